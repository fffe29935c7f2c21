package com.brivirix.func.web

import android.app.Activity
import android.content.Intent
import com.ralsanix.cover.activity.CommonConversionActivity

/**
 * Opens the tool a list label names: the unit and base conversions in the conversion screen, the
 * exchange rates and the format converter as web pages (the toolbox home's addresses). Other
 * labels have no tool here.
 */
object ToolLauncher {
    private val pages = mapOf(
        "实时汇率转换" to "https://tools.miku.ac/exchange_rate",
        "格式转换神器" to "https://www.alltoall.net/")

    fun launch(activity: Activity, label: String) {
        when (label) {
            "温度单位转换" -> CommonConversionActivity.startTemperature(activity)
            "重量单位换算" -> CommonConversionActivity.startWeight(activity)
            "长度单位转换" -> CommonConversionActivity.startLength(activity)
            "面积单位转换" -> CommonConversionActivity.startArea(activity)
            "进制转换", "全能进制转换" -> CommonConversionActivity.startJinzhi(activity)
            else -> pages[label]?.let { address ->
                activity.startActivity(Intent(activity, WebBrowserActivity::class.java)
                    .putExtra("网址", address)
                    .putExtra("title", label)
                    .putExtra("isShowTitleBar", 1))
            }
        }
    }
}

/*
 * Gives each converter one screen: a text field, a unit spinner and a list of results that is
 * rebuilt on every edit and every unit choice. Subclasses supply units and convert. ScaleFragment
 * converts through a base unit by multiplying and dividing by each unit's size.
 * TemperatureFragment goes through Celsius, and JinzhiFragment re-reads a whole number in another
 * radix. format prints up to six decimals.
 */
package com.ralsanix.cover.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralsanix.cover.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A unit converter: a value and its unit in, the value in every unit out; an entry that is not a
 * number clears the results.
 */
abstract class ConversionFragment : Fragment() {
    /** The units' names. */
    abstract val units: List<String>

    /** The value in every unit, or null when text is not a value in unit `from`. */
    abstract fun convert(text: String, from: Int): List<String>?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_conversion, container, false)
        val input = view.findViewById<EditText>(R.id.input)
        val unit = view.findViewById<Spinner>(R.id.unit)
        val results = view.findViewById<LinearLayout>(R.id.results)
        unit.adapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_item, units)
        fun update() {
            // Old results are cleared first, so input that isn't a number leaves the list empty.
            results.removeAllViews()
            val values = convert(input.text.toString().trim(), unit.selectedItemPosition) ?: return
            // Result i is labelled with units[i], so convert must return one value per unit, in
            // the same order.
            values.forEachIndexed { i, value ->
                results.addView(TextView(view.context).apply { text = "$value ${units[i]}" })
            }
        }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = update()
        })
        unit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Selecting a unit converts the same text again, read in the new unit.
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) = update()
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        return view
    }

    companion object {
        fun format(value: Double): String =
            if (!value.isFinite()) value.toString()
            else BigDecimal(value).setScale(6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }
}

/** Units that are multiples of one base unit: each unit's size in the base. */
abstract class ScaleFragment(private val scales: List<Pair<String, Double>>) : ConversionFragment() {
    override val units get() = scales.map { it.first }

    override fun convert(text: String, from: Int): List<String>? {
        // 1.5 千米 gives a base of 1500 m, then 1500 米, 15000 分米 and 4921.259843 英尺.
        val base = (text.toDoubleOrNull() ?: return null) * scales[from].second
        return scales.map { format(base / it.second) }
    }
}

class LengthFragment : ScaleFragment(listOf("千米" to 1000.0, "米" to 1.0, "分米" to 0.1, "厘米" to 0.01,
    "毫米" to 0.001, "英尺" to 0.3048, "英寸" to 0.0254))

/**
 * One 亩 is 10000/15 square metres, about 666.67.
 */
class AreaFragment : ScaleFragment(listOf("平方千米" to 1e6, "公顷" to 1e4, "亩" to 10000.0 / 15, "平方米" to 1.0,
    "平方厘米" to 1e-4))

class WeightFragment : ScaleFragment(listOf("千克" to 1.0, "克" to 0.001, "吨" to 1000.0, "斤" to 0.5, "两" to 0.05,
    "磅" to 0.45359237))

class TemperatureFragment : ConversionFragment() {
    override val units = listOf("°C", "°F", "K")

    override fun convert(text: String, from: Int): List<String>? {
        val value = text.toDoubleOrNull() ?: return null
        val celsius = when (from) {
            // 100 °F gives 37.777778 °C and 310.927778 K.
            1 -> (value - 32) * 5 / 9
            2 -> value - 273.15
            else -> value
        }
        return listOf(format(celsius), format(celsius * 9 / 5 + 32), format(celsius + 273.15))
    }
}

class JinzhiFragment : ConversionFragment() {
    private val bases = listOf(2, 8, 10, 16)
    override val units = listOf("二进制", "八进制", "十进制", "十六进制")

    override fun convert(text: String, from: Int): List<String>? {
        val value = try {
            // Empty text, a figure outside the radix and overflow beyond a Long all throw, which
            // gives null. A leading minus sign is accepted.
            java.lang.Long.parseLong(text, bases[from])
        } catch (e: NumberFormatException) {
            return null
        }
        // ff in hexadecimal gives 11111111, 377, 255 and FF; uppercase only changes the hex
        // letters.
        return bases.map { java.lang.Long.toString(value, it).uppercase() }
    }
}

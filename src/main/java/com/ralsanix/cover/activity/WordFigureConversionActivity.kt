/*
 * Reads an amount from the text field on each tap of convert and shows it in capital figures,
 * built in the companion. toCapital rounds to fen and splits out yuan, 角 and 分. integerPart cuts
 * the yuan into four-figure groups, and fourDigits spells out one group. Input that isn't a number
 * clears the result.
 */
package com.ralsanix.cover.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralsanix.cover.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 人民币大写: an amount in yuan written in capital figures (元, 角, 分; 整 when there are none).
 * A negative amount, or one past the 万亿 groups (10^16 yuan or more), gets no text.
 */
class WordFigureConversionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_word_figure_conversion)
        val input = findViewById<EditText>(R.id.amount)
        val result = findViewById<TextView>(R.id.capital)
        findViewById<TextView>(R.id.backIv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.convert).setOnClickListener {
            result.text = input.text.toString().trim().toBigDecimalOrNull()?.let { toCapital(it) } ?: ""
        }
    }

    companion object {
        private const val DIGITS = "零壹贰叁肆伍陆柒捌玖"
        private val UNITS = listOf("", "拾", "佰", "仟")
        private val GROUPS = listOf("", "万", "亿", "万亿")

        fun toCapital(amount: BigDecimal): String {
            val rounded = amount.setScale(2, RoundingMode.HALF_UP)
            // The 10^16 cap keeps the yuan within four groups, the size of GROUPS, and keeps fen
            // within a Long.
            if (rounded.signum() < 0 || rounded >= BigDecimal("1E16")) return ""
            // 1005.30 gives fen 100530: yuan 1005, jiao 3, cents 0, and in the end 壹仟零伍元叁角.
            val fen = rounded.movePointRight(2).toBigInteger().toLong()
            val yuan = fen / 100
            val jiao = (fen / 10 % 10).toInt()
            val cents = (fen % 10).toInt()
            val text = StringBuilder()
            if (yuan > 0) text.append(integerPart(yuan)).append("元")
            if (jiao == 0 && cents == 0) return (if (yuan == 0L) "零元" else text.toString()) + "整"
            // With yuan but no 角, a 零 bridges to the 分, so 5.07 gives 伍元零柒分. Below one yuan
            // nothing leads, so 0.07 gives 柒分.
            if (jiao > 0) text.append(DIGITS[jiao]).append("角") else if (yuan > 0) text.append("零")
            if (cents > 0) text.append(DIGITS[cents]).append("分")
            return text.toString()
        }

        /** Four-figure groups from the top, each with its 万/亿; a 零 where zeros stand between figures. */
        private fun integerPart(value: Long): String {
            val groups = ArrayList<Int>()
            var rest = value
            while (rest > 0) {
                // Inserting at index 0 keeps the highest group first; 100000005 gives [1, 0, 5].
                groups.add(0, (rest % 10000).toInt())
                rest /= 10000
            }
            val text = StringBuilder()
            var zeroPending = false
            groups.forEachIndexed { i, part ->
                if (part == 0) {
                    zeroPending = text.isNotEmpty()
                } else {
                    // A group under 1000 that follows a higher group has lost its leading zero, so
                    // 10050 gives 壹万零伍拾. A whole zero group sets zeroPending instead, so [1, 0, 5]
                    // gives 壹亿零伍.
                    if (text.isNotEmpty() && (zeroPending || part < 1000)) text.append("零")
                    text.append(fourDigits(part)).append(GROUPS[groups.size - 1 - i])
                    zeroPending = false
                }
            }
            return text.toString()
        }

        private fun fourDigits(part: Int): String {
            val text = StringBuilder()
            var zero = false
            for (i in 3 downTo 0) {
                // The divisors 1000, 100, 10 and 1 pick out each figure. Zeros before the first
                // figure are dropped, and a run of zeros inside gives one 零, so 1005 gives 壹仟零伍.
                val digit = part / Math.pow(10.0, i.toDouble()).toInt() % 10
                if (digit == 0) {
                    if (text.isNotEmpty()) zero = true
                } else {
                    if (zero) text.append("零")
                    zero = false
                    text.append(DIGITS[digit]).append(UNITS[i])
                }
            }
            return text.toString()
        }
    }
}

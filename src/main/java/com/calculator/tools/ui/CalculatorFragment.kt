package com.calculator.tools.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calculator.tools.R

/**
 * A calculator pad: each key writes its text into the expression; C clears, ⌫ drops the last
 * character, = shows the value, or 错误 for a division by zero or a malformed expression.
 */
abstract class CalculatorFragment(private val layoutId: Int) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutId, container, false)
        val expression = view.findViewById<TextView>(R.id.expression)
        val result = view.findViewById<TextView>(R.id.result)
        bindKeys(view) { key ->
            when (key) {
                "C" -> {
                    expression.text = ""
                    result.text = ""
                }
                "⌫" -> expression.text = expression.text.dropLast(1)
                "=" -> result.text = calculate(expression.text.toString())
                else -> expression.append(key)
            }
        }
        return view
    }

    companion object {
        fun calculate(expression: String): String = try {
            Evaluator.format(Evaluator.evaluate(expression))
        } catch (e: ArithmeticException) {
            "错误"
        }

        /** Every button under view calls onKey with its text. */
        fun bindKeys(view: View, onKey: (String) -> Unit) {
            if (view is Button) {
                view.setOnClickListener { onKey(view.text.toString()) }
            } else if (view is ViewGroup) {
                for (i in 0 until view.childCount) bindKeys(view.getChildAt(i), onKey)
            }
        }
    }
}

class StandardFragment : CalculatorFragment(R.layout.fragment_standard)

class ScientificFragment : CalculatorFragment(R.layout.fragment_scientific)

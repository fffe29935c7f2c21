package com.calculator.tools.ui

import android.widget.Button
import com.calculator.tools.databinding.ActivityRelativesCallCalculatorBinding

/**
 * The kinship calculator on its pad: 夫妻父母兄弟姐妹子女 extend the chain, ⌫ drops the last,
 * C clears; = names the person a one- or two-step chain reaches, "each" what that person calls
 * me (by my sex, the switch: on for male).
 */
object Kinship {
    private const val STEPS = "夫妻父母兄弟姐妹子女"
    private val ONE = listOf("老公", "老婆", "爸爸", "妈妈", "哥哥", "弟弟", "姐姐", "妹妹", "儿子", "女儿")
    /** Row: the first step; column: the second (夫妻父母兄弟姐妹子女); ? where no one is meant. */
    private val TWO = listOf(
        listOf("?", "自己", "公公", "婆婆", "大伯子", "小叔子", "大姑子", "小姑子", "儿子", "女儿"),
        listOf("自己", "?", "岳父", "岳母", "大舅子", "小舅子", "大姨子", "小姨子", "儿子", "女儿"),
        listOf("?", "妈妈", "爷爷", "奶奶", "伯父", "叔叔", "姑妈", "姑妈", "兄弟", "姐妹"),
        listOf("爸爸", "?", "外公", "外婆", "舅舅", "舅舅", "姨妈", "姨妈", "兄弟", "姐妹"),
        listOf("?", "嫂子", "爸爸", "妈妈", "哥哥", "兄弟", "姐姐", "姐妹", "侄子", "侄女"),
        listOf("?", "弟媳", "爸爸", "妈妈", "兄弟", "弟弟", "姐妹", "妹妹", "侄子", "侄女"),
        listOf("姐夫", "?", "爸爸", "妈妈", "哥哥", "兄弟", "姐姐", "姐妹", "外甥", "外甥女"),
        listOf("妹夫", "?", "爸爸", "妈妈", "兄弟", "弟弟", "姐妹", "妹妹", "外甥", "外甥女"),
        listOf("?", "儿媳", "自己", "自己", "儿子", "儿子", "女儿", "女儿", "孙子", "孙女"),
        listOf("女婿", "?", "自己", "自己", "儿子", "儿子", "女儿", "女儿", "外孙", "外孙女"))

    /** The term for a chain of one or two steps; "未知" for any other. */
    fun term(chain: List<Char>): String {
        val steps = chain.map { STEPS.indexOf(it) }
        val name = when (steps.size) {
            1 -> ONE[steps[0]]
            2 -> TWO[steps[0]][steps[1]]
            else -> "?"
        }
        return if (name == "?") "未知" else name
    }

    private fun isMale(step: Char) = step in "夫父兄弟子"

    /** The chain back from the person the chain reaches to me, given my sex. */
    fun reverse(chain: List<Char>, male: Boolean): List<Char> {
        val back = ArrayList<Char>()
        for (i in chain.indices.reversed()) {
            val fromMale = if (i == 0) male else isMale(chain[i - 1])
            back.add(when (chain[i]) {
                '父', '母' -> if (fromMale) '子' else '女'
                '子', '女' -> if (fromMale) '父' else '母'
                '兄', '姐' -> if (fromMale) '弟' else '妹'
                '弟', '妹' -> if (fromMale) '兄' else '姐'
                '夫' -> '妻'
                else -> '夫'
            })
        }
        return back
    }

    fun bind(binding: ActivityRelativesCallCalculatorBinding) {
        val chain = ArrayList<Char>()
        fun show() {
            binding.tvInput.text = chain.joinToString("的")
        }
        val keys = listOf(binding.btnH, binding.btnW, binding.btnF, binding.btnM, binding.btnOb, binding.btnLb,
            binding.btnOs, binding.btnLs, binding.btnS, binding.btnD)
        keys.forEachIndexed { i, key: Button ->
            key.setOnClickListener {
                chain.add(STEPS[i])
                show()
            }
        }
        binding.ivDel.setOnClickListener {
            if (chain.isNotEmpty()) chain.removeAt(chain.size - 1)
            show()
        }
        binding.btnClr.setOnClickListener {
            chain.clear()
            show()
            binding.tvResults.text = ""
        }
        binding.btnEq.setOnClickListener {
            if (chain.isNotEmpty()) binding.tvResults.text = term(chain)
        }
        binding.btnEach.setOnClickListener {
            if (chain.isNotEmpty()) binding.tvResults.text = term(reverse(chain, binding.swSex.isChecked))
        }
    }
}

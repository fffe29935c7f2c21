package com.ralrobex.scanlibrary.bean

/**
 * 卡片信息
 */
data class CardInfoBean(
    val CardNum: WordsResultBean,   // 卡号
    val NameChn: WordsResultBean,     // 中文姓名
    val NameEng: WordsResultBean,            // 英文姓名
    val Birthday: WordsResultBean,            // 出生日期
    val Sex: WordsResultBean,                // 性别
    val ValidDate: WordsResultBean           // 有效期
) {
    /**
     * Defaulting words to an empty string also generates a no-argument constructor.
     */
    data class WordsResultBean(val words: String = "")
}

/*
 * One shared holder for the member birthday fields, created lazily, which other screens write and
 * read through instance.
 */
package com.valvitor.mjy.ui.activities.birthday

/**
 * 会员生日信息（BirthDayModule），MineFragment 和 ChooseBirthDayActivity 取到后存这里；
 * 空字符串的生日表示还没设置。
 */
class BirthDaySington {

    var birthday: String? = ""
    var diffDay: Int? = null
    var ruleContent: String? = null
    var giftGetStatus: Int? = null

    companion object {
        val instance: BirthDaySington by lazy { BirthDaySington() }
    }
}

/*
 * Converts a solar date to a Chinese lunar date string by counting days from 1900-01-31 and
 * walking the lunar years and months packed in lunarInfo. leapMonth, leapDays, monthDays and
 * yearDays read each year's lengths through bit masks. getLunar subtracts whole years, then whole
 * months, with the leap month counted right after its regular month, until only the day is left.
 * getH maps an hour to one of the twelve two-hour names.
 */
package com.landemex.utils

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * Chinese lunar calendar for the years 1900-2099: the lunar date of a solar date, and the name of
 * the two-hour period (时辰) an hour falls in.
 */
object LunarUtils {
    // Per lunar year: bits 4-15 say which of months 1-12 have 30 days, bits 0-3 the leap month
    // (0 = none), bit 16 whether that leap month has 30 days.
    private val lunarInfo = longArrayOf(
        0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
        0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
        0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
        0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
        0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
        0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
        0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
        0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
        0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
        0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
        0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
        0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
        0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
        0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
        0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
        0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
        0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
        0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
        0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
        0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252
    )
    private val monthNames = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val dayTens = arrayOf("初", "十", "廿", "三")
    private val digits = arrayOf("十", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val hours = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")

    /**
     * Year 1900 is index 0 of lunarInfo.
     */
    private fun leapMonth(year: Int) = (lunarInfo[year - 1900] and 0xf).toInt()

    private fun leapDays(year: Int) =
        if (leapMonth(year) == 0) 0 else if (lunarInfo[year - 1900] and 0x10000 != 0L) 30 else 29

    /**
     * Month 1 tests 0x8000 and month 12 tests 0x10; a set bit means 30 days, otherwise 29.
     */
    private fun monthDays(year: Int, month: Int) =
        if (lunarInfo[year - 1900] and (0x10000L shr month) != 0L) 30 else 29

    private fun yearDays(year: Int): Int {
        // 348 is twelve months of 29 days; each set bit from 0x8000 down to 0x10 adds a day for a
        // 30-day month, and then the leap month's days are added.
        var sum = 348
        var bit = 0x8000L
        while (bit > 0x8) {
            if (lunarInfo[year - 1900] and bit != 0L) sum++
            bit = bit shr 1
        }
        return sum + leapDays(year)
    }

    /** The lunar date of a solar date, e.g. 2024-02-10 gives "正月初一"; a leap month reads "闰四月". */
    fun getLunar(year: Int, month: Int, day: Int): String {
        // Both dates use UTC with cleared fields, so their difference is whole days with no
        // daylight-saving shift, and the division by 86400000 is exact.
        val utc = TimeZone.getTimeZone("UTC")
        val base = GregorianCalendar(utc).apply { clear(); set(1900, Calendar.JANUARY, 31) }
        val date = GregorianCalendar(utc).apply { clear(); set(year, month - 1, day) }
        // Day 0 is lunar 1900's 正月初一, the starting point of both loops below.
        var offset = ((date.timeInMillis - base.timeInMillis) / 86400000L).toInt()
        var lunarYear = 1900
        while (lunarYear < 2100 && offset >= yearDays(lunarYear)) {
            offset -= yearDays(lunarYear)
            lunarYear++
        }
        val leap = leapMonth(lunarYear)
        var lunarMonth = 1
        var isLeap = false
        while (true) {
            val days = if (isLeap) leapDays(lunarYear) else monthDays(lunarYear, lunarMonth)
            if (offset < days) break
            offset -= days
            // After the regular month whose number matches leap, the next pass counts its leap
            // copy before moving on; with leap 4 the order is 四月, 闰四月, 五月.
            if (leap == lunarMonth && !isLeap) {
                isLeap = true
            } else {
                isLeap = false
                lunarMonth++
            }
        }
        // offset is now the zero-based day within the month.
        val lunarDay = offset + 1
        val dayName = when (lunarDay) {
            // Under the rule below, 10 and 20 would read 十十 and 廿十 because digits[0] is 十, so
            // round days are named here; the rule gives 初一 for 1, 十五 for 15 and 廿一 for 21.
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> dayTens[lunarDay / 10] + digits[lunarDay % 10]
        }
        // monthNames is zero-based, so lunar month 11 reads 冬月 and month 12 reads 腊月.
        return (if (isLeap) "闰" else "") + monthNames[lunarMonth - 1] + "月" + dayName
    }

    /** The 时辰 of an hour of the day: 23 and 0 give "子时", 1 and 2 "丑时", and so on. */
    fun getH(hour: Int): String = hours[((hour + 1) / 2) % 12] + "时"
}

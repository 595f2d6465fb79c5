package com.landemex.ui.fragment

import android.view.View
import android.widget.TextView
import com.landemex.R
import com.landemex.TestSupport.waitUntil
import com.landemex.ui.mine.MineTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Mine tab's counters (coins, coupons, favourites) and order badges come from the server. */
@RunWith(RobolectricTestRunner::class)
class MineCountersTest {
    @Test
    fun countersAndOrderBadgesReadFromServer() {
        val mine = MineTab.open()
        waitUntil("the counters") { mine.view<TextView>(R.id.num1).text == "100" }
        assertEquals("0", mine.view<TextView>(R.id.num2).text)
        assertEquals("0", mine.view<TextView>(R.id.num3).text)
        assertEquals("测试用户", mine.view<TextView>(R.id.tv_nick).text)
        // a new account has one order to pay (status 0), one on its way (2) and one delivered (3);
        // each badge hides the others before it shows, so the last status's count stays
        waitUntil("the order badges") { mine.view<View>(R.id.ddN4).visibility == View.VISIBLE }
        assertEquals("1", mine.view<TextView>(R.id.ddN4).text)
    }
}

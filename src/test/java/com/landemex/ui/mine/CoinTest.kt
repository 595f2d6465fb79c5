/*
 * Tests the coin screen opened from the Mine tab's num1 counter: exchanging coins for a coupon,
 * refusal when coins are short, the coin history and the rules page. openCoins waits until the
 * balance reads 100 and the coupon list has four rows, the state every test starts from, and
 * exchange presses tv_change in a given coupon row. A test can pass its own MineTab to come back
 * to the Mine counters after exchanging.
 */
package com.landemex.ui.mine

import android.widget.TextView
import android.view.ViewGroup
import com.landemex.R
import com.landemex.texts
import com.landemex.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Coin balance and coupons for coins, the coin history, the coin rules. */
@RunWith(RobolectricTestRunner::class)
class CoinTest {

    private fun openCoins(mine: MineTab = MineTab.open()): CoinActivity {
        val coins = mine.open(R.id.num1, CoinActivity::class.java)
        // A balance of 100 and four coupons mean both the coins and the coupon list have loaded.
        waitUntil("the balance and coupons") { coins.findViewById<TextView>(R.id.num).text == "100" && (coins.binding.list.adapter?.itemCount ?: 0) == 4 }
        return coins
    }

    private fun CoinActivity.exchange(row: Int) {
        // Presses the exchange button of the coupon at [row], counted from 0.
        binding.list.rowAt(row).findViewById<TextView>(R.id.tv_change).performClick()
    }

    @Test
    fun exchangeCoinsForCoupon() {
        val mine = MineTab.open()
        val coins = openCoins(mine)
        // the first coupon (2 yuan) costs 100 coins: all a new account has
        assertTrue(texts(coins.binding.list.rowAt(0)).containsAll(listOf("2元优惠券", "100食币")))
        coins.exchange(0)
        // 100 coins minus the 100-coin coupon leaves 0.
        waitUntil("the balance to go down") { coins.findViewById<TextView>(R.id.num).text == "0" }

        // the Mine tab, chosen again, shows coins and coupons as the server counts them
        mine.main.findViewById<ViewGroup>(R.id.tab_group).getChildAt(0).performClick()
        MineTab.show(mine.main)
        waitUntil("the Mine counters") { mine.view<TextView>(R.id.num2).text == "1" }
        assertEquals("0", mine.view<TextView>(R.id.num1).text)
    }

    @Test
    fun tooFewCoinsIsRefused() {
        val coins = openCoins()
        coins.exchange(1)   // 250 coins
        // 250 is more than the 100 held, so a toast refuses the exchange and the balance stays
        // 100.
        waitUntil("the refusal") { ShadowToast.showedToast("食币不足，无法兑换") }
        assertEquals("100", coins.findViewById<TextView>(R.id.num).text)
    }

    @Test
    fun coinHistory() {
        val coins = openCoins()
        coins.exchange(0)
        waitUntil("the exchange") { coins.findViewById<TextView>(R.id.num).text == "0" }
        val history = coins.tapOpen(R.id.right_text, CoinHistoryActivity::class.java)
        // Two records: the exchange just made and the registration reward.
        waitUntil("the records") { (history.recyclerView.adapter?.itemCount ?: 0) == 2 }
        // The exchange's -100 comes first, the registration's +100 second; texts starting with 20
        // are filtered out so only labels and amounts are compared.
        assertEquals(listOf("兑换2元优惠券", "-100"), texts(history.recyclerView.rowAt(0)).filter { !it.startsWith("20") })
        assertEquals(listOf("新用户注册奖励", "+100"), texts(history.recyclerView.rowAt(1)).filter { !it.startsWith("20") })
    }

    @Test
    fun coinRules() {
        val coins = openCoins()
        val rules = coins.tapOpen(R.id.gz, CoinGzActivity::class.java)
        assertEquals("食币规则", rules.title)
    }
}

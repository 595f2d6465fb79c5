/*
 * Opens the solar-term recipe screen from the home banner once the banner holds three items. It
 * then checks that the term name is filled in. Finally it checks that tapping the first recipe
 * opens WebActivity with a recipe-detail address for the logged-in user.
 */
package com.landemex.ui.main

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.landemex.R
import com.landemex.Screens
import com.landemex.Screens.click
import com.landemex.Screens.rows
import com.landemex.TestSupport
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.ui.fragment.MainFragment
import com.landemex.ui.web.WebActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The solar-term recipes, from the home banner. */
@RunWith(RobolectricTestRunner::class)
class Banner1ActivityTest {

    @Test
    fun currentTermAndItsRecipes() {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        val banner = Screens.find<MainFragment>(main.supportFragmentManager).requireView()
            .findViewById<BGABanner>(R.id.banner)
        waitUntil("the banner") { banner.itemCount == 3 }
        // Of the three banner items, index 1 is the one that leads to Banner1Activity.
        banner.getItemImageView(1).performClick()
        val a = next(main, Banner1Activity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.list)
        // The recipes load asynchronously, so the list is awaited until it has at least one row
        // before row 0 is tapped.
        waitUntil("the term's recipes") { list.rows > 0 }
        assertTrue(a.findViewById<TextView>(R.id.name).text.isNotEmpty())

        list.click(0, R.id.itemZy)
        val url = next(a, WebActivity::class.java).intent.getStringExtra("url")!!
        assertTrue(url, url.startsWith("http://203.0.113.1/#/pages_shopping/recipe-detail/recipe-detail?userId="))
        // After the user id, the address must end with an id made of r and digits and then type=1,
        // for example &id=r12&type=1.
        assertTrue(url, url.matches(Regex(".*&id=r\\d+&type=1")))
    }
}

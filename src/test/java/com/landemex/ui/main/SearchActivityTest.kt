/*
 * Reaches SearchActivity the way the app does, from the home tab, the news list, the lectures and
 * the exercises, and checks the results and where each one leads. home logs in and returns the
 * main activity with MainFragment's view, search types into et and presses search, and history
 * reads the names in hisList in row order. The history test shows that history is kept by the type
 * extra: a repeated word is not added twice, a fresh screen of type 1 shows the home search's
 * words and types 2 to 4 show none.
 */
package com.landemex.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.Screens
import com.landemex.Screens.click
import com.landemex.Screens.row
import com.landemex.Screens.rows
import com.landemex.TestSupport
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.ui.fragment.MainFragment
import com.landemex.ui.web.WebActivity
import com.landemex.ui.web.WebNewsActivity
import com.landemex.utils.UserManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search screen of each kind, reached as the app reaches it. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    /**
     * The home view holds the buttons that lead to each search: search, newMore, jkjt and ydll.
     */
    private fun home(): Pair<Activity, View> {
        TestSupport.loggedIn()
        val main = TestSupport.startMain()
        return main to Screens.find<MainFragment>(main.supportFragmentManager).requireView()
    }

    private fun search(a: SearchActivity, text: String) {
        a.findViewById<EditText>(R.id.et).setText(text)
        a.findViewById<View>(R.id.search).performClick()
    }

    /**
     * Rows are read by index through Screens' rows and row, each as the text of its name view.
     */
    private fun history(a: Activity): List<String> {
        val list = a.findViewById<RecyclerView>(R.id.hisList)
        return (0 until list.rows).map { list.row(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    @Test
    fun foodsAndRecipesFromAHotWord() {
        val (main, home) = home()
        home.findViewById<View>(R.id.search).performClick()
        val a = next(main, SearchActivity::class.java)
        val hot = a.findViewById<RecyclerView>(R.id.tabList)
        // Six hot words are loaded in tabList before one is tapped.
        waitUntil("the hot words") { hot.rows == 6 }

        // Tapping the first hot word puts 山药 in the input and searches: one food and one recipe
        // come back, mainView shows, and 山药 is recorded in history.
        hot.click(0, R.id.name)
        assertEquals("山药", a.findViewById<EditText>(R.id.et).text.toString())
        val foods = a.findViewById<RecyclerView>(R.id.mainList1)
        val recipes = a.findViewById<RecyclerView>(R.id.mainList2)
        waitUntil("the results") { foods.rows == 1 && recipes.rows == 1 }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.mainView).visibility)
        assertEquals(listOf("山药"), history(a))

        val id = UserManager.get()!!.id
        // nextStartedActivity takes the food's intent off Robolectric's queue, so next below finds
        // the recipe's WebActivity and not this one.
        foods.click(0, R.id.imSearch)
        // The food link carries the user's id and food id f1; the recipe link below carries the
        // same user id, recipe id r4 and type=1.
        assertEquals("https://h5.food-app.example/food/index.html?userId=$id&id=f1",
            shadowOf(a).nextStartedActivity.getStringExtra("url"))
        recipes.click(0, R.id.imSearch)
        val recipe = next(a, WebActivity::class.java)
        assertEquals("http://203.0.113.1/#/pages_shopping/recipe-detail/recipe-detail?userId=$id&id=r4&type=1",
            recipe.intent.getStringExtra("url"))
    }

    @Test
    fun historyIsKeptPerKindWithoutRepeats() {
        val (main, home) = home()
        home.findViewById<View>(R.id.search).performClick()
        val a = next(main, SearchActivity::class.java)
        // 燕麦 twice with 山药 between still gives two history entries.
        search(a, "燕麦")
        search(a, "山药")
        search(a, "燕麦")
        assertEquals(listOf("燕麦", "山药"), history(a))

        // Builds a separate SearchActivity with the given type extra through setup, without going
        // through the app's screens.
        fun open(type: Int) = Robolectric.buildActivity(SearchActivity::class.java,
            Intent(a, SearchActivity::class.java).putExtra("type", type)).setup().get()
        assertEquals(listOf("燕麦", "山药"), history(open(1)))
        for (type in 2..4) assertEquals(emptyList<String>(), history(open(type)))
        // The first screen's last search, 燕麦, must still show its one food row.
        waitUntil("the last search") { a.findViewById<RecyclerView>(R.id.mainList1).rows == 1 }
    }

    @Test
    fun newsSearch() {
        val (main, home) = home()
        home.findViewById<View>(R.id.newMore).performClick()
        val more = next(main, NewMoreActivity::class.java)
        more.findViewById<View>(R.id.search).performClick()
        val a = next(more, SearchActivity::class.java)
        search(a, "血压")
        val list = a.findViewById<RecyclerView>(R.id.otherList)
        // News results appear in otherList; 血压 finds two, and the first opens WebNewsActivity with
        // article n2's URL in its url extra.
        waitUntil("the news found") { list.rows == 2 }
        assertEquals(listOf("血压"), history(a))
        list.click(0, R.id.itemNew)
        val article = next(a, WebNewsActivity::class.java)
        assertEquals("https://h5.health.example/news/index.html?id=n2", article.intent.getStringExtra("url"))
    }

    @Test
    fun lectureSearch() {
        val (main, home) = home()
        home.findViewById<View>(R.id.jkjt).performClick()
        val learn = next(main, LearnActivity::class.java)
        learn.findViewById<View>(R.id.search).performClick()
        val a = next(learn, SearchActivity::class.java)
        search(a, "睡眠")
        val list = a.findViewById<RecyclerView>(R.id.otherList)
        waitUntil("the lectures found") { list.rows == 1 }
        // Lecture results open LearnOneInfoActivity with the lecture's id extra, h4 for the one 睡眠
        // finds.
        list.click(0, R.id.itemSearch)
        assertEquals("h4", next(a, LearnOneInfoActivity::class.java).intent.getStringExtra("id"))
    }

    @Test
    fun exerciseSearch() {
        val (main, home) = home()
        home.findViewById<View>(R.id.ydll).performClick()
        val sport = next(main, LearnTwoActivity::class.java)
        sport.findViewById<View>(R.id.search).performClick()
        val a = next(sport, SearchActivity::class.java)
        search(a, "瑜伽")
        val list = a.findViewById<RecyclerView>(R.id.otherList)
        waitUntil("the exercises found") { list.rows == 1 }
        // Exercise results open LearnTwoInfoActivity with the exercise's id extra, s5 for the one
        // 瑜伽 finds.
        list.click(0, R.id.itemSearch)
        assertEquals("s5", next(a, LearnTwoInfoActivity::class.java).intent.getStringExtra("id"))
    }
}

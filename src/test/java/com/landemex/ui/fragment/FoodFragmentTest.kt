/*
 * Checks the Food tab (child 1 of tab_group) of the main screen, whose first page lists suited
 * foods and whose second lists suited recipes. Each test signs in and starts the main screen, then
 * switches tabs with foodTab. It finds the child fragments with Screens.find and waits for their
 * RecyclerView row counts. Row clicks must open WebActivity on a url built from the user id and
 * the row's id or name. Changing the constitution on the server before start changes both lists.
 */
package com.landemex.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.Screens
import com.landemex.Screens.click
import com.landemex.Screens.row
import com.landemex.Screens.rows
import com.landemex.TestSupport
import com.landemex.TestSupport.idle
import com.landemex.TestSupport.next
import com.landemex.TestSupport.waitUntil
import com.landemex.api.setTzApi
import com.landemex.ui.main.MainActivity
import com.landemex.ui.main.SearchActivity
import com.landemex.ui.web.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Foods and recipes suited to the user's constitution (Food tab). */
@RunWith(RobolectricTestRunner::class)
class FoodFragmentTest {

    /**
     * Clicks the second child of tab_group and runs pending work with idle so the fragment is
     * attached, then returns its view; requireView throws if the fragment has no view yet.
     */
    private fun foodTab(main: MainActivity): View {
        main.findViewById<ViewGroup>(R.id.tab_group).getChildAt(1).performClick()
        idle()
        return Screens.find<FoodFragment>(main.supportFragmentManager).requireView()
    }

    /**
     * Reads the text of view id from every row, 0 to rows minus 1 in order, so the list
     * comparisons below depend on row order.
     */
    private fun names(list: RecyclerView, id: Int) =
        (0 until list.rows).map { list.row(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun suitedFoods() {
        val user = TestSupport.loggedIn()
        val main = TestSupport.startMain()
        val tab = foodTab(main)
        val foods = Screens.find<Food1Fragment>(main.supportFragmentManager).requireView()
            .findViewById<RecyclerView>(R.id.list1)
        // 平和质
        waitUntil("the foods") { foods.rows == 4 }
        assertEquals(listOf("山药", "燕麦", "黑木耳", "小米"), names(foods, R.id.name))

        // itemSc1 in row 0 opens that food's page with foodId f1 and type 1.
        foods.click(0, R.id.itemSc1)
        assertEquals("https://h5.food-app.example/food/index.html?userId=${user.id}&foodId=f1&type=1",
            next(main, WebActivity::class.java).intent.getStringExtra("url"))
        // The cart icon in row 1 opens a shop search whose keyValue is that food's shown name, put
        // into the url as it is.
        foods.click(1, R.id.gwc)
        assertEquals("http://203.0.113.10/#/pages_shopping/search/search?keyValue=燕麦",
            next(main, WebActivity::class.java).intent.getStringExtra("url"))
        // The search button must pass type 1 to SearchActivity; the default of 0 read for a
        // missing extra would fail the check.
        tab.findViewById<View>(R.id.search).performClick()
        assertEquals(1, next(main, SearchActivity::class.java).intent.getIntExtra("type", 0))
    }

    @Test
    fun suitedRecipes() {
        val user = TestSupport.loggedIn()
        val main = TestSupport.startMain()
        // tab2 switches to the recipe page, and idle lets the switch run before Food2Fragment is
        // looked up.
        foodTab(main).findViewById<View>(R.id.tab2).performClick()
        idle()
        val recipes = Screens.find<Food2Fragment>(main.supportFragmentManager).requireView()
            .findViewById<RecyclerView>(R.id.list)
        waitUntil("the recipes") { recipes.rows == 4 }
        assertEquals(listOf("小米南瓜粥", "燕麦牛奶粥", "凉拌木耳", "菠菜鸡蛋汤"), names(recipes, R.id.name))

        // Clicking the image of the third recipe opens its detail page with id r8 and type 1.
        recipes.click(2, R.id.im)
        assertEquals("http://203.0.113.1/#/pages_shopping/recipe-detail/recipe-detail?userId=${user.id}&id=r8&type=1",
            next(main, WebActivity::class.java).intent.getStringExtra("url"))
    }

    @Test
    fun anotherConstitutionGetsOtherFoodsAndRecipes() {
        val user = TestSupport.loggedIn()
        // The constitution is set to 3 on the server before the main screen starts, so the first
        // load already uses it.
        runBlocking { setTzApi(user.id, 3) } // 阳虚质
        val main = TestSupport.startMain()
        foodTab(main)
        val foods = Screens.find<Food1Fragment>(main.supportFragmentManager).requireView()
            .findViewById<RecyclerView>(R.id.list1)
        val recipes = Screens.find<Food2Fragment>(main.supportFragmentManager).requireView()
            .findViewById<RecyclerView>(R.id.list)
        // Both lists are waited on together because each fills separately; this constitution gives
        // two rows in each.
        waitUntil("the lists") { foods.rows == 2 && recipes.rows == 2 }
        assertEquals(listOf("山药", "羊肉"), names(foods, R.id.name))
        assertEquals(listOf("山药排骨汤", "当归生姜羊肉汤"), names(recipes, R.id.name))
    }
}

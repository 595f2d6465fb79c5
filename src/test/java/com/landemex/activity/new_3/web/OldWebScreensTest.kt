/*
 * Starts ComWebAct and NewsDetialWebAct with the url, title, type and id extras their callers
 * pass, and checks the loaded url through the web view's shadow. A recipe page opened with type 2
 * shows a favourite star, which the test toggles and waits on by its drawable; it also shares the
 * page url through ShareAction. A page given only url and title hides both icons. The news page
 * refuses an empty comment and clears the box after one is sent.
 */
package com.landemex.activity.new_3.web

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.landemex.R
import com.landemex.Screens
import com.landemex.TestSupport
import com.landemex.api.Api
import com.landemex.oldLoggedIn
import com.landemex.start
import com.umeng.socialize.ShareAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The old titled web screens, started with their callers' extras. */
@RunWith(RobolectricTestRunner::class)
class OldWebScreensTest {

    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun recipePageLoadsAndIsKeptAmongFavouritesAndShared() {
        val user = oldLoggedIn()
        // Built from Api.ShiPuDetial, the user id and recipe r2. The same string must be loaded by
        // the web view and shared.
        val url = Api.ShiPuDetial + "userId=" + user.id + "&cookbookId=r2&type=1"
        val web = start(ComWebAct::class.java, Intent().putExtra("url", url).putExtra("title", "芹菜炒香干")
            .putExtra("type", "2").putExtra("id", "r2"))
        assertEquals(url, shadowOf(Screens.webView(web)).lastLoadedUrl)
        assertEquals("芹菜炒香干", web.findViewById<TextView>(R.id.tv_title).text.toString())
        val star = web.findViewById<ImageView>(R.id.iv_store)
        // answer_store is the star before keeping; after the click it must turn into
        // answer_store_s once the reply arrives.
        TestSupport.waitUntil("the favourite state") { icon(star) == R.drawable.answer_store }
        TestSupport.click(web, R.id.iv_store)
        TestSupport.waitUntil("the recipe kept") { icon(star) == R.drawable.answer_store_s }
        // Empties the recorded shares so that single() sees only this click.
        ShareAction.clearShared()
        TestSupport.click(web, R.id.iv_share)
        assertEquals(url, ShareAction.getShared().single().url)
    }

    @Test
    fun agreementPageHasNoFavouriteOrShare() {
        oldLoggedIn()
        // With no type or id extras, both the favourite and share icons are GONE.
        val web = start(ComWebAct::class.java, Intent().putExtra("url", Api.UserAgreement).putExtra("title", "用户协议"))
        assertEquals(Api.UserAgreement, shadowOf(Screens.webView(web)).lastLoadedUrl)
        assertEquals(android.view.View.GONE, web.findViewById<ImageView>(R.id.iv_store).visibility)
        assertEquals(android.view.View.GONE, web.findViewById<ImageView>(R.id.iv_share).visibility)
    }

    @Test
    fun newsArticleTakesAComment() {
        oldLoggedIn()
        val news = start(NewsDetialWebAct::class.java, Intent().putExtra("url", Api.NewsDetialUrl + "n1")
            .putExtra("title", "秋季养生重在润燥").putExtra("id", "n1"))
        assertEquals(Api.NewsDetialUrl + "n1", shadowOf(Screens.webView(news)).lastLoadedUrl)
        TestSupport.click(news, R.id.tv_send)
        // An empty comment is refused with a toast.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        TestSupport.type(news, R.id.et_comment, "说得好")
        TestSupport.click(news, R.id.tv_send)
        TestSupport.waitUntil("the comment sent") { ShadowToast.getTextOfLatestToast() == "评论成功" }
        // A sent comment empties the input.
        assertTrue(news.findViewById<EditText>(R.id.et_comment).text.isEmpty())
    }
}

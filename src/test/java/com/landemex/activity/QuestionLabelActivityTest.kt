/*
 * Checks the label round trip between AddQuestionActivity and QuestionLabelActivity. The form
 * starts the label screen for a result, and the test builds that screen from the same intent. The
 * label screen's result is then handed back with receiveResult, and the question is posted. A
 * second test preselects a label through the selectLabel extra and checks that it comes back under
 * label without any tap.
 */
package com.landemex.activity

import android.widget.LinearLayout
import android.support.v7.widget.RecyclerView
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.oldLoggedIn
import com.landemex.oldRow
import com.landemex.start
import com.landemex.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuestionLabelActivityTest {

    /** The old question form picks its labels on the label screen, gets them back and posts the question. */
    @Test
    fun pickedLabelsGoBackToTheQuestion() {
        oldLoggedIn()
        val form = start(AddQuestionActivity::class.java)
        TestSupport.click(form, R.id.tv_label)
        // The label screen is built from the captured intent, so it gets exactly the extras the
        // form sent.
        val pick = shadowOf(form).nextStartedActivityForResult
        val labels = Robolectric.buildActivity(QuestionLabelActivity::class.java, pick.intent).setup().get()
        val list = labels.findViewById<RecyclerView>(R.id.recyclerView)
        TestSupport.waitUntil("the labels") { list.adapter!!.itemCount > 0 }
        TestSupport.click(labels, R.id.tv_right)
        // Confirming with nothing chosen is refused with this toast.
        assertEquals("请至少选择一个标签", ShadowToast.getTextOfLatestToast())
        oldRow(list, "控糖").performClick()
        oldRow(list, "睡眠").performClick()
        TestSupport.click(labels, R.id.tv_right)
        assertEquals(AddQuestionActivity.RESULT_CODE, shadowOf(labels).resultCode)
        // receiveResult takes the original intent so the result matches the request the form made.
        shadowOf(form).receiveResult(pick.intent, shadowOf(labels).resultCode, shadowOf(labels).resultIntent)
        TestSupport.idle()
        // The chosen labels appear in the form's label row in the order they were tapped.
        assertEquals(listOf("控糖", "睡眠"), texts(form.findViewById<LinearLayout>(R.id.ll_label)))
        TestSupport.type(form, R.id.et_title, "晚上睡不着吃什么好")
        TestSupport.click(form, R.id.tv_commit)
        TestSupport.waitUntil("the question posted") { form.isFinishing }
        // On success the form finishes and the toast says the question awaits review.
        assertEquals("正在审核，请稍后...", ShadowToast.getTextOfLatestToast())
    }

    /** Labels chosen before come back chosen. */
    @Test
    fun earlierChoiceShowsChosen() {
        oldLoggedIn()
        // Only id and label are set; the returned list is compared on the id.
        val earlier = com.landemex.domain.health.AnswerLableBean.DataBean().apply { id = "l3"; label = "血压" }
        val labels = start(QuestionLabelActivity::class.java,
            android.content.Intent().putExtra("selectLabel", arrayListOf(earlier)))
        val list = labels.findViewById<RecyclerView>(R.id.recyclerView)
        TestSupport.waitUntil("the labels") { list.adapter!!.itemCount > 0 }
        // Confirming right away returns the preselected label, so a preselected label alone is
        // enough to confirm.
        TestSupport.click(labels, R.id.tv_right)
        @Suppress("UNCHECKED_CAST")
        val back = shadowOf(labels).resultIntent.getSerializableExtra("label") as List<com.landemex.domain.health.AnswerLableBean.DataBean>
        assertTrue(back.single().id == "l3")
    }
}

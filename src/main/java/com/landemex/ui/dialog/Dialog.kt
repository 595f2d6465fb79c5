/*
 * Activity extension functions that each build a DialogLayer from a layout, turn off its content
 * animation, dim the background, enable input-method compatibility and then show it. Results reach
 * the caller only through the passed callback. The two tab dialogs share a LearnBean list with the
 * caller and change its nested choose flags in place, so the caller's own objects carry the reset.
 */
package com.landemex.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.api.LearnBean
import com.landemex.ui.tabAdapter
import com.pelsafen.extension.onClick
import per.goweii.layer.core.anim.NullAnimatorCreator
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentAnimator
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity

/**
 * Cancel passes false and agree passes true, each before dismissing; closing by touching outside
 * invokes no callback.
 */
fun Activity.showAgreeDialog(callback: (isAgree: Boolean) -> Unit) {
    DialogLayer(this).contentView(R.layout.pop_agree)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val t2 = requireViewById<WebView>(R.id.t2)
            val t1 = requireViewById<TextView>(R.id.t1)
            // Loads the agreement page into the dialog's WebView when the layer initializes.
            t2.loadUrl("https://files.example/services.html")

            val cancel = requireViewById<TextView>(R.id.cancel)
            cancel.onClick {
                callback.invoke(false)
                dismiss()
            }
            val agree = requireViewById<TextView>(R.id.agree)

            agree.onClick {
                callback.invoke(true)
                dismiss()
            }
        }
        .show()
}

/**
 * Outside touches are ignored, so the dialog closes only through back (no callback) or sure.
 */
fun Activity.showTabDialog(
    list: List<LearnBean>,
    callback: (list: List<LearnBean>) -> Unit
) {
    DialogLayer(this).contentView(R.layout.pop_learn)
        .cancelableOnTouchOutside(false)
        .gravity(Gravity.TOP)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .onClickToDismiss(R.id.back)
        .addInputMethodCompat(true)
        .onInitialize {
            val popList = requireViewById<RecyclerView>(R.id.popList)
            val reSet = requireViewById<TextView>(R.id.reSet)
            val sure = requireViewById<TextView>(R.id.sure)
            // Declared var because reset replaces this adapter with a fresh one.
            var tabAdapter = popList.tabAdapter()
            tabAdapter.models = list
            // Clears choose on every nested bean of every LearnBean in the shared list, not on a
            // copy.
            reSet.onClick {
                for (learnBean in list) {
                    for (bean in learnBean.list) {
                        bean.choose = false
                    }
                }
                // Attaches a new adapter and gives it the same list object, now holding the
                // cleared flags.
                tabAdapter = popList.tabAdapter()
                tabAdapter.models = list
            }
            // Dismisses first, then returns the same list instance that was passed in, carrying
            // whatever choose flags were set.
            sure.onClick {
                dismiss()
                callback.invoke(list)
            }
        }
        .show()
}



/**
 * Uses the same layout as showTabDialog, but sure only fires the callback and leaves the dialog
 * open. The caller must read the choices from the list it passed in, since the callback carries no
 * arguments.
 */
fun Activity.showTab2Dialog(
    list: List<LearnBean>,
    callback: () -> Unit
) {
    DialogLayer(this).contentView(R.layout.pop_learn)
        .cancelableOnTouchOutside(false)
        .gravity(Gravity.TOP)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .onClickToDismiss(R.id.back)
        .addInputMethodCompat(true)
        .onInitialize {
            val popList = requireViewById<RecyclerView>(R.id.popList)
            val reSet = requireViewById<TextView>(R.id.reSet)
            val sure = requireViewById<TextView>(R.id.sure)
            popList.tabAdapter().models = list
            reSet.onClick {
                for (learnBean in list) {
                    for (bean in learnBean.list) {
                        bean.choose = false
                    }
                }
                popList.tabAdapter().models = list
            }
            sure.onClick {
                callback.invoke()
            }
        }.show()

}

/**
 * Each of h1 to h6 passes its head drawable and its index 1 to 6, for example h3 gives head3 and
 * 3. Choose passes 0 and 0. Every one of these clicks dismisses the dialog, while back dismisses
 * it without any callback.
 */
fun Activity.showHeaderDialog(
    callback: (res: Int, type: Int) -> Unit
) {
    DialogLayer(this).contentView(R.layout.pop_header)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .onClickToDismiss(R.id.h1) { _, _ ->
            callback.invoke(R.drawable.head1, 1)
        }
        .onClickToDismiss(R.id.h2) { _, _ ->
            callback.invoke(R.drawable.head2, 2)
        }
        .onClickToDismiss(R.id.h3) { _, _ ->
            callback.invoke(R.drawable.head3, 3)
        }
        .onClickToDismiss(R.id.h4) { _, _ ->
            callback.invoke(R.drawable.head4, 4)
        }
        .onClickToDismiss(R.id.h5) { _, _ ->
            callback.invoke(R.drawable.head5, 5)
        }
        .onClickToDismiss(R.id.h6) { _, _ ->
            callback.invoke(R.drawable.head6, 6)
        }
        .onClickToDismiss(R.id.choose) { _, _ ->
            callback.invoke(0, 0)
        }
        .backgroundDimDefault()
        .onClickToDismiss(R.id.back)
        .addInputMethodCompat(true)
        .onInitialize {
        }
        .show()

}

// Stand-in for the Layer dialog library (per.goweii.layer), which no registry here serves.
// show() inflates the content into a full-window android.app.Dialog (so tests find it with
// ShadowDialog.getLatestDialog()); the content sits at the set gravity over an optional dim.
package per.goweii.layer.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import per.goweii.layer.core.Layer

open class DialogLayer(private val activity: Activity) : Layer() {

    @LayoutRes
    private var contentLayoutId = 0
    private var gravity = Gravity.CENTER
    private var cancelableOnTouchOutside = true
    private var dimAmount = 0f
    private var animatorCreator: AnimatorCreator? = null
    private var inputMethodCompat = false

    private var dialog: Dialog? = null
    private var content: View? = null
    private var dismissing = false

    fun setContentView(@LayoutRes layoutId: Int) {
        contentLayoutId = layoutId
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setCancelableOnTouchOutside(cancelable: Boolean) {
        cancelableOnTouchOutside = cancelable
    }

    fun setBackgroundDimAmount(amount: Float) {
        dimAmount = amount
    }

    fun setContentAnimator(creator: AnimatorCreator?) {
        animatorCreator = creator
    }

    /** When true the window resizes for the soft keyboard, so inputs stay visible. */
    fun addInputMethodCompat(compat: Boolean): DialogLayer {
        inputMethodCompat = compat
        return this
    }

    override val isShowing: Boolean get() = dialog?.isShowing == true

    override fun <V : View> findViewById(@IdRes id: Int): V? = content?.findViewById(id)

    override fun show() {
        if (dialog != null) return
        check(contentLayoutId != 0) { "DialogLayer has no content view" }
        val root = FrameLayout(activity)
        val content = LayoutInflater.from(activity).inflate(contentLayoutId, root, false)
        (content.layoutParams as FrameLayout.LayoutParams).gravity = gravity
        // Taps on the content stay there; only taps on the bare root count as outside.
        content.isClickable = true
        root.addView(content)
        root.setOnClickListener { if (cancelableOnTouchOutside) dismiss() }

        // Unlike the library's DialogLayer, which adds its views to the activity's own decor view,
        // this stub opens a separate Dialog window, so a test finds the content in that dialog
        // rather than in the activity.
        val d = Dialog(activity)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        d.window?.let { w ->
            w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (dimAmount > 0f) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                w.setDimAmount(dimAmount)
            } else {
                w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            if (inputMethodCompat) w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        d.setOnDismissListener {
            if (dialog === d) {
                dialog = null
                this.content = null
                dismissing = false
            }
        }
        dialog = d
        this.content = content
        d.show()
        onContentReady()
        // With no creator set, the content appears and leaves without animation, whereas the
        // library's DialogLayer falls back to its own default in and out animation.
        val creator = animatorCreator ?: return
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                content.viewTreeObserver.removeOnPreDrawListener(this)
                creator.createInAnimator(content)?.start()
                return true
            }
        })
    }

    override fun dismiss() {
        val d = dialog ?: return
        if (dismissing) return
        val out = content?.let { animatorCreator?.createOutAnimator(it) }
        if (out == null) {
            d.dismiss()
            return
        }
        dismissing = true
        out.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                d.dismiss()
            }
        })
        out.start()
    }

    companion object {
        /** The dim behind the content that backgroundDimDefault() sets. */
        const val DEFAULT_DIM_AMOUNT = 0.6f
    }
}

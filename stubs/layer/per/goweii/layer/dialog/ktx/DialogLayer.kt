// Stand-in for the Layer dialog library (per.goweii.layer), which no registry here serves.
package per.goweii.layer.dialog.ktx

import androidx.annotation.LayoutRes
import per.goweii.layer.core.Layer
import per.goweii.layer.dialog.DialogLayer

fun <T : DialogLayer> T.contentView(@LayoutRes layoutId: Int): T {
    setContentView(layoutId)
    return this
}

/** When false, a tap outside the content leaves the dialog open (back still closes it). */
fun <T : DialogLayer> T.cancelableOnTouchOutside(cancelable: Boolean): T {
    setCancelableOnTouchOutside(cancelable)
    return this
}

/** Where the content sits in the window, an android.view.Gravity value. */
fun <T : DialogLayer> T.gravity(gravity: Int): T {
    setGravity(gravity)
    return this
}

fun <T : DialogLayer> T.contentAnimator(creator: Layer.AnimatorCreator?): T {
    setContentAnimator(creator)
    return this
}

fun <T : DialogLayer> T.backgroundDimDefault(): T {
    setBackgroundDimAmount(DialogLayer.DEFAULT_DIM_AMOUNT)
    return this
}

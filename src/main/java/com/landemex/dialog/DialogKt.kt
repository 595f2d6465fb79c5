/*
 * Builds a dialog layer over the calling Activity from the pop_tz layout, centres it, dims the
 * background, slides and fades the content in and out from the bottom, then shows it at once.
 */
package com.landemex.dialog

import android.animation.Animator
import android.app.Activity
import android.view.Gravity
import android.view.View
import com.landemex.R
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimatorHelper
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentAnimator
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity

/**
 * Each call builds and shows a new DialogLayer and returns nothing, so the caller holds no handle
 * to dismiss it from code.
 */
fun Activity.tzDialog() {
    DialogLayer(this).apply {
        contentView(R.layout.pop_tz)
        cancelableOnTouchOutside(true)
        gravity(Gravity.CENTER)
        // Tapping the iv_close view in pop_tz dismisses the dialog, and the line above also lets a
        // touch outside the content dismiss it.
        onClickToDismiss(R.id.iv_close)
        // Entry and exit both use the bottom-and-alpha helpers, so the exit mirrors the entry.
        contentAnimator(object: Layer.AnimatorCreator{
            override fun createInAnimator(content: View): Animator {
                return AnimatorHelper.createBottomAlphaInAnim(content)
            }

            override fun createOutAnimator(content: View): Animator {
                return AnimatorHelper.createBottomAlphaOutAnim(content)
            }
        })
        backgroundDimDefault()
        addInputMethodCompat(true)
        onInitialize { }
    }.show()
}

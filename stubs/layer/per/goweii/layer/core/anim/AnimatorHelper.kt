// Stand-in for the Layer dialog library (per.goweii.layer), which no registry here serves.
package per.goweii.layer.core.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object AnimatorHelper {

    /** Rises from the bottom edge of the target's own height while fading in. */
    @JvmStatic
    fun createBottomAlphaInAnim(target: View): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.height.toFloat(), 0f),
            ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f)
        )
    }

    /** Sinks by the target's height while fading out. */
    @JvmStatic
    fun createBottomAlphaOutAnim(target: View): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.translationY, target.height.toFloat()),
            ObjectAnimator.ofFloat(target, View.ALPHA, target.alpha, 0f)
        )
    }
}

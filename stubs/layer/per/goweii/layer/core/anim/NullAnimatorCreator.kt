// Stand-in for the Layer dialog library (per.goweii.layer), which no registry here serves.
package per.goweii.layer.core.anim

import android.animation.Animator
import android.view.View
import per.goweii.layer.core.Layer

/** No animation: the content appears and leaves at once. */
class NullAnimatorCreator : Layer.AnimatorCreator {
    override fun createInAnimator(target: View): Animator? = null
    override fun createOutAnimator(target: View): Animator? = null
}

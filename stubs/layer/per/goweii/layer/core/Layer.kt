// Stand-in for the Layer dialog library (per.goweii.layer), which no registry here serves.
// Only what the app calls: show/dismiss, initialize blocks and click-to-dismiss ids.
package per.goweii.layer.core

import android.animation.Animator
import android.view.View
import androidx.annotation.IdRes

abstract class Layer {

    /** Makes the animators that play when the content appears and leaves; null means none. */
    interface AnimatorCreator {
        fun createInAnimator(target: View): Animator?
        fun createOutAnimator(target: View): Animator?
    }

    private val initializeBlocks = ArrayList<(Layer) -> Unit>()
    private val clickToDismiss = LinkedHashMap<Int, ((Layer, View) -> Unit)?>()

    abstract val isShowing: Boolean

    abstract fun show()

    abstract fun dismiss()

    /** The view with [id] in the shown content, or null while hidden or when there is none. */
    abstract fun <V : View> findViewById(@IdRes id: Int): V?

    fun <V : View> requireViewById(@IdRes id: Int): V =
        findViewById(id) ?: throw IllegalStateException("No view with id $id in the layer content")

    fun addOnInitialize(block: (Layer) -> Unit) {
        initializeBlocks.add(block)
    }

    fun addOnClickToDismiss(@IdRes id: Int, block: ((Layer, View) -> Unit)?) {
        clickToDismiss[id] = block
    }

    /** Called by subclasses once the content is in place: wires the ids, then runs the blocks. */
    protected fun onContentReady() {
        for ((id, block) in clickToDismiss) {
            val view = findViewById<View>(id) ?: continue
            view.setOnClickListener {
                block?.invoke(this, it)
                dismiss()
            }
        }
        for (block in initializeBlocks) block(this)
    }
}

// Stand-in for the Layer dialog library (per.goweii.layer), which no registry here serves.
package per.goweii.layer.core.ktx

import android.view.View
import androidx.annotation.IdRes
import per.goweii.layer.core.Layer

/** Runs [block] with the layer as receiver each time its content has been built on show(). */
@Suppress("UNCHECKED_CAST")
fun <T : Layer> T.onInitialize(block: T.() -> Unit): T {
    addOnInitialize { (it as T).block() }
    return this
}

/** A click on the view [id] runs [block] (if any), then dismisses the layer. */
@Suppress("UNCHECKED_CAST")
fun <T : Layer> T.onClickToDismiss(@IdRes id: Int, block: ((T, View) -> Unit)? = null): T {
    addOnClickToDismiss(id, block?.let { b -> { layer, view -> b(layer as T, view) } })
    return this
}

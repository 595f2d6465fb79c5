// Stand-in for drake BRV (com.github.liangjingkanji:BRV), which no registry here serves: a
// RecyclerView adapter that picks each item's layout from its model class and binds it in a block.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout of a model, keyed by its exact class; the block gets the model and its position. */
    val typePool: MutableMap<Class<*>, Any.(Int) -> Int> = LinkedHashMap()

    private val interfacePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickPool = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** The list behind [models]. */
    var _data: MutableList<Any?>? = null

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType<M> { layout }
    }

    inline fun <reified M> addType(noinline block: Any.(Int) -> Int) {
        if (M::class.java.isInterface) addInterfaceType(M::class.java, block)
        else typePool[M::class.java] = block
    }

    /** Registers a layout for every model that is an instance of one of [clazz]. */
    fun addInterfaceType(vararg clazz: Class<*>, block: Any.(Int) -> Int) {
        for (type in clazz) interfacePool[type] = block
    }

    // A second form so that two-parameter lambdas `{ model, position -> }` fit as well (Kotlin
    // picks the overload by the lambda's parameter count).
    fun addInterfaceType(clazz: Class<*>, block: (Any, Int) -> Int) {
        interfacePool[clazz] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Calls [block] when the view with one of these ids (or the item itself) in an item is clicked. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (viewId in id) clickPool[viewId] = block
    }

    // The same for one id with a `(holder, viewId)` block or lambda `{ holder, viewId -> }`.
    fun onClick(@IdRes id: Int, block: (BindingViewHolder, Int) -> Unit) {
        clickPool[id] = block
    }

    /** The items shown; setting replaces them all (kept as an ArrayList) and redraws. */
    var models: List<Any?>?
        get() = _data
        set(value) {
            @Suppress("UNCHECKED_CAST")
            _data = when (value) {
                null -> null
                is ArrayList<*> -> value as ArrayList<Any?>
                else -> ArrayList(value)
            }
            notifyDataSetChanged()
        }

    @JvmName("replaceModels")
    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    /** Appends [models] and announces the inserted range. */
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val data = _data ?: ArrayList<Any?>().also { _data = it }
        val start = data.size
        data.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    override fun getItemCount(): Int = _data?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = _data!![position] ?: throw NullPointerException("model at $position is null")
        val block = typePool[model.javaClass]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("no layout added for ${model.javaClass.name}")
        return block.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = _data!![position]
        for ((id, block) in clickPool) {
            val view = if (holder.itemView.id == id) holder.itemView else holder.itemView.findViewById<View>(id)
            view?.setOnClickListener { block.invoke(holder, id) }
        }
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context get() = itemView.context

        /** The binding of [itemView]; null until code or [getBinding] fills it. */
        var viewBinding: ViewBinding? = null

        /** The model this holder was last bound to. */
        @get:JvmName("getModelAny")
        var model: Any? = null
            internal set

        val modelPosition: Int get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V =
            itemView.findViewById<V>(id) ?: throw NoSuchElementException("no view with id $id in the item")

        /** The cached binding, or `B.bind(itemView)` found by reflection and cached. */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val cached = viewBinding
            if (cached is B) return cached
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }
    }
}

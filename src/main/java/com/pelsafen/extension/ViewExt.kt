/*
 * Small helpers for views, TextViews and the keyboard, dp-to-pixel conversion and removing one row
 * from a BindingAdapter's data.
 */
package com.pelsafen.extension

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.drake.brv.BindingAdapter

fun View.onClick(onClick: (View) -> Unit) {
    setOnClickListener(onClick)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.disable() {
    isEnabled = false
}

/** This many dp in pixels. */
val Int.dp: Int
    /**
     * Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    @JvmName("dp") get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Int.getDp(): Int = dp

/**
 * Int.getDp() and this function both compile to getDp(int), so the name must differ.
 */
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

/** The shown text as a String, trimmed. */
fun TextView.text(): String = text.toString().trim()

fun Activity.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

/** Removes the model at [position] and tells the list. */
fun BindingAdapter.removeAt(position: Int) {
    val data = _data ?: return
    // A position outside the list is ignored instead of throwing.
    if (position !in data.indices) return
    data.removeAt(position)
    notifyItemRemoved(position)
}

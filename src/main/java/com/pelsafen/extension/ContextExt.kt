/*
 * Shortcuts on Context, Activity and Fragment for starting activities, showing short toasts and
 * reading intent extras; the Class, reified and Java-named start forms all end in one
 * startActivity call.
 */
package com.pelsafen.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.start(clazz: Class<*>, block: Intent.() -> Unit = {}) {
    val intent = Intent(this, clazz).apply(block)
    // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or
    // Android throws.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * The extension and this function compile to the same JVM signature, so Java sees this one as
 * startWith.
 */
@JvmName("startWith")
fun start(context: Context, clazz: Class<*>, block: Intent.() -> Unit = {}) = context.start(clazz, block)

fun Fragment.start(clazz: Class<*>, block: Intent.() -> Unit = {}) {
    startActivity(Intent(requireContext(), clazz).apply(block))
}

/**
 * The reified type lets callers write start<Screen>(); block is noinline because it is passed on
 * to the Class form.
 */
inline fun <reified T : Activity> Context.start(noinline block: Intent.() -> Unit = {}) =
    start(T::class.java, block)

inline fun <reified T : Activity> Fragment.start(noinline block: Intent.() -> Unit = {}) =
    start(T::class.java, block)

/** Request code of [startCode]. */
private const val START_CODE = 200

/** Starts [clazz] for a result, delivered to onActivityResult with request code 200. */
@Suppress("DEPRECATION")
fun Activity.startCode(clazz: Class<*>) {
    startActivityForResult(Intent(this, clazz), START_CODE)
}

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Same JVM signature as Context.toast, hence the separate Java name.
 */
@JvmName("toastWith")
fun toast(context: Context, msg: String) = context.toast(msg)

/** The string extra [key], or "" when there is none. */
fun Activity.getIntentString(key: String): String = intent.getStringExtra(key) ?: ""

fun Activity.getIntentInt(key: String, default: Int = 0): Int = intent.getIntExtra(key, default)

fun Activity.getIntentBoolean(key: String, default: Boolean = false): Boolean =
    intent.getBooleanExtra(key, default)

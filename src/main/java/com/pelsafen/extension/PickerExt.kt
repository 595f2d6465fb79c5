package com.pelsafen.extension

import android.app.Activity
import android.app.AlertDialog
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.pelsafen.base.R
import java.util.Calendar
import java.util.Locale

/**
 * Asks for a date (up to today) and an hour, and hands them to [callback] as `yyyy-MM-dd HH`.
 */
fun Activity.timePickView(callback: (String) -> Unit) {
    val now = Calendar.getInstance()
    // The Holo look gives the compact spinner form of the date picker.
    val date = DatePicker(ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog)).apply {
        maxDate = now.timeInMillis
    }
    val hour = NumberPicker(this).apply {
        minValue = 0
        maxValue = 23
        value = now.get(Calendar.HOUR_OF_DAY)
        setFormatter { String.format(Locale.ROOT, "%02d时", it) }
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    }
    val content = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(date)
        addView(hour)
    }
    AlertDialog.Builder(this)
        .setView(content)
        .setNegativeButton(R.string.basis_cancle, null)
        .setPositiveButton(R.string.basis_ok) { _, _ ->
            callback(
                String.format(
                    Locale.ROOT, "%04d-%02d-%02d %02d",
                    date.year, date.month + 1, date.dayOfMonth, hour.value
                )
            )
        }
        .show()
}

/** Asks for a sex and hands "男" or "女" to [callback]. */
fun Activity.sexPickView(callback: (String) -> Unit) {
    val items = arrayOf("男", "女")
    AlertDialog.Builder(this)
        .setItems(items) { _, which -> callback(items[which]) }
        .setNegativeButton(R.string.basis_cancle, null)
        .show()
}

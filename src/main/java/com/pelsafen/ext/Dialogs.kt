package com.pelsafen.ext

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.pelsafen.base.R

/** A dialog of [layout], 80% of the screen wide, closed by the back key. */
private fun Activity.layoutDialog(@LayoutRes layout: Int): Dialog = Dialog(this).apply {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(layout)
    setCanceledOnTouchOutside(false)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window?.setLayout(
        (resources.displayMetrics.widthPixels * 0.8f).toInt(),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}

/**
 * Asks [msg] with a confirm button and, if [isShowCancel], a cancel button. Confirming calls
 * [positiveButtonListener] with true. If [cancelable], leaving the dialog otherwise (cancel button,
 * back key) calls it with false; if not, that only closes the dialog.
 */
fun Activity.showTipDialog(
    msg: String,
    cancelable: Boolean = false,
    isShowCancel: Boolean = true,
    positiveButtonListener: (Boolean) -> Unit
) {
    val dialog = layoutDialog(R.layout.dialog_tips)
    var answered = false
    dialog.findViewById<TextView>(R.id.tip).text = msg
    dialog.findViewById<View>(R.id.cancel_btn).apply {
        visibility = if (isShowCancel) View.VISIBLE else View.GONE
        setOnClickListener { dialog.cancel() }
    }
    dialog.findViewById<View>(R.id.sure_btn).setOnClickListener {
        answered = true
        dialog.dismiss()
        positiveButtonListener(true)
    }
    dialog.setOnCancelListener {
        if (cancelable && !answered) {
            answered = true
            positiveButtonListener(false)
        }
    }
    dialog.show()
}

/** [Activity.showTipDialog] from a fragment; [confirm] gets the answer. */
fun Fragment.showTipDialog(
    msg: String,
    cancelable: Boolean = false,
    isShowCancel: Boolean = true,
    confirm: (Boolean) -> Unit
) = requireActivity().showTipDialog(msg, cancelable, isShowCancel, confirm)

/**
 * Asks for a text of at most [maxLength] characters under [title]; confirming a non-empty text
 * hands it, trimmed, to [callback].
 */
fun Activity.showInputDialog(
    title: String,
    maxLength: Int = Int.MAX_VALUE,
    callback: (String) -> Unit
) {
    val dialog = layoutDialog(R.layout.dialog_input)
    dialog.findViewById<TextView>(R.id.title).text = title
    val input = dialog.findViewById<EditText>(R.id.et_input)
    input.hint = title
    if (maxLength < Int.MAX_VALUE) input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    dialog.findViewById<View>(R.id.cancel_btn).setOnClickListener { dialog.cancel() }
    dialog.findViewById<View>(R.id.sure_btn).setOnClickListener {
        val text = input.text.toString().trim()
        if (text.isEmpty()) {
            Toast.makeText(this, title, Toast.LENGTH_SHORT).show()
        } else {
            dialog.dismiss()
            callback(text)
        }
    }
    dialog.show()
}

/** Lists [items]; tapping one hands its position to [callback]. */
fun Activity.showListDialog(items: List<String>, callback: (Int) -> Unit) {
    val dialog = layoutDialog(R.layout.dialog_two_list)
    val list = dialog.findViewById<LinearLayout>(R.id.list)
    val inflater = LayoutInflater.from(this)
    items.forEachIndexed { index, item ->
        val row = inflater.inflate(R.layout.item_dialog_text, list, false)
        row.findViewById<TextView>(R.id.text).text = item
        row.setOnClickListener {
            dialog.dismiss()
            callback(index)
        }
        list.addView(row)
    }
    dialog.findViewById<View>(R.id.cancel_btn).setOnClickListener { dialog.cancel() }
    dialog.show()
}

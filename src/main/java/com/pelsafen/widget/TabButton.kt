/*
 * Builds a vertical icon-over-label pair from styled attributes and switches both between two
 * states. init reads the attributes, recycles the arrays, adds the two child views and then
 * applies the starting state. setChecked swaps the icon, the label colour and the view's selected
 * flag together.
 */
package com.pelsafen.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelsafen.base.R

/**
 * A bottom-bar tab: an icon over a label ([R.styleable.TabButton_tbn_tip]). The icon comes from
 * the array `tbn_icon_array_id` (item 0 unchecked, item 1 checked), the label colour from
 * `tbn_text_color_checked` / `tbn_text_color_unchecked`.
 */
class TabButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val icon = ImageView(context)
    private val label = TextView(context)
    /**
     * This list may hold zero, one or two drawables, depending on the array.
     */
    private val icons = ArrayList<Drawable?>()
    private val colorChecked: Int
    private val colorUnchecked: Int

    var isChecked: Boolean = false
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.TabButton)
        val arrayId = a.getResourceId(R.styleable.TabButton_tbn_icon_array_id, 0)
        // The id is 0 when the attribute is absent, and then no icons are loaded.
        if (arrayId != 0) {
            val array = resources.obtainTypedArray(arrayId)
            for (i in 0 until array.length()) icons.add(array.getDrawable(i))
            array.recycle()
        }
        // The default WRAP_CONTENT is used as both width and height of the icon.
        val iconSize = a.getDimensionPixelSize(
            R.styleable.TabButton_tbn_icon_size, LayoutParams.WRAP_CONTENT
        )
        colorChecked = a.getColor(R.styleable.TabButton_tbn_text_color_checked, Color.BLACK)
        colorUnchecked = a.getColor(R.styleable.TabButton_tbn_text_color_unchecked, Color.GRAY)
        val textSize = a.getDimension(R.styleable.TabButton_tbn_text_size, 0f)
        // The value is already in pixels, hence COMPLEX_UNIT_PX; a missing or zero size keeps the
        // TextView's own size.
        if (textSize > 0) label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        label.text = a.getString(R.styleable.TabButton_tbn_tip)
        val checked = a.getBoolean(R.styleable.TabButton_tbn_checked, false)
        a.recycle()
        addView(icon, LayoutParams(iconSize, iconSize))
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setChecked(checked)
    }

    fun setChecked(checked: Boolean) {
        isChecked = checked
        // Setting the selected flag too lets selector drawables on this view follow the checked
        // state.
        isSelected = checked
        (icons.getOrNull(if (checked) 1 else 0) ?: icons.firstOrNull())?.let { icon.setImageDrawable(it) }
        label.setTextColor(ColorStateList.valueOf(if (checked) colorChecked else colorUnchecked))
    }
}

/*
 * The selection lives in the sorted set selected. setSelected keeps each label view's selected
 * flag equal to that set. setLabels builds one TextView per string with the look taken from the
 * attributes and a click handler that calls toggle before the listener. setLabels and
 * setSelectType both clear the selection, and setSelects replaces it from code. The XML selectType
 * value maps 2 and 3 to SINGLE, 4 to MULTI and anything else to NONE.
 */
package com.landemex.sousuo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.landemex.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Text labels, laid out in rows by the base library's LabelsView, that can be selected: none
 * (NONE), one (SINGLE), or several (MULTI, at most maxSelect when it is above 0). A tap updates the selection first and then tells
 * the click listener. The look comes from the layout's LabelsView attributes; a selected label is
 * in the selected state of its background and text colour.
 */
public class LabelsView extends com.pelsafen.widget.LabelsView {

    public enum SelectType {
        NONE, SINGLE, MULTI
    }

    public interface OnLabelClickListener {
        void onLabelClick(View label, String labelText, int position);
    }

    /**
     * The set is sorted, so getSelectLabels returns positions in ascending order whatever the tap
     * order was.
     */
    private final TreeSet<Integer> selected = new TreeSet<>();
    private SelectType selectType = SelectType.NONE;
    private int maxSelect;
    private OnLabelClickListener listener;

    private ColorStateList textColor;
    private float textSize;
    private int backgroundRes;
    private Drawable backgroundDrawable;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        textColor = a.getColorStateList(R.styleable.LabelsView_labelTextColor);
        // Without the attribute, text is black in every state, so a selection then shows only
        // through the background.
        if (textColor == null) {
            textColor = ColorStateList.valueOf(Color.BLACK);
        }
        // The default is 14 sp converted to pixels; setLabels applies the value in px so it is not
        // scaled twice.
        textSize = a.getDimension(R.styleable.LabelsView_labelTextSize, sp(14));
        backgroundRes = a.getResourceId(R.styleable.LabelsView_labelBackground, 0);
        // A value with no resource id, such as a plain colour, is kept as a drawable. Each label
        // then gets its own copy made from the constant state and mutated, so a change to one
        // label does not reach the others.
        if (backgroundRes == 0 && a.hasValue(R.styleable.LabelsView_labelBackground)) {
            backgroundDrawable = a.getDrawable(R.styleable.LabelsView_labelBackground);
        }
        paddingLeft = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPaddingLeft, 0);
        paddingTop = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPaddingTop, 0);
        paddingRight = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPaddingRight, 0);
        paddingBottom = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPaddingBottom, 0);
        // A value of 0 or less means no limit in MULTI mode.
        maxSelect = a.getInt(R.styleable.LabelsView_maxSelect, 0);
        // The default of 1 falls through to NONE.
        switch (a.getInt(R.styleable.LabelsView_selectType, 1)) {
            case 2:
            case 3:
                selectType = SelectType.SINGLE;
                break;
            case 4:
                selectType = SelectType.MULTI;
                break;
            default:
                selectType = SelectType.NONE;
        }
        a.recycle();
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        // Old positions mean nothing for the new labels, so the selection is dropped. The views
        // were already removed, so the set is cleared directly instead of unselecting each view.
        selected.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            label.setTextColor(textColor);
            label.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            if (backgroundRes != 0) {
                label.setBackgroundResource(backgroundRes);
            } else if (backgroundDrawable != null && backgroundDrawable.getConstantState() != null) {
                label.setBackground(backgroundDrawable.getConstantState().newDrawable().mutate());
            }
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection changes before the listener runs, so the listener can read the
                    // new selection.
                    toggle(position);
                    if (listener != null) {
                        listener.onLabelClick(label, label.getText().toString(), position);
                    }
                }
            });
            addView(label);
        }
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        // Any selection is dropped, so a switch to SINGLE cannot leave several labels selected.
        clearSelects();
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    /** Selects the labels at these positions (within the select type and the maximum). */
    public void setSelects(int... positions) {
        // With NONE the call is ignored and nothing is selected.
        if (selectType == SelectType.NONE) {
            return;
        }
        // The call starts from empty, so the old selection is replaced rather than added to.
        clearSelects();
        for (int position : positions) {
            // Out-of-range positions are skipped and do not use up a slot.
            if (position < 0 || position >= getChildCount()) {
                continue;
            }
            if (selectType == SelectType.SINGLE) {
                // In SINGLE each valid position replaces the one before, so the last one wins; the
                // positions (1, 4) end with 4 selected.
                clearSelects();
            } else if (maxSelect > 0 && selected.size() >= maxSelect) {
                // In MULTI, once maxSelect labels are chosen the rest are ignored; with a maximum
                // of 2, the positions (0, 3, 5) select 0 and 3.
                break;
            }
            setSelected(position, true);
        }
    }

    /** Positions of the selected labels, in order. */
    public ArrayList<Integer> getSelectLabels() {
        return new ArrayList<>(selected);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    private void toggle(int position) {
        if (selectType == SelectType.NONE) {
            return;
        }
        boolean isSelected = selected.contains(position);
        if (selectType == SelectType.SINGLE) {
            clearSelects();
            // In SINGLE, tapping the selected label unselects it and leaves none selected.
            if (!isSelected) {
                setSelected(position, true);
            }
        } else if (isSelected) {
            setSelected(position, false);
        } else if (maxSelect <= 0 || selected.size() < maxSelect) {
            setSelected(position, true);
        }
    }

    private void clearSelects() {
        // Walks a copy of the set, because setSelected removes from the set being walked.
        for (int position : new ArrayList<>(selected)) {
            setSelected(position, false);
        }
    }

    private void setSelected(int position, boolean isSelected) {
        if (isSelected) {
            selected.add(position);
        } else {
            selected.remove(position);
        }
        // Expects a child at this position; setSelects checks the range, and toggle and
        // clearSelects pass only positions of existing labels.
        getChildAt(position).setSelected(isSelected);
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}

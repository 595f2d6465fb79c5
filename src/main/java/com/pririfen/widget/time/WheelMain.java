/*
 * Builds a row of LoopView wheels inside the given view and reads the chosen values back.
 * initDateTimePicker creates the wheels, so it must run before getTime. screenheight must be set
 * before it for the wheels to get a fixed height. Wheel positions are indexes into lists from
 * numbers, so the year is START_YEAR plus its index and the day is its index plus one. Changing
 * the year or month rebuilds the day list for that month.
 */
package com.pririfen.widget.time;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.landemex.xxk.LoopListener;
import com.landemex.xxk.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date-and-time wheels (year, month, day, and with hasSelectTime hour and minute) placed in the given
 * view. getTime gives the choice as "yyyy-MM-dd HH:mm" (or "yyyy-MM-dd" without time).
 */
public class WheelMain {

    /**
     * START_YEAR and END_YEAR give 201 year items.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    /** Screen height in pixels; the wheels take a fraction of it. */
    public int screenheight;

    private final View view;
    private final boolean hasSelectTime;
    private LoopView yearView, monthView, dayView, hourView, minuteView;

    public WheelMain(View view, boolean hasSelectTime) {
        this.view = view;
        this.hasSelectTime = hasSelectTime;
    }

    /** month is 0-based (as Calendar.MONTH). */
    public void initDateTimePicker(int year, int month, int day, int hour, int minute) {
        LinearLayout row = new LinearLayout(view.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // wheel clamps positions, so a year outside START_YEAR..END_YEAR lands on the first or
        // last item.
        yearView = wheel(row, numbers(START_YEAR, END_YEAR, "年"), year - START_YEAR);
        monthView = wheel(row, numbers(1, 12, "月"), month);
        // The day list has exactly as many days as the starting month.
        dayView = wheel(row, numbers(1, daysIn(year, month), "日"), day - 1);
        if (hasSelectTime) {
            hourView = wheel(row, numbers(0, 23, "时"), hour);
            minuteView = wheel(row, numbers(0, 59, "分"), minute);
        }
        LoopListener refreshDays = new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                // The month index is already 0-based, as Calendar expects. Example: with day 31
                // selected (index 30) and the month changed to one with 30 days, selected =
                // min(30, 29) = 29, so day 30 stays chosen.
                int days = daysIn(START_YEAR + yearView.getSelectedItem(), monthView.getSelectedItem());
                int selected = Math.min(dayView.getSelectedItem(), days - 1);
                dayView.setArrayList(numbers(1, days, "日"));
                dayView.setInitPosition(selected);
            }
        };
        yearView.setListener(refreshDays);
        monthView.setListener(refreshDays);
        // The row only replaces the view's content when the view is a ViewGroup; otherwise it is
        // attached nowhere.
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
            ((ViewGroup) view).addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public String getTime() {
        // The month index is raised by one to turn it back into the 1-based month.
        String date = String.format(Locale.CHINA, "%d-%02d-%02d", START_YEAR + yearView.getSelectedItem(),
                monthView.getSelectedItem() + 1, dayView.getSelectedItem() + 1);
        if (!hasSelectTime) {
            return date;
        }
        // The hour and minute wheels only exist when hasSelectTime is set, so they are only read
        // in that case.
        return date + String.format(Locale.CHINA, " %02d:%02d", hourView.getSelectedItem(), minuteView.getSelectedItem());
    }

    private LoopView wheel(LinearLayout row, List<String> items, int position) {
        LoopView wheel = new LoopView(view.getContext());
        wheel.setNotLoop();
        wheel.setArrayList(items);
        // The position is clamped into 0..size-1.
        wheel.setInitPosition(Math.max(0, Math.min(position, items.size() - 1)));
        // Zero width with weight 1 shares the row's width equally between the wheels. The height
        // is a quarter of screenheight when that is set.
        row.addView(wheel, new LinearLayout.LayoutParams(0, screenheight > 0 ? screenheight / 4 : ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear removes every field of the current time, so only the given year and month count; a
        // leap year's February gives 29.
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Numbers are padded to two digits: 5 becomes "05" plus the unit, while years keep all
            // four digits.
            list.add(String.format(Locale.CHINA, "%02d", i) + unit);
        }
        return list;
    }
}

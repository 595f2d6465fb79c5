/*
 * Builds a bottom dialog with wheels for year (1900 to maxYear), month and day, and reports either
 * the chosen date or a cancel to one listener. create fills the year wheel once. Two refill steps
 * then rebuild the month and day lists from the current selection: the year wheel reruns both, and
 * the month wheel reruns only the days. Each refill clamps the kept position to the new list. The
 * day count comes from the calendar, so a day that does not exist in the chosen month cannot be
 * picked. A shared flag separates a dismiss after 确定 from any other dismiss.
 */
package com.landemex.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.landemex.xxk.DataPickerDialog;
import com.landemex.xxk.LoopListener;
import com.landemex.xxk.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A bottom dialog with year, month and day wheels; 确定 reports {year, month (1-12), day}. Dates after
 * the maximum (setMaxYear/Month/Day) cannot be chosen. The Builder's setSelectYear takes the year
 * minus one (an index counted from year 1), setSelectMonth and setSelectDay the month and day minus
 * one.
 */
public class DatePickerDialog extends Dialog {

    private static final int MIN_YEAR = 1900;

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }

    /**
     * Private, so dialogs are made only through Builder.create.
     */
    private DatePickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        /**
         * -1 means no year was chosen, and create then selects maxYear.
         */
        private int selectYear = -1;
        private int selectMonth;
        private int selectDay;
        /**
         * The default maximum is the current year, read when the Builder is made.
         */
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        private int maxMonth = 12;
        private int maxDay = 31;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int yearIndex) {
            // Example: index 1999 stores 2000; index 123 stores 124, which is below MIN_YEAR, so
            // create falls back to maxYear.
            this.selectYear = yearIndex + 1;
            return this;
        }

        public Builder setSelectMonth(int monthIndex) {
            this.selectMonth = monthIndex;
            return this;
        }

        public Builder setSelectDay(int dayIndex) {
            this.selectDay = dayIndex;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final LoopView yearView = wheel();
            final LoopView monthView = wheel();
            final LoopView dayView = wheel();

            List<String> years = new ArrayList<>();
            for (int y = MIN_YEAR; y <= maxYear; y++) {
                years.add(y + "年");
            }
            yearView.setArrayList(years);
            // Years before 1900 fall back to maxYear, and later years are capped at it; with
            // maxYear 2024, year 2000 gives position 100.
            int year = selectYear < MIN_YEAR ? maxYear : Math.min(selectYear, maxYear);
            yearView.setInitPosition(year - MIN_YEAR);
            final Runnable fillMonths = new Runnable() {
                @Override
                public void run() {
                    int year = MIN_YEAR + yearView.getSelectedItem();
                    // Only in the last allowed year is the month list cut at maxMonth; for
                    // example, maxMonth 6 shows 1月 to 6月.
                    int months = year == maxYear ? maxMonth : 12;
                    // Keeps the current month position if it still exists, otherwise the last
                    // month.
                    int month = Math.min(monthView.getSelectedItem(), months - 1);
                    monthView.setArrayList(numbers(months, "月"));
                    monthView.setInitPosition(month);
                }
            };
            final Runnable fillDays = new Runnable() {
                @Override
                public void run() {
                    int year = MIN_YEAR + yearView.getSelectedItem();
                    int month = monthView.getSelectedItem() + 1;
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    // clear() drops the time and other fields, so getActualMaximum sees only this
                    // year and month; February gives 29 in 2024 and 28 in 2023.
                    c.set(year, month - 1, 1);
                    int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                    // Only in the last allowed month of the last allowed year is the list cut
                    // further to maxDay.
                    if (year == maxYear && month == maxMonth) {
                        days = Math.min(days, maxDay);
                    }
                    int day = Math.min(dayView.getSelectedItem(), days - 1);
                    dayView.setArrayList(numbers(days, "日"));
                    dayView.setInitPosition(day);
                }
            };
            // Set before the first fills, which read these positions as the current choice and
            // clamp them to the lists they build.
            monthView.setInitPosition(selectMonth);
            dayView.setInitPosition(selectDay);
            // Months come first, because fillDays reads the month wheel's selection and must see
            // the rebuilt month list.
            fillMonths.run();
            fillDays.run();
            yearView.setListener(new LoopListener() {
                @Override
                public void onItemSelect(int item) {
                    fillMonths.run();
                    fillDays.run();
                }
            });
            monthView.setListener(new LoopListener() {
                @Override
                public void onItemSelect(int item) {
                    fillDays.run();
                }
            });

            LinearLayout wheels = new LinearLayout(context);
            wheels.setOrientation(LinearLayout.HORIZONTAL);
            for (LoopView v : new LoopView[]{yearView, monthView, dayView}) {
                // Zero width with weight 1 gives the three wheels equal widths.
                wheels.addView(v, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            // An array so the anonymous click listener can change it; onDismiss also runs after
            // 确定, and this flag keeps it from reporting onCancel then.
            final boolean[] chosen = {false};
            View content = DataPickerDialog.pickerContent(context, "", wheels, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chosen[0] = true;
                    if (listener != null) {
                        // Wheel positions are zero-based, so 1900 and 1 are added back: positions
                        // 124, 1 and 9 give {2024, 2, 10}.
                        listener.onDateSelected(new int[]{MIN_YEAR + yearView.getSelectedItem(),
                                monthView.getSelectedItem() + 1, dayView.getSelectedItem() + 1});
                    }
                    dialog.dismiss();
                }
            }, dialog);
            dialog.setContentView(content);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (!chosen[0] && listener != null) {
                        listener.onCancel();
                    }
                }
            });
            DataPickerDialog.bottom(dialog);
            return dialog;
        }

        private LoopView wheel() {
            LoopView view = new LoopView(context);
            view.setNotLoop();
            return view;
        }

        private static List<String> numbers(int count, String unit) {
            List<String> list = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                list.add(i + unit);
            }
            return list;
        }
    }
}

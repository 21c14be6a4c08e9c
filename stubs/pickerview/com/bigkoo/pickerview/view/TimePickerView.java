// Stand-in for Android-PickerView's TimePickerView: year..second wheels (the layout's first six WheelViews) within a date range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private final TimePickerBuilder builder;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();
    private final int[] minimums = new int[6];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder);
        this.builder = builder;
        start = builder.startDate != null ? builder.startDate : new Calendar.Builder().setDate(1900, 0, 1).build();
        end = builder.endDate != null ? builder.endDate : new Calendar.Builder().setDate(2100, 11, 31).build();
        if (selected.before(start)) {
            selected.setTime(start.getTime());
        } else if (selected.after(end)) {
            selected.setTime(end.getTime());
        }
        for (int i = 0; i < 6; i++) {
            wheels.get(i).setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels.get(i).setLabel(builder.labels[i]);
            // No time-change listener is called on a wheel change; the library's TimePickerBuilder
            // can set an OnTimeSelectChangeListener that its TimePickerView calls on each change.
            wheels.get(i).setOnItemSelectedListener(index -> onWheelChanged());
        }
        fillWheels();
    }

    private void onWheelChanged() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = minimums[i] + wheels.get(i).getCurrentItem();
        }
        selected.set(values[0], values[1] - 1, 1, values[3], values[4], values[5]);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(values[2], selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        fillWheels();
    }

    /** Limits month and day to the range for the selected year and month, keeping the selection inside. */
    private void fillWheels() {
        int wantedDay = selected.get(Calendar.DAY_OF_MONTH);
        int year = fill(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR));
        boolean startYear = year == start.get(Calendar.YEAR);
        boolean endYear = year == end.get(Calendar.YEAR);
        int month = fill(1, startYear ? start.get(Calendar.MONTH) + 1 : 1, endYear ? end.get(Calendar.MONTH) + 1 : 12,
                selected.get(Calendar.MONTH) + 1);
        selected.set(year, month - 1, 1);
        boolean startMonth = startYear && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == end.get(Calendar.MONTH) + 1;
        selected.set(Calendar.DAY_OF_MONTH, fill(2, startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), wantedDay));
        fill(3, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, selected.get(Calendar.MINUTE));
        fill(5, 0, 59, selected.get(Calendar.SECOND));
    }

    private int fill(int wheel, int min, int max, int value) {
        List<Integer> items = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            items.add(i);
        }
        int clamped = Math.max(min, Math.min(max, value));
        WheelView view = wheels.get(wheel);
        minimums[wheel] = min;
        view.setItems(items);
        view.setCurrentItem(clamped - min);
        return clamped;
    }

    /** Hands the selected date to the OnTimeSelectListener. */
    public void returnData() {
        builder.selectListener.onTimeSelect(selected.getTime(), contentView);
    }
}

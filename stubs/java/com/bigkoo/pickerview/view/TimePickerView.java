// Stands in for Android-PickerView's TimePickerView: a dialog of year, month, day, hour, minute and
// second wheels (Android NumberPickers) kept inside the allowed range; confirm gives the Date to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        selected.set(Calendar.MILLISECOND, 0);
        int firstYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int lastYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{firstYear, lastYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = addWheel(ranges[i][0], ranges[i][1]);
            if (i > 0) {
                wheels[i].setFormatter(value -> String.format("%02d", value));
            }
            if (options.type != null && i < options.type.length && !options.type[i]) {
                wheels[i].setVisibility(View.GONE);
            }
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> readWheels());
        }
        clampToRange();
        showSelected();
    }

    private void readWheels() {
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, wheels[0].getValue());
        selected.set(Calendar.MONTH, wheels[1].getValue() - 1);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            selected.set(FIELDS[i], wheels[i].getValue());
        }
        clampToRange();
        showSelected();
    }

    /**
     * Every month and day is offered, and a time outside the range snaps back to its bound;
     * Android-PickerView's wheels offer only in-range months and days in the range's first and
     * last year.
     */
    private void clampToRange() {
        if (options.startDate != null && selected.before(options.startDate)) {
            selected.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && selected.after(options.endDate)) {
            selected.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        selected.set(Calendar.MILLISECOND, 0);
    }

    private void showSelected() {
        wheels[2].setMaxValue(selected.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i].setValue(selected.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), v);
        }
    }
}

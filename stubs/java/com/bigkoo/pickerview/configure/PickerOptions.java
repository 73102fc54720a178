// Part of the stand-in for Android-PickerView: the settings a builder collects and its picker dialog reads.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** Year, month, day, hours, minutes, seconds: which columns of the time picker show. */
    public boolean[] type = {true, true, true, false, false, false};
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorSubmit = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean restoreItem;

    public PickerOptions(Context context) {
        this.context = context;
    }
}

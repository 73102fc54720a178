/*
 * Shows up to six lines of text in a cancelable dialog built from the pop_batch_info layout.
 * initEvent collects six text views in a fixed order, and setPopInfo shows the dialog and fills
 * those views from a string list.
 */
package com.beltario.beltario_pda.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class PopInfoWindow extends CommonDialog {
    /**
     * Stays empty until initEvent runs; while it is empty, the loop in setPopInfo sets nothing.
     */
    private List<TextView> viewList = new ArrayList<>();

    public PopInfoWindow(Context context) {
        super(context);
    }

    @Override
    protected void initEvent() {
        viewList.add((TextView) findViewById(R.id.tv_pop_one));
        viewList.add((TextView) findViewById(R.id.tv_pop_two));
        viewList.add((TextView) findViewById(R.id.tv_pop_three));
        viewList.add((TextView) findViewById(R.id.tv_pop_four));
        viewList.add((TextView) findViewById(R.id.tv_pop_five));
        viewList.add((TextView) findViewById(R.id.tv_pop_six));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * info must not be null, since its size is read for each view; an empty list hides all six
     * views.
     */
    public void setPopInfo(List<String> info) {
        show();
        for (int i = 0; i < viewList.size(); i++) {
            // Entries past the sixth are ignored. Views past the list size are hidden.
            if (i < info.size()) {
                TextView view = viewList.get(i);
                view.setText(info.get(i));
                view.setVisibility(View.VISIBLE);
            } else {
                viewList.get(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int resId() {
        return R.layout.pop_batch_info;
    }
}

/*
 * Turns a text view into a tap target that shows a batch's details in a PopInfoWindow dialog.
 * setPopInfo only wires the click listener, and each click runs showPopInfo. showPopInfo closes
 * the previous dialog, builds one labelled line per filled-in field and hands the list to a new
 * dialog.
 */
package com.beltario.beltario_pda.widget.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.beltario.beltario_pda.ui.bean.BatchDetailInfo;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.widget.popup.PopInfoWindow;

import java.util.ArrayList;
import java.util.List;

public class TextPopView extends AppCompatTextView {
    private Context context;
    private PopInfoWindow popInfoWindow;

    public TextPopView(Context context) {
        super(context);
        this.context = context;
    }

    public TextPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TextPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Captures info in the listener, so later taps show that same object; calling this again
     * replaces the listener.
     */
    public void setPopInfo(BatchDetailInfo info) {
        setOnClickListener(v -> showPopInfo(info));
    }

    /**
     * A null info returns before touching popInfoWindow, so a dialog that is already open stays
     * up.
     */
    public void showPopInfo(BatchDetailInfo info) {
        if (info == null)
            return;
        if (popInfoWindow != null)
            popInfoWindow.dismiss();
        popInfoWindow = new PopInfoWindow(getContext());
        List<String> list = new ArrayList<>();
        // Text fields are added only when non-empty, and dates go through TimeUtils.formatDate, so
        // the list length varies; for example, a batch with only getInBatch filled and a commodity
        // owner of 3 yields two lines.
        if (!TextUtils.isEmpty(info.getInBatch()))
            list.add("入库批次：" + info.getInBatch());
        if (!TextUtils.isEmpty(info.getInDate()))
            list.add("入库日期：" + TimeUtils.formatDate(info.getInDate()));
        if (!TextUtils.isEmpty(info.getProductionDate()))
            list.add("生产日期：" + TimeUtils.formatDate(info.getProductionDate()));
        if (!TextUtils.isEmpty(info.getExpirationDate()))
            list.add("到期日期：" + TimeUtils.formatDate(info.getExpirationDate()));
        // The owner is a number, so zero means no owner line, and any other value is printed as
        // digits.
        if (info.getCommodityOwner() != 0)
            list.add("货主：" + info.getCommodityOwner());
        if (!TextUtils.isEmpty(info.getCustomBatch()))
            list.add("客户批次：" + info.getCustomBatch());
        if (!TextUtils.isEmpty(info.getProduceCode()))
            list.add("生产批号：" + info.getProduceCode());
        popInfoWindow.setPopInfo(list);
    }
}

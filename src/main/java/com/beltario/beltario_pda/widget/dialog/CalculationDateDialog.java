/*
 * Keeps a start date and an end date exactly shelfLife days apart: picking either one in a shared
 * DatePickerDialog fills in the other. isStart records which text view opened the picker, and the
 * date-set callback reads it to choose the direction. Confirm reports both dates as yyyy-MM-dd
 * strings when a start date exists, then closes.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.beltario.beltario_pda.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalculationDateDialog extends CommonDialog {
    /**
     * Today's date, captured in initEvent as the picker's initial selection; mMonth is zero-based,
     * as Calendar returns it.
     */
    private int mYear;// 当前日期
    private int mMonth;
    private int mDay;
    private Context context;
    /**
     * Days between start and end; shown in the dialog and added or subtracted on each pick.
     */
    private int shelfLife;
    private DatePickerDialog mDialog;
    private OnConfirmListener mListener;
    private TextView tv_start_date,tv_end_date,tv_shelf_life;
    /**
     * Set by whichever date view was tapped and read when the picker reports a date.
     */
    private boolean isStart;

    public CalculationDateDialog(Context context, int shelfLife, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.shelfLife = shelfLife;
        this.mListener = listener;
    }


    @Override
    protected int resId() {
        return R.layout.dialog_calcuation_date;
    }

    @Override
    protected void initEvent() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // One picker serves both fields, so its callback needs isStart to know which field to
        // fill.
        mDialog = new DatePickerDialog(context, mDateSetListner, mYear, mMonth, mDay);
        tv_start_date = (TextView) mView.findViewById(R.id.tv_start_date);
        tv_end_date = (TextView) mView.findViewById(R.id.tv_end_date);
        tv_shelf_life = (TextView) mView.findViewById(R.id.tv_shelf_life);
        tv_shelf_life.setText(shelfLife + "天");
        btn_cancel.setVisibility(View.GONE);
        btn_confirm.setOnClickListener(v -> {
            // With no start date the listener is skipped, but the dialog still closes.
            if (mListener!=null&&!TextUtils.isEmpty(tv_start_date.getText())){
                mListener.onConfirm(tv_start_date.getText().toString(),tv_end_date.getText().toString());
            }
            dismiss();
        });
        tv_start_date.setOnClickListener(v -> {
            mDialog.show();
            // The flag can be set after show() because the picker reports a date only later, when
            // the user confirms it.
            isStart = true;
        });

        tv_end_date.setOnClickListener(v -> {
            mDialog.show();
            isStart = false;
        });

    }

    DatePickerDialog.OnDateSetListener mDateSetListner = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();//生成一个Calendar对象
            // monthOfYear is zero-based, hence the +1. Parsing and reformatting pads the parts, so
            // month index 2 and day 5 become "-03-05".
            String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            Date d = null;
            try {
                d = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (isStart){
                tv_start_date.setText(sdf.format(d));
                cal.setTime(d);
                // Start picked: end = start + shelfLife, e.g. the 1st plus 30 days lands on the
                // 31st of a 31-day month.
                cal.add(Calendar.DATE,shelfLife);
                tv_end_date.setText(sdf.format(cal.getTime()));
            }else {
                tv_end_date.setText(sdf.format(d));
                cal.setTime(d);
                // End picked: start = end − shelfLife, the reverse of the start case.
                cal.add(Calendar.DATE,-shelfLife);
                tv_start_date.setText(sdf.format(cal.getTime()));
            }
        }
    };

    public interface OnConfirmListener {
        void onConfirm(String startDate,String endDate);
    }
}

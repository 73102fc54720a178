/*
 * Shows a non-cancelable alert with an exception message and, for a batch where isSortingDetach is
 * true, a grid of that batch's orders; closing the dialog finishes the hosting Activity. The
 * four-argument constructor stores the message, settings, order list and batch. onCreate reads
 * them later: initView inflates the layout, sizes the window and fills the grid, then initEvent
 * installs the finishing dismiss listener. The Context passed in must be an Activity, because that
 * listener casts it.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionBatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionStateBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionTaskBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;

import java.text.MessageFormat;
import java.util.List;

public class ExceptionCompleteDialog extends Dialog implements DialogInterface.OnDismissListener {
    private Context mContext;
    protected View mView;
    private TextView tvAlertContent;
    private String alertContent;
    private RecyclerView rvList;
    private BaseQuickAdapter<ExceptionBatchOrderBean, BaseViewHolder> adapter;
    private SingleSettingBean settingBean;
    private List<ExceptionBatchOrderBean> allDataList;
    private ExceptionTaskBean.ExceptionBatchBean exceptionBatchBean;

    /**
     * Delegates to the themed constructor first so mContext is set; the other fields are read only
     * in onCreate, which runs after construction.
     */
    public ExceptionCompleteDialog(Context context, ExceptionStateBean data, SingleSettingBean settingBean, ExceptionTaskBean.ExceptionBatchBean taskBean) {
        this(context, R.style.MyDialogStyle);
        alertContent = data.getMessage();
        this.settingBean = settingBean;
        allDataList = data.getOrderList();
        exceptionBatchBean = taskBean;
    }

    public ExceptionCompleteDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    protected void initView() {
        // initEvent runs after this and calls setOnDismissListener again; Dialog keeps a single
        // dismiss listener, so the later one replaces this one.
        setOnDismissListener(this);
        mView = LayoutInflater.from(mContext).inflate(resId(), null);
        setContentView(mView);
        setCancelable(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Takes 90% of the screen width and truncates, e.g. a 1080 px wide screen gives 972 px.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.90);
        dialogWindow.setAttributes(lp);
        mView.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        tvAlertContent = mView.findViewById(R.id.tv_alert_content);
        tvAlertContent.setText(alertContent);
        rvList = mView.findViewById(R.id.rv_list);
        // Visibility and adapter setup share the same flag, so when it is false the adapter stays
        // null and nothing else touches the list.
        rvList.setVisibility(exceptionBatchBean.isSortingDetach() ? View.VISIBLE : View.GONE);
        if (exceptionBatchBean.isSortingDetach()) {
            rvList.setLayoutManager(new GridLayoutManager(mContext, settingBean.getColumn()));
            adapter = new BaseQuickAdapter<ExceptionBatchOrderBean, BaseViewHolder>(R.layout.item_out_single_box_sort) {
                @Override
                protected void convert(BaseViewHolder helper, ExceptionBatchOrderBean item) {
                    // Status 1 selects the black background and every other status the enabled
                    // one; the status text is always drawn in red.
                    helper.setText(R.id.tv_box_num, MessageFormat.format("{0}号", item.getOrderNum()))
                            .setBackgroundResource(R.id.ll_item, item.getOrderStatus() == 1 ? R.drawable.item_black_bg : R.drawable.item_enable_bg)
                            .setText(R.id.tv_commodity_amount, item.getOrderStatusText())
                            .setTextColor(R.id.tv_commodity_amount, ContextCompat.getColor(mContext, R.color.font_red));
                }
            };
            rvList.setAdapter(adapter);
            rvList.addItemDecoration(new GridItemDecoration(10, settingBean.getColumn()));
            // With isShowAllBox false, orders whose status is 1 are dropped, e.g. statuses
            // [1,2,1,3] leave two items. Stream.ofNullable turns a null list into an empty one,
            // while the show-all branch passes the list as is.
            if (settingBean.isShowAllBox()) {
                adapter.setNewInstance(allDataList);
            } else {
                List<ExceptionBatchOrderBean> newDataList = Stream.ofNullable(allDataList)
                        .filter(exceptionBatchOrderBean -> exceptionBatchOrderBean.getOrderStatus() != 1)
                        .toList();
                adapter.setNewInstance(newDataList);
            }
        }
    }

    protected void initEvent() {
        // Any dismissal, including the close button, finishes the Activity, so this dialog ends
        // the screen it is shown on.
        this.setOnDismissListener(dialog -> ((Activity)mContext).finish());
    }

    protected int resId() {
        return R.layout.dialog_single_complete;
    }

    /**
     * Clears mContext; it runs only while this object is the registered dismiss listener, which
     * initEvent replaces.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        mContext = null;
    }
}

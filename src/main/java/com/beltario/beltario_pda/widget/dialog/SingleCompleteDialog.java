/*
 * Shows a completion message for a sorting batch and, for sorting-detached batches, a grid of its
 * orders, then finishes the hosting Activity once dismissed. It extends Dialog directly and builds
 * its own view. onCreate runs initView, which inflates the layout, sizes the window and fills the
 * grid, and then initEvent, which installs the dismiss handling. The message and order list come
 * from a StateBean, and the column count and show-all choice come from a SingleSettingBean.
 * mContext must be an Activity, because initEvent casts it.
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
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.StateBean;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;

import java.text.MessageFormat;
import java.util.List;

public class SingleCompleteDialog extends Dialog implements DialogInterface.OnDismissListener {
    private RecyclerView rvList;
    private BaseQuickAdapter<BatchOrderBean, BaseViewHolder> adapter;
    private Context mContext;
    protected View mView;
    private List<BatchOrderBean> allDataList;
    private String alertContent;
    private TextView tvAlertContent;
    private SingleSettingBean settingBean;
    private SingleBatchBean batchBean;

    /**
     * Delegates to the theme constructor with MyDialogStyle, then copies the message and order
     * list out of the StateBean. bean is dereferenced here and batchBean in initView.
     */
    public SingleCompleteDialog(Context context, SingleBatchBean batchBean, StateBean bean, SingleSettingBean settingBean) {
        this(context, R.style.MyDialogStyle);
        this.batchBean = batchBean;
        this.alertContent = bean.getMessage();
        this.settingBean = settingBean;
        this.allDataList = bean.getOrderList();
    }

    public SingleCompleteDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    protected void initView() {
        setOnDismissListener(this);
        mView = LayoutInflater.from(mContext).inflate(resId(), null);
        setContentView(mView);
        // With cancel disabled, the back key does not close the dialog, leaving btn_close as the
        // way out.
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90 percent of the screen width, so a 720-pixel display gives 648. Height keeps
        // the window's value.
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(params);
        mView.findViewById(R.id.btn_close).setOnClickListener((v) ->
                this.dismiss());
        tvAlertContent = mView.findViewById(R.id.tv_alert_content);
        tvAlertContent.setText(alertContent);
        rvList = mView.findViewById(R.id.rv_list);
        // The grid and adapter are built only for detached batches. Otherwise adapter stays null
        // and the list is hidden.
        rvList.setVisibility(batchBean.isSortingDetach() ? View.VISIBLE : View.GONE);
        if (batchBean.isSortingDetach()) {
            rvList.setLayoutManager(new GridLayoutManager(mContext, settingBean.getColumn()));
            adapter = new BaseQuickAdapter<BatchOrderBean, BaseViewHolder>(R.layout.item_out_single_box_sort) {
                @Override
                protected void convert(BaseViewHolder holder, BatchOrderBean item) {
                    // Order numbers render with a trailing 号 suffix, and tv_box_code is filled and
                    // then hidden. Status 1 gets the black background and any other status the
                    // enabled one. Status text is drawn in red.
                    holder.setText(R.id.tv_box_num, MessageFormat.format("{0}号", item.getOrderNum()))
                            .setText(R.id.tv_box_code, MessageFormat.format("{0}", item.getBindBoxCode()))
                            .setGone(R.id.tv_box_code, true)
                            .setBackgroundResource(R.id.ll_item, item.getOrderStatus() != 1 ? R.drawable.item_enable_bg : R.drawable.item_black_bg)
                            .setText(R.id.tv_commodity_amount, item.getOrderStatusText())
                            .setTextColor(R.id.tv_commodity_amount, ContextCompat.getColor(mContext, R.color.font_red));
                }
            };
            rvList.setAdapter(adapter);
            // Spacing of 10 with the same column count the layout manager uses.
            rvList.addItemDecoration(new GridItemDecoration(10, settingBean.getColumn()));
            if (settingBean.isShowAllBox()) {
                adapter.setNewData(allDataList);
            } else {
                // Without show-all, orders with status 1 are filtered out. Stream.ofNullable
                // yields an empty list for a null list instead of throwing.
                adapter.setNewData(Stream.ofNullable(allDataList).filter(item -> item.getOrderStatus() != 1).toList());
            }
        }
    }


    protected void initEvent() {
        // A Dialog holds a single OnDismissListener, so this replaces the one set in initView.
        // Dismissing now closes the host Activity.
        setOnDismissListener((dialog) ->
                ((Activity) mContext).finish());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mContext = null;
    }

    /**
     * Layout inflated by initView. It must contain btn_close, tv_alert_content and rv_list.
     */
    protected int resId() {
        return R.layout.dialog_single_complete;
    }

}

/*
 * Modal result dialog for a finished run: it shows a fixed "分拨完成！" message and a three-column grid
 * with one tile per DetachStatusBean, and its single close button dismisses it. It repeats
 * CommonDialog's setup (inflate resId(), not cancellable, fixed width) but has its own close
 * button and list in place of the cancel/confirm pair. On dismissal it posts an event with code
 * 512 through EventBusUtil.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachStatusBean;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;

import java.text.MessageFormat;
import java.util.List;

/**
 * 分拨完成对话框
 */

public class DetachCompleteDialog extends Dialog implements DialogInterface.OnDismissListener {

    private Context mContext;
    protected View mView;

    private List<DetachStatusBean> statusBeans;
    private TextView tvAlertContent;
    private RecyclerView rvList;
    private BaseQuickAdapter<DetachStatusBean, BaseViewHolder> adapter;
    private String alertContent;

    /**
     * Only this constructor fills the message and the list; with the theme-only constructor both
     * stay null when onCreate reads them.
     */
    public DetachCompleteDialog(Context context,List<DetachStatusBean> statusBeans) {
        this(context, R.style.MyDialogStyle);
        this.alertContent = "分拨完成！";
        this.statusBeans = statusBeans;
    }


    public DetachCompleteDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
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
        setCancelable(false);
        //设置当前Dialog的宽度
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        // The width is 90% of the screen, truncated: a 1080 px wide display gives 972.
        lp.width = (int) (d.widthPixels * 0.9);
        dialogWindow.setAttributes(lp);

        mView.findViewById(R.id.btn_close).setOnClickListener(v->dismiss());
        tvAlertContent = (TextView) mView.findViewById(R.id.tv_alert_content);
        tvAlertContent.setText(alertContent);
        rvList = (RecyclerView) mView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new BaseQuickAdapter<DetachStatusBean, BaseViewHolder>(R.layout.item_out_single_box_sort) {
            @Override
            protected void convert(BaseViewHolder holder, DetachStatusBean item) {
                // Tiles whose order status is anything other than 1 get item_enable_bg and status
                // 1 gets item_black_bg; the box code view is hidden and the status text is drawn
                // in font_red.
                holder.setText(R.id.tv_box_num,MessageFormat.format("{0}号", item.getOrderNum()))
                        .setGone(R.id.tv_box_code,true)
                        .setBackgroundResource(R.id.ll_item, item.getOrderStatus() !=1 ? R.drawable.item_enable_bg: R.drawable.item_black_bg)
                        .setText(R.id.tv_commodity_amount,item.getOrderStatusText())
                        .setTextColor(R.id.tv_commodity_amount, ContextCompat.getColor(mContext,R.color.font_red));
            }
        };
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new GridItemDecoration(10,3));
        // The grid is filled once, at first creation, from the list given to the constructor.
        adapter.setNewData(statusBeans);
    }

    protected int resId() {
        return R.layout.dialog_single_complete;
    }


    protected void initEvent() {
        // A Dialog holds one dismiss listener, so this replaces the one set in initView: dismissal
        // posts the event with code 512 instead of calling this class's onDismiss.
        setOnDismissListener(dialogInterface -> EventBusUtil.sendEvent(new Event<>(512)));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        //需要把Context置空，否则会内存泄漏
        this.mContext = null;
    }
}

/*
 * Shows a fixed-height list of position rows (code, position amount, used amount) in a popup, each
 * row with a delete control. A delete tap is forwarded to the caller's Listener by position, the
 * list is redrawn, and the popup closes itself once the adapter has no rows left. Closing by any
 * route runs onDismiss, which puts the host activity's window alpha back to 1.0.
 */
package com.beltario.beltario_pda.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.DownPosBean;
import com.beltario.beltario_pda.utils.DensityUtils;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;

import java.util.List;

public class DownPosPopup extends PopupWindow implements PopupWindow.OnDismissListener {
    private Listener mListener;
    private RecyclerView mRecycleView;
    private BaseQuickAdapter<DownPosBean, BaseViewHolder> mAdapter;
    private List<DownPosBean> mData;
    private Activity mActivity;

    public interface Listener {
        void itemClicked(int position);

        void deleteClick(int position);
    }

    /**
     * The fields are assigned before initView because the adapter is built from mData and
     * inflation uses mActivity. Being focusable as well as outside-touchable lets a tap outside
     * the popup or the back key close it.
     */
    public DownPosPopup(Activity activity, List<DownPosBean> data, Listener listener) {
        super(activity);
        this.mActivity = activity;
        this.mData = data;
        this.mListener = listener;
        initView();
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.dir_popupwindow_anim);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOnDismissListener(this);
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_down_pos, null);
        setContentView(view);
        setWidth(RecyclerView.LayoutParams.MATCH_PARENT);
        // The height is fixed at 360 dp converted to pixels, so longer lists scroll inside the
        // RecyclerView instead of growing the popup.
        setHeight(DensityUtils.Dp2Px(mActivity, 360));
        mRecycleView = view.findViewById(R.id.popup_recycle);
        setAdapter();
    }

    private void setAdapter() {
        (mAdapter = new BaseQuickAdapter<DownPosBean, BaseViewHolder>(R.layout.item_pop_down_pos, mData) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, DownPosBean item) {
                // The amounts are numbers, turned into text by concatenating an empty string.
                holder.setText(R.id.tv_pos_code, item.getPosCode())
                        .setText(R.id.tv_pos_count, item.getPosAmount() + "")
                        .setText(R.id.tv_use_count, item.getUseAmount() + "");
            }
        }).addChildClickViewIds(R.id.tv_delete_use);
        // Nothing happens when no listener is set. Otherwise the listener runs first, then
        // notifyDataSetChanged redraws every row from the adapter's current data, so any entry the
        // listener removed disappears. A size of 0 then dismisses the popup.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mListener != null) {
                mListener.deleteClick(position);
                adapter.notifyDataSetChanged();
                if (adapter.getData().size() <= 0) {
                    this.dismiss();
                }
            }
        });
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.addItemDecoration(new LinearVerticalDecoration(16));
        mRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 1.0f;
        mActivity.getWindow().setAttributes(params);
    }
}

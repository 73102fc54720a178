/*
 * Lists package boxes by name in a popup whose width the caller supplies. Tapping a box passes its
 * position to the Listener, refreshes the rows and closes the popup. onDismiss then sets the host
 * activity window's alpha back to 1.0.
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
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.PackageBoxBean.PackageBoxListBean;

import java.util.List;

public class PackageBoxPopup extends PopupWindow implements PopupWindow.OnDismissListener {
    private Listener mListener;
    private RecyclerView mRecycleView;
    private BaseQuickAdapter<PackageBoxListBean, BaseViewHolder> mAdapter;
    private List<PackageBoxListBean> mData;
    private Activity mActivity;
    /**
     * Holds a value in the units PopupWindow.setWidth accepts, either pixels or a LayoutParams
     * constant; it defaults to 0 and is replaced by the constructor argument.
     */
    private int width = 0;

    public interface Listener {
        void itemClicked(int position);
    }

    public PackageBoxPopup(Activity activity, List<PackageBoxListBean> data, int width, Listener listener) {
        super(activity);
        this.mActivity = activity;
        this.mData = data;
        this.mListener = listener;
        // width must be stored before initView, since initView passes it to setWidth; reversing
        // these lines would size the popup with the default 0.
        this.width = width;
        initView();
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.dir_popupwindow_anim);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOnDismissListener(this);
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_package_box, null);
        setContentView(view);
        setWidth(width);
        setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
        mRecycleView = view.findViewById(R.id.popup_recycle);
        setAdapter();
    }

    private void setAdapter() {
        mAdapter = new BaseQuickAdapter<PackageBoxListBean, BaseViewHolder>(R.layout.item_pop_package_box, mData) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, PackageBoxListBean item) {
                holder.setText(R.id.tv_package_box_code, item.getPackageBoxName());
            }
        };
        // With no listener set, a tap does nothing and the popup stays open. Only when there is a
        // listener is the item forwarded, the list redrawn and the popup dismissed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mListener != null) {
                mListener.itemClicked(position);
                adapter.notifyDataSetChanged();
                this.dismiss();
            }
        });
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 1.0f;
        mActivity.getWindow().setAttributes(params);
    }

}

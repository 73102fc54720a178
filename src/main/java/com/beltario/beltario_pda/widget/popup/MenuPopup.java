/*
 * Shows a list of strings as a full-width menu popup that sizes to its content. Tapping a row
 * passes its position to the Listener, if one was given, and then always dismisses the popup.
 * Dismissal from any cause runs onDismiss, which resets the host activity window's alpha to 1.0.
 */
package com.beltario.beltario_pda.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;

import java.util.List;

public class MenuPopup extends PopupWindow implements PopupWindow.OnDismissListener {
    private Listener mListener;
    private Activity mActivity;
    private RecyclerView mRecycleView;
    private BaseQuickAdapter mAdapter;
    private List<String> mData;

    public interface Listener {
        void itemClicked(int position);
    }

    /**
     * mActivity and mData must be set before initView, which inflates from the activity and hands
     * mData to the adapter.
     */
    public MenuPopup(Activity activity, List<String> data, Listener listener) {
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
        View view = LayoutInflater.from(mActivity).inflate(R.layout.wheel_view, null);
        setContentView(view);
        setWidth(RecyclerView.LayoutParams.MATCH_PARENT);
        // Wrap-content height lets the popup grow with the number of menu entries.
        setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
        mRecycleView = view.findViewById(R.id.popup_recycle);
        setAdapter();
    }

    private void setAdapter() {
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popup_menu, mData) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_item, item);
            }
        };
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The listener receives the adapter position of the tapped row. dismiss runs even when
        // there is no listener, so a tap always closes the menu.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mListener != null) {
                    mListener.itemClicked(position);
                }
                MenuPopup.this.dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 1.0f;
        mActivity.getWindow().setAttributes(params);
    }

}

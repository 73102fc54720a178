/*
 * Shows a list of strings as a tappable drop-down menu in a popup window. The constructor inflates
 * the layout and binds the list to a RecyclerView through a quick adapter. It then makes the popup
 * focusable and closable by an outside touch, and gives it an animation and a translucent dark
 * background. Tapping a row reports its position to the listener and then dismisses the popup.
 * Every dismissal resets the activity window's alpha to fully opaque.
 */
package com.beltario.beltario_pda.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;

import java.util.List;

public class TopMenuPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    private List<String> mData;
    private Activity mActivity;
    private Listener mListener;
    private RecyclerView mRecycleView;
    private BaseQuickAdapter mAdapter;

    public interface Listener {
        void itemClicked(int position);
    }

    /**
     * The list goes to the adapter as given, so a position passed to the listener indexes into
     * this same list.
     */
    public TopMenuPopup(Activity activity, List<String> data, Listener listener) {
        super(activity);
        mActivity = activity;
        mData = data;
        mListener = listener;
        initView();
        // Being focusable and touchable outside lets a tap outside the popup close it, working
        // together with the background drawable set below.
        this.setFocusable(true);
        this.setOutsideTouchable(true);   //设置点击外部可消失
        this.setAnimationStyle(R.style.dir_popupwindow_anim);
        // The ARGB value 0xb0000000 is black with alpha 0xb0, that is 176 of 255, or about 69%
        // opaque.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(this);
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.top_menu_pop, null);
        setContentView(view);
        // Wrap-content in both directions sizes the popup to its list rather than to the screen.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mRecycleView = (RecyclerView) view.findViewById(R.id.popup_recycle);
        setAdapter();
    }

    private void setAdapter() {
        mAdapter = new BaseQuickAdapter(R.layout.item_popup_menu, mData) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // Every row gets the same background and text colour resources, so rows differ
                // only in their text.
                helper.setText(R.id.tv_item, (String) item)
                        .setBackgroundResource(R.id.tv_item, R.color.menu_pop_bg)
                        .setTextColor(R.id.tv_item, ContextCompat.getColor(mActivity, R.color.font_white));
            }
        };
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With a null listener a tap only closes the popup, and the listener always runs
            // before the dismissal.
            if (mListener != null)
                mListener.itemClicked(position);
            dismiss();
        });
        mRecycleView.addItemDecoration(new LinearVerticalDecoration(1));
        mRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
    }


    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void onDismiss() {
        // Sets the window alpha back to 1f on each close, whatever value it held while the popup
        // was open.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 1f;
        mActivity.getWindow().setAttributes(params);
    }
}

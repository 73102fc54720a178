/*
 * Connects OperateUserActivity's view fields to the views in its layout by id, and sends clicks on
 * the next button to onViewClicked. unbind clears those fields and the listener again, and it may
 * be called only once.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OperateUserActivity_ViewBinding implements Unbinder {
    private OperateUserActivity target;

    /**
     * Kept so that unbind can detach the click listener from the button.
     */
    private View btnNextView;

    public OperateUserActivity_ViewBinding(OperateUserActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public OperateUserActivity_ViewBinding(final OperateUserActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not in the layout. The description string names the field and the
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnSaveOperate' and method 'onViewClicked'");
        target.btnSaveOperate = Utils.castView(view, R.id.btn_next, "field 'btnSaveOperate'", Button.class);
        btnNextView = view;
        // DebouncingOnClickListener ignores a second tap that comes right after the first, so a
        // double tap does not start a save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OperateUserActivity target = this.target;
        // target is nulled before the fields are cleared, so a second call finds null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSaveOperate = null;
        target.stScanCode = null;
        target.tvTitle = null;
        target.rvList = null;
        target.refreshLayout = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}

/*
 * Binds OperateStationActivity's button, grid, refresh layout and search box to its fields and
 * routes debounced button clicks to onViewClicked. unbind clears those references and may run
 * once, since it nulls target first and throws on a second call.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OperateStationActivity_ViewBinding implements Unbinder {
    private OperateStationActivity target;

    private View view7f09009f;

    public OperateStationActivity_ViewBinding(OperateStationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OperateStationActivity_ViewBinding(final OperateStationActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the error text names both.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnSaveOperate' and method 'onViewClicked'");
        // castView checks that the view is a Button and throws naming the field if it is not.
        target.btnSaveOperate = Utils.castView(view, R.id.btn_next, "field 'btnSaveOperate'", Button.class);
        view7f09009f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        OperateStationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSaveOperate = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.etSearch = null;

        // Detaching the listener drops the button's reference to the activity held by the
        // anonymous class.
        view7f09009f.setOnClickListener(null);
        view7f09009f = null;
    }
}

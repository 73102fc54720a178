/*
 * Connects OutListActivity to its layout with ButterKnife. The constructor looks up the required
 * views by ID and stores them in the activity's fields. It routes clicks on the position-sort
 * label and on the detail and switch buttons to onViewClicked. The click views are kept here so
 * unbind can detach their listeners and clear the activity's fields; unbind must run once, as a
 * second call throws.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class OutListActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private OutListActivity target;
    private View tvPosSortView;
    private View btnDetailView;
    private View btnSwitchView;

    public OutListActivity_ViewBinding(OutListActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    public OutListActivity_ViewBinding(OutListActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tvOutCode = Utils.findRequiredViewAsType(source, R.id.tv_out_code, "field 'tvOutCode'", TextView.class);
        // A required lookup throws, naming the field or method in the message, when the ID is
        // missing from the layout.
        View view = Utils.findRequiredView(source, R.id.tv_pos_sort, "field 'tvPosSort' and method 'onViewClicked'");
        target.tvPosSort = Utils.castView(view, R.id.tv_pos_sort, "field 'tvPosSort'", TextView.class);
        tvPosSortView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a fast
        // double tap starts one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.et_scan_code, "field 'etScanCode'", ScanText.class);
        view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onViewClicked'");
        btnDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onViewClicked'");
        btnSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OutListActivity target = this.target;
        // A null target means unbind already ran, and a second call is refused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOutCode = null;
        target.tvPosSort = null;
        target.etScanCode = null;

        tvPosSortView.setOnClickListener(null);
        tvPosSortView = null;
        btnDetailView.setOnClickListener(null);
        btnDetailView = null;
        btnSwitchView.setOnClickListener(null);
        btnSwitchView = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}

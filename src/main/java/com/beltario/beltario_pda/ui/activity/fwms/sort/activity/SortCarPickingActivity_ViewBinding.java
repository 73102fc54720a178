/*
 * Connects SortCarPickingActivity's twelve view fields to its layout. Clicks on the view detail,
 * replace mark, confirm bind and sort complete buttons all go to the one onViewClicked(View),
 * which switches on the view's id. Each button is also kept in its own field so that unbind can
 * detach its listener. unbind nulls every field and may run only once.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class SortCarPickingActivity_ViewBinding implements Unbinder {
    private SortCarPickingActivity target;

    /**
     * Each holds one clickable button so unbind can remove its listener later.
     */
    private View view2131296384;
    private View view2131296424;
    private View view2131296445;
    private View view2131296459;

    public SortCarPickingActivity_ViewBinding(SortCarPickingActivity target) {
        // Looks views up from the window's decor view, which requires the content view to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public SortCarPickingActivity_ViewBinding(final SortCarPickingActivity target, View source) {
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.tvSortProgress = Utils.findRequiredViewAsType(source, R.id.tv_sort_progress, "field 'tvSortProgress'", TextView.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        // A required lookup that fails if the id is missing, then cast to TextView for the field.
        View view = Utils.findRequiredView(source, R.id.btn_view_detail, "field 'btnViewDetail' and method 'onViewClicked'");
        target.btnViewDetail = Utils.castView(view, R.id.btn_view_detail, "field 'btnViewDetail'", TextView.class);
        view2131296459 = view;
        // The debouncing listener ignores clicks that repeat before the next frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the shared handler can tell the buttons apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_replace_mark, "field 'btnReplaceMark' and method 'onViewClicked'");
        target.btnReplaceMark = Utils.castView(view, R.id.btn_replace_mark, "field 'btnReplaceMark'", TextView.class);
        view2131296424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_bind, "field 'btnConfirmBind' and method 'onViewClicked'");
        target.btnConfirmBind = Utils.castView(view, R.id.btn_confirm_bind, "field 'btnConfirmBind'", TextView.class);
        view2131296384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain fields without listeners are bound by a typed lookup only.
        target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
        target.tvCommodityCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code, "field 'tvCommodityCode'", TextView.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvSortCount = Utils.findRequiredViewAsType(source, R.id.tv_sort_count, "field 'tvSortCount'", TextView.class);
        target.tvNextPos = Utils.findRequiredViewAsType(source, R.id.tv_next_pos, "field 'tvNextPos'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sort_complete, "field 'btnSortComplete' and method 'onViewClicked'");
        target.btnSortComplete = Utils.castView(view, R.id.btn_sort_complete, "field 'btnSortComplete'", TextView.class);
        view2131296445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SortCarPickingActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.tvSortProgress = null;
        target.etScanCode = null;
        target.btnViewDetail = null;
        target.btnReplaceMark = null;
        target.btnConfirmBind = null;
        target.tvPosCode = null;
        target.tvCommodityCode = null;
        target.tvCommodityName = null;
        target.tvSortCount = null;
        target.tvNextPos = null;
        target.btnSortComplete = null;

        // Removes each button's listener so it no longer calls into the activity after unbind.
        view2131296459.setOnClickListener(null);
        view2131296459 = null;
        view2131296424.setOnClickListener(null);
        view2131296424 = null;
        view2131296384.setOnClickListener(null);
        view2131296384 = null;
        view2131296445.setOnClickListener(null);
        view2131296445 = null;
    }
}

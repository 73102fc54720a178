/*
 * Connects GroupStatisticsActivity's annotated view fields and click handler to the inflated
 * layout, and removes that link on unbind. The two-argument constructor looks up each view by id
 * in the source view, fails if any is missing or of the wrong type, and assigns it to the
 * activity's field. The reset link and submit button also get debouncing click listeners that
 * forward to onViewClicked. Their views are kept here so unbind can detach those listeners.
 */
package com.beltario.beltario_pda.ui.activity.data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class GroupStatisticsActivity_ViewBinding implements Unbinder {
    private GroupStatisticsActivity target;

    private View tvResetView;
    private View btnSubmitView;

    public GroupStatisticsActivity_ViewBinding(GroupStatisticsActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public GroupStatisticsActivity_ViewBinding(final GroupStatisticsActivity target, View source) {
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        target.tvLineCode = Utils.findRequiredViewAsType(source, R.id.tv_line_code, "field 'tvLineCode'", TextView.class);
        target.llLineInfo = Utils.findRequiredViewAsType(source, R.id.ll_line_info, "field 'llLineInfo'", LinearLayout.class);
        target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
        target.llBatchInfo = Utils.findRequiredViewAsType(source, R.id.ll_batch_info, "field 'llBatchInfo'", LinearLayout.class);
        View view;
        // Looked up as a plain View first, so the same reference serves both the field cast and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupStatisticsActivity target = this.target;
        // A second unbind fails here because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
        target.tvLineCode = null;
        target.llLineInfo = null;
        target.tvBatchCode = null;
        target.llBatchInfo = null;
        target.tvReset = null;
        target.tvMemberName = null;
        target.btnSubmit = null;

        // Listeners are removed through the views kept here, because the activity fields were
        // already set to null above.
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}

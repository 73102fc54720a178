/*
 * Connects ReviewActivity's layout to its fields and click handler in ButterKnife style. The
 * constructor looks up each required view, assigns the fields and sends all five clickable views
 * to onViewClicked through debouncing listeners. unbind reverses this: it clears the target's
 * fields, detaches the listeners and then lets the base class release its own bindings.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class ReviewActivity_ViewBinding extends BaseListActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ReviewActivity target;
    /**
     * Each of these five fields holds one clickable view, kept only so unbind can remove its
     * listener.
     */
    private View view2131296432;
    private View view2131297499;
    private View view2131297494;
    private View view2131296385;
    private View view2131297289;

    public ReviewActivity_ViewBinding(ReviewActivity target) {
        // Uses the window's decor view as the search root, so every id must be present in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
        // The base binding runs first, binding the list-related views that ReviewActivity
        // inherits.
        super(target, source);
        this.target = target;

        View view;
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.tvOutCode = Utils.findRequiredViewAsType(source, R.id.tv_out_code, "field 'tvOutCode'", TextView.class);
        target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
        target.tvCommoditySum = Utils.findRequiredViewAsType(source, R.id.tv_commodity_sum, "field 'tvCommoditySum'", TextView.class);
        target.tvBoxedCount = Utils.findRequiredViewAsType(source, R.id.tv_boxed_count, "field 'tvBoxedCount'", TextView.class);
        target.tvWaitScanCount = Utils.findRequiredViewAsType(source, R.id.tv_wait_scan_count, "field 'tvWaitScanCount'", TextView.class);
        target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
        // The retry button is both a field and a click target, so it is found as a plain view and
        // then cast. The other click targets are never stored on the activity.
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
        view2131296432 = view;
        // DebouncingOnClickListener drops a click that arrives while the previous click is still
        // being handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        view2131297499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_scan, "method 'onViewClicked'");
        view2131297494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_box, "method 'onViewClicked'");
        view2131296385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_review, "method 'onViewClicked'");
        view2131297289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReviewActivity target = this.target;
        // Calling unbind a second time fails fast instead of clearing fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.tvOutCode = null;
        target.stScanCode = null;
        target.tvCommoditySum = null;
        target.tvBoxedCount = null;
        target.tvWaitScanCount = null;
        target.tvScanCount = null;
        target.btnRetry = null;

        // Detaching the listeners drops their references to the activity through the anonymous
        // inner classes.
        view2131296432.setOnClickListener(null);
        view2131296432 = null;
        view2131297499.setOnClickListener(null);
        view2131297499 = null;
        view2131297494.setOnClickListener(null);
        view2131297494 = null;
        view2131296385.setOnClickListener(null);
        view2131296385 = null;
        view2131297289.setOnClickListener(null);
        view2131297289 = null;

        // The subclass clears its own bindings before the base class clears the inherited ones.
        super.unbind();
    }
}

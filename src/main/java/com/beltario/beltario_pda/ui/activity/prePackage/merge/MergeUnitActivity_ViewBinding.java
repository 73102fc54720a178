/*
 * Binds this screen's views on top of the base list bindings and routes both buttons to
 * onViewClicked, which picks the action by view id. The two clickable views are kept in fields
 * only so that unbind can remove their listeners. unbind clears this screen's fields and listeners
 * before releasing the base bindings.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.merge;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class MergeUnitActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private MergeUnitActivity target;

    private View viewReviewComplete;
    private View viewResetReview;

    public MergeUnitActivity_ViewBinding(MergeUnitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MergeUnitActivity_ViewBinding(MergeUnitActivity target, View source) {
        // The base class binds its own views from the same root before this screen's fields are
        // set.
        super(target,source);
        this.target = target;

        target.tvPreTask = Utils.findRequiredViewAsType(source, R.id.tv_pre_task, "field 'tvPreTask'", TextView.class);
        target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
        target.tvCommodityAmount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_amount, "field 'tvCommodityAmount'", TextView.class);
        View view;
        // Looked up as a plain view first because the same view is both cast into a field and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.btn_review_complete, "field 'btnReviewComplete' and method 'onViewClicked'");
        target.btnReviewComplete = Utils.castView(view, R.id.btn_review_complete, "field 'btnReviewComplete'", Button.class);
        viewReviewComplete = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // released, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The reset button has no field; it is looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.btn_reset_review, "method 'onViewClicked'");
        viewResetReview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MergeUnitActivity target = this.target;
        // The first unbind clears the target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPreTask = null;
        target.stScanCode = null;
        target.tvCommodityAmount = null;
        target.btnReviewComplete = null;

        // Removing the listeners stops the views from calling back into the released activity.
        viewReviewComplete.setOnClickListener(null);
        viewReviewComplete = null;
        viewResetReview.setOnClickListener(null);
        viewResetReview = null;

        // The base bindings are released last, after this screen's own fields and listeners.
        super.unbind();
    }
}

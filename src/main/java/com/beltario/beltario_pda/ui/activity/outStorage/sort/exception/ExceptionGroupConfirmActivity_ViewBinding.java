/*
 * Binds the activity's views by ID and routes clicks on the amount text, the confirm button and
 * the error-mark button to onViewClicked. unbind later clears the fields and listeners.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.BarCodeText;
import com.beltario.beltario_pda.widget.ScanText;

public class ExceptionGroupConfirmActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private ExceptionGroupConfirmActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these three views.
     */
    private View view7f0903f1;
    private View view7f0900be;
    private View view7f090092;

    @UiThread
    public ExceptionGroupConfirmActivity_ViewBinding(ExceptionGroupConfirmActivity target) {
        // Uses the window's decor view as the root in which every ID is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExceptionGroupConfirmActivity_ViewBinding(final ExceptionGroupConfirmActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is absent from the layout or the view has
        // another type, so layout and fields must stay in step.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
        target.tvCommodityCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code, "field 'tvCommodityCode'", BarCodeText.class);
        target.lineCommodityName = Utils.findRequiredView(source, R.id.line_commodity_name, "field 'lineCommodityName'");
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.llCommodityName = Utils.findRequiredViewAsType(source, R.id.ll_commodity_name, "field 'llCommodityName'", LinearLayout.class);
        // The amount text is both a bound field and a click target; the view is looked up once and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_commodity_amount, "field 'tvCommodityAmount' and method 'onViewClicked'");
        target.tvCommodityAmount = Utils.castView(view, R.id.tv_commodity_amount, "field 'tvCommodityAmount'", TextView.class);
        view7f0903f1 = view;
        // The debouncing listener suppresses a second click that arrives before the first one has
        // been handled, which helps keep confirm from being sent twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sort_confirm, "field 'btnSortConfirm' and method 'onViewClicked'");
        target.btnSortConfirm = Utils.castView(view, R.id.btn_sort_confirm, "field 'btnSortConfirm'", Button.class);
        view7f0900be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCommodityCodeType = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code_type, "field 'tvCommodityCodeType'", TextView.class);
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        // The error-mark button has no field, so it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.btn_error_mark, "method 'onViewClicked'");
        view7f090092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ExceptionGroupConfirmActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
        target.tvPosCode = null;
        target.tvCommodityCode = null;
        target.lineCommodityName = null;
        target.tvCommodityName = null;
        target.llCommodityName = null;
        target.tvCommodityAmount = null;
        target.btnSortConfirm = null;
        target.tvCommodityCodeType = null;
        target.viewTop = null;

        view7f0903f1.setOnClickListener(null);
        view7f0903f1 = null;
        view7f0900be.setOnClickListener(null);
        view7f0900be = null;
        view7f090092.setOnClickListener(null);
        view7f090092 = null;

        // The base class unbinds its own views after this class has cleared its fields.
        super.unbind();
    }
}

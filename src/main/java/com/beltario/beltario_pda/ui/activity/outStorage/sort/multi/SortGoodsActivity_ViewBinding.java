/*
 * Binds SortGoodsActivity's view fields to views found under a root view. It sends clicks from
 * seven views to the activity's single onViewClicked through debouncing listeners, and unbind
 * undoes all of it. The one-argument constructor uses the window's decor view as the root. Each
 * clickable view is kept in a field only so unbind can remove its listener.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.multi;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.expand.ExpandLayout;

public class SortGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and then doubles as the mark that the bindings are already gone.
     */
    private SortGoodsActivity target;

    /**
     * These references exist only for unbind. Three of them, previous, warn notice and more info,
     * have no matching field on the activity.
     */
    private View confirmSortView;
    private View scanInfoView;
    private View diffRecordView;
    private View moreInfoView;
    private View previousView;
    private View warnNoticeView;
    private View goodsCodeView;

    public SortGoodsActivity_ViewBinding(SortGoodsActivity target) {
        // Looks the views up from the whole window, so this constructor is meant to run after the
        // layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public SortGoodsActivity_ViewBinding(final SortGoodsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, which is first found untyped, then cast, then given a
        // listener.
        View view;
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        // The description string is the text used in the error raised when the required view is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_goods_code, "field 'tvGoodsCode' and method 'onViewClicked'");
        target.tvGoodsCode = Utils.castView(view, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
        goodsCodeView = view;
        // ButterKnife's debouncing listener drops a click that comes right after another one,
        // which limits repeated confirms and dialogs from fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan_info, "field 'ivScanInfo' and method 'onViewClicked'");
        target.ivScanInfo = Utils.castView(view, R.id.iv_scan_info, "field 'ivScanInfo'", ImageView.class);
        scanInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        target.expandScanLayout = Utils.findRequiredViewAsType(source, R.id.expand_scan_layout, "field 'expandScanLayout'", ExpandLayout.class);
        target.tvContainerOrder = Utils.findRequiredViewAsType(source, R.id.tv_container_order, "field 'tvContainerOrder'", TextView.class);
        target.tvContainerCode = Utils.findRequiredViewAsType(source, R.id.tv_container_code, "field 'tvContainerCode'", TextView.class);
        target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_diff_record, "field 'tvDiffRecord' and method 'onViewClicked'");
        target.tvDiffRecord = Utils.castView(view, R.id.tv_diff_record, "field 'tvDiffRecord'", TextView.class);
        diffRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scrollContent'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm_sort, "field 'btnConfirmSort' and method 'onViewClicked'");
        target.btnConfirmSort = Utils.castView(view, R.id.btn_confirm_sort, "field 'btnConfirmSort'", TextView.class);
        confirmSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view and the next two get only a click listener and no activity field.
        view = Utils.findRequiredView(source, R.id.tv_previous, "method 'onViewClicked'");
        previousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_warn_notice, "method 'onViewClicked'");
        warnNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_info, "method 'onViewClicked'");
        moreInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SortGoodsActivity target = this.target;
        // A second call to unbind throws here instead of clearing the bindings twice.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the activity's references to its views.
        target.idToolbar = null;
        target.tvGoodsCode = null;
        target.ivScanInfo = null;
        target.etScanCode = null;
        target.expandScanLayout = null;
        target.tvContainerOrder = null;
        target.tvContainerCode = null;
        target.tvGoodsAmount = null;
        target.tvDiffRecord = null;
        target.scrollContent = null;
        target.btnConfirmSort = null;

        // Removes each listener, since every listener holds the activity as target.
        goodsCodeView.setOnClickListener(null);
        goodsCodeView = null;
        scanInfoView.setOnClickListener(null);
        scanInfoView = null;
        diffRecordView.setOnClickListener(null);
        diffRecordView = null;
        confirmSortView.setOnClickListener(null);
        confirmSortView = null;
        previousView.setOnClickListener(null);
        previousView = null;
        warnNoticeView.setOnClickListener(null);
        warnNoticeView = null;
        moreInfoView.setOnClickListener(null);
        moreInfoView = null;
    }
}

/*
 * Connects InventoryInputBatchActivity's annotated fields and its click handler to views found
 * under a root view. Each required view is looked up and cast. The confirm button, the expand
 * header and the error button each get a debouncing listener that calls onViewClicked. The
 * one-argument constructor uses the activity window's decor view as the root. unbind reverses all
 * of this: it nulls the activity's fields, detaches the three listeners and then calls the base
 * unbind. A second call throws.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.expand.ExpandLayout;

public class InventoryInputBatchActivity_ViewBinding extends BaseListActivity_ViewBinding {
    /**
     * Activity being bound; it is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private InventoryInputBatchActivity target;

    /**
     * This field and the two below keep the confirm button, expand header and error button views
     * so that unbind can detach their listeners.
     */
    private View view7f09007f;

    private View view7f090252;

    private View view7f090091;

    @UiThread
    public InventoryInputBatchActivity_ViewBinding(InventoryInputBatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InventoryInputBatchActivity_ViewBinding(final InventoryInputBatchActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing under source or the view has a
        // different type; the quoted text names the field in that error.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edCode'", ScanText.class);
        // The confirm button is both a field and a click target, so it is found once, cast, stored
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view7f09007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
        target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_expand, "field 'llExpand' and method 'onViewClicked'");
        target.llExpand = Utils.castView(view, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
        view7f090252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", ExpandLayout.class);
        target.ivMainArrow = Utils.findRequiredViewAsType(source, R.id.iv_main_arrow, "field 'ivMainArrow'", ImageView.class);
        // The error button has no field; only its view is kept, so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_error, "method 'onViewClicked'");
        view7f090091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InventoryInputBatchActivity target = this.target;
        // A second unbind finds target already null and fails here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.edCode = null;
        target.btnConfirm = null;
        target.tvPosCode = null;
        target.tvGoodsCode = null;
        target.tvGoodsName = null;
        target.llExpand = null;
        target.expandLayout = null;
        target.ivMainArrow = null;

        // Clearing the listeners drops the views' references to the activity held by the anonymous
        // listener classes.
        view7f09007f.setOnClickListener(null);
        view7f09007f = null;
        view7f090252.setOnClickListener(null);
        view7f090252 = null;
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
        super.unbind();
    }
}

/*
 * Connects CollectDataActivity to its layout in ButterKnife fashion: the constructor looks up each
 * annotated view id under the given root and stores it in the matching activity field, failing if
 * a required view is absent. Three views, the detail button, the batch date label and the commit
 * button, get DebouncingOnClickListener wrappers that forward to onViewClicked, and their
 * references are kept so unbind can remove those listeners. unbind nulls every field and listener
 * and may be called only once.
 */
package com.beltario.beltario_pda.ui.activity.data.collect;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class CollectDataActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as cleared.
     */
    private CollectDataActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can detach them.
     */
    private View view7f090094;
    private View view7f090209;
    private View view7f09007d;

    public CollectDataActivity_ViewBinding(CollectDataActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public CollectDataActivity_ViewBinding(final CollectDataActivity target, View source) {
        this.target = target;

        View view;
        target.edStock = Utils.findRequiredViewAsType(source, R.id.ed_stock, "field 'edStock'", EditText.class);
        target.rlStock = Utils.findRequiredViewAsType(source, R.id.rl_stock, "field 'rlStock'", LinearLayout.class);
        target.edBarcode = Utils.findRequiredViewAsType(source, R.id.ed_barcode, "field 'edBarcode'", EditText.class);
        target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", LinearLayout.class);
        target.edAmmount = Utils.findRequiredViewAsType(source, R.id.ed_ammount, "field 'edAmmount'", EditText.class);
        target.rlAmmount = Utils.findRequiredViewAsType(source, R.id.rl_ammount, "field 'rlAmmount'", LinearLayout.class);
        target.edBatch = Utils.findRequiredViewAsType(source, R.id.ed_batch, "field 'edBatch'", EditText.class);
        target.rlBatch = Utils.findRequiredViewAsType(source, R.id.rl_batch, "field 'rlBatch'", LinearLayout.class);
        target.edBoxGauge = Utils.findRequiredViewAsType(source, R.id.ed_box_gauge, "field 'edBoxGauge'", EditText.class);
        target.rlBoxGauge = Utils.findRequiredViewAsType(source, R.id.rl_box_gauge, "field 'rlBoxGauge'", LinearLayout.class);
        target.edTrayGauge = Utils.findRequiredViewAsType(source, R.id.ed_tray_gauge, "field 'edTrayGauge'", EditText.class);
        target.rlTrayGauge = Utils.findRequiredViewAsType(source, R.id.rl_tray_gauge, "field 'rlTrayGauge'", LinearLayout.class);
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.cbUniqueCode = Utils.findRequiredViewAsType(source, R.id.cb_unique_code, "field 'cbUniqueCode'", CheckBox.class);
        // btn_for_detail is both a bound field and a click target, so it is looked up untyped,
        // cast, and then given its listener; the description strings name the field and method in
        // the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.btn_for_detail, "field 'btnForDetail' and method 'onViewClicked'");
        target.btnForDetail = Utils.castView(view, R.id.btn_for_detail, "field 'btnForDetail'", Button.class);
        view7f090094 = view;
        // DebouncingOnClickListener ignores a click that follows another before the next frame,
        // which keeps a double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.cbLock = Utils.findRequiredViewAsType(source, R.id.cb_lock, "field 'cbLock'", CheckBox.class);
        // The batch date label is only a click target, not a field, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.label_batch_date, "method 'onViewClicked'");
        view7f090209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        view7f09007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CollectDataActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.edStock = null;
        target.rlStock = null;
        target.edBarcode = null;
        target.rlCode = null;
        target.edAmmount = null;
        target.rlAmmount = null;
        target.edBatch = null;
        target.rlBatch = null;
        target.edBoxGauge = null;
        target.rlBoxGauge = null;
        target.edTrayGauge = null;
        target.rlTrayGauge = null;
        target.idToolbar = null;
        target.main = null;
        target.cbUniqueCode = null;
        target.btnForDetail = null;
        target.llBtn = null;
        target.cbLock = null;

        // Removing the listeners drops their references to the activity.
        view7f090094.setOnClickListener(null);
        view7f090094 = null;
        view7f090209.setOnClickListener(null);
        view7f090209 = null;
        view7f09007d.setOnClickListener(null);
        view7f09007d = null;
    }
}

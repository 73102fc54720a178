/*
 * Binds the clean-up screen's layout onto the activity with ButterKnife. It assigns the toolbar,
 * scan field and select-all checkbox to the activity's fields, and sends clicks on the filter,
 * clean-up, error and select views to the activity's single onClick. Each listener is a
 * DebouncingOnClickListener, so rapid repeat taps count as one. The two-argument constructor first
 * lets the base list binding bind its own views, and unbind reverses all of this and may run only
 * once.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class PosCleanUpStartActivity_ViewBinding extends BaseListActivity_ViewBinding {

    /**
     * Holds the bound activity until unbind; setting it to null is what marks the bindings as
     * cleared.
     */
    private PosCleanUpStartActivity target;
    /**
     * The click views are kept only so that unbind can detach their listeners and drop the
     * references.
     */
    private View tvFilterView;
    private View btnCleanUpView;
    private View btnErrorView;
    private View btnSelectView;

    public PosCleanUpStartActivity_ViewBinding(PosCleanUpStartActivity target) {
        // Using the window's decor view as the root means every id is looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public PosCleanUpStartActivity_ViewBinding(final PosCleanUpStartActivity target, View view) {
        super(target, view);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.idToolbar = Utils.findRequiredViewAsType(view, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.edCode = Utils.findRequiredViewAsType(view, R.id.st_scan_code, "field 'edCode'", ScanText.class);
        target.cbAll = Utils.findRequiredViewAsType(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        View view1;
        view1 = Utils.findRequiredView(view, R.id.tv_filter, "method 'onClick'");
        tvFilterView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.btn_clean_up, "method 'onClick'");
        btnCleanUpView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.btn_error, "method 'onClick'");
        btnErrorView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.btn_select, "method 'onClick'");
        btnSelectView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PosCleanUpStartActivity target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.edCode = null;
        target.cbAll = null;

        tvFilterView.setOnClickListener(null);
        tvFilterView = null;
        btnCleanUpView.setOnClickListener(null);
        btnCleanUpView = null;
        btnErrorView.setOnClickListener(null);
        btnErrorView = null;
        btnSelectView.setOnClickListener(null);
        btnSelectView = null;

        // The base binding is released last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}

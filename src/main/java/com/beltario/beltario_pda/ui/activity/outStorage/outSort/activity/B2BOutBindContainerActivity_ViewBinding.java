/*
 * Connects B2BOutBindContainerActivity's annotated view fields to the views in its layout and
 * routes taps on the start button to onViewClicked. The constructor looks up each view by id and
 * casts it. unbind later clears those fields and the click listener, and it may run only once per
 * binding.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BOutBindContainerActivity_ViewBinding implements Unbinder {
    private B2BOutBindContainerActivity target;

    /**
     * Kept separately so that unbind can still detach the click listener after target.btnSort has
     * been nulled.
     */
    private View btnSortView;

    public B2BOutBindContainerActivity_ViewBinding(B2BOutBindContainerActivity target) {
        // Uses the activity's decor view as the root, so every id is searched for across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public B2BOutBindContainerActivity_ViewBinding(final B2BOutBindContainerActivity target, View source) {
        this.target = target;

        // The required lookups throw if an id is missing or has a different view type. A layout
        // that drops one of these views therefore fails here, at binding time, rather than later
        // as a null field.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.et_scan_code, "field 'etScanCode'", ScanText.class);
        target.tvOutCode = Utils.findRequiredViewAsType(source, R.id.tv_out_code, "field 'tvOutCode'", TextView.class);
        target.tvOutType = Utils.findRequiredViewAsType(source, R.id.tv_out_type, "field 'tvOutType'", TextView.class);
        target.tvContainerCode = Utils.findRequiredViewAsType(source, R.id.tv_container_code, "field 'tvContainerCode'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSort' and method 'onViewClicked'");
        target.btnSort = Utils.castView(view, R.id.btn_sort, "field 'btnSort'", Button.class);
        btnSortView = view;
        // The debouncing listener filters rapid repeated taps, so a double tap opens only one
        // confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        B2BOutBindContainerActivity target = this.target;
        // A second call finds target already null and throws instead of clearing the bindings
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
        target.tvOutCode = null;
        target.tvOutType = null;
        target.tvContainerCode = null;
        target.llContainer = null;
        target.btnSort = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        btnSortView.setOnClickListener(null);
        btnSortView = null;
    }
}

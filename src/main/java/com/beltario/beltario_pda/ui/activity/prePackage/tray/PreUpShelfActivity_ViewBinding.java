/*
 * Binds the views of PreUpShelfActivity by id to its fields and routes clicks on the confirm and
 * reprint buttons to onViewClicked. unbind undoes all of this, and it may run only once.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.tray;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class PreUpShelfActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private PreUpShelfActivity target;

    /**
     * view7f09008a holds the confirm button and view7f09006b the reprint button, so that unbind
     * can detach their listeners.
     */
    private View view7f09008a;

    private View view7f09006b;

    public PreUpShelfActivity_ViewBinding(PreUpShelfActivity target) {
        // With no source given, the window's decor view is used as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public PreUpShelfActivity_ViewBinding(final PreUpShelfActivity target, View source) {
        super(target, source);

        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tv_task_code, "field 'tvTaskCode'", TextView.class);
        target.tvCommodityUnitCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_unit_code, "field 'tvCommodityUnitCode'", TextView.class);
        // One lookup serves both the field and the click handler; the debouncing listener drops
        // repeated clicks that come in too fast.
        View view = Utils.findRequiredView(source, R.id.btn_confirm_tray, "field 'btnConfirmTray' and method 'onViewClicked'");
        target.btnConfirmTray = Utils.castView(view, R.id.btn_confirm_tray, "field 'btnConfirmTray'", Button.class);
        view7f09008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTrayAmount = Utils.findRequiredViewAsType(source, R.id.tv_tray_amount, "field 'tvTrayAmount'", TextView.class);
        target.tvUpAmount = Utils.findRequiredViewAsType(source, R.id.tv_up_amount, "field 'tvUpAmount'", TextView.class);
        // The reprint button has no field on the activity and is looked up only to attach its
        // click handler.
        view = Utils.findRequiredView(source, R.id.btn_again_print, "method 'onViewClicked'");
        view7f09006b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreUpShelfActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
        target.tvTaskCode = null;
        target.tvCommodityUnitCode = null;
        target.btnConfirmTray = null;
        target.tvTrayAmount = null;
        target.tvUpAmount = null;

        // Removing the listeners drops their references to the activity before the stored views
        // are released.
        view7f09008a.setOnClickListener(null);
        view7f09008a = null;
        view7f09006b.setOnClickListener(null);
        view7f09006b = null;

        super.unbind();
    }
}

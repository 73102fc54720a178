/*
 * Looks up the scan screen's toolbar, scan field and confirm button from the layout and assigns
 * them to the activity, then clears them on unbind. The one-argument constructor roots the lookups
 * at the window's decor view, and each lookup throws if its id is missing from the layout.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class PreOutScanEndProductActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private PreOutScanEndProductActivity target;

    public PreOutScanEndProductActivity_ViewBinding(PreOutScanEndProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreOutScanEndProductActivity_ViewBinding(PreOutScanEndProductActivity target, View source) {
        super(target, source);
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        target.btnConfirmOut = Utils.findRequiredViewAsType(source, R.id.btn_confirm_out, "field 'btnConfirmOut'", Button.class);
    }

    @Override
    public void unbind() {
        PreOutScanEndProductActivity target = this.target;
        // unbind works only once: target is nulled on the first call, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
        target.btnConfirmOut = null;

        // The base class bindings are released after this class's fields.
        super.unbind();
    }
}

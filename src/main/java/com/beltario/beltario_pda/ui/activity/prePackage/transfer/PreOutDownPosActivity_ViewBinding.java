/*
 * Connects PreOutDownPosActivity's scan field and transfer-code text to the views with the
 * matching ids, on top of the base list bindings. The one-argument constructor searches the
 * window's decor view. findRequiredViewAsType fails when a view is missing or has another type.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class PreOutDownPosActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private PreOutDownPosActivity target;

    public PreOutDownPosActivity_ViewBinding(PreOutDownPosActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreOutDownPosActivity_ViewBinding(PreOutDownPosActivity target, View source) {
        super(target, source);

        this.target = target;

        target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
        target.tvTransferCode = Utils.findRequiredViewAsType(source, R.id.tv_transfer_code, "field 'tvTransferCode'", TextView.class);
    }

    @Override
    public void unbind() {
        PreOutDownPosActivity target = this.target;
        // Unbinding is allowed once only. A second call throws, and this class's fields are nulled
        // before the base class clears its own.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stScanCode = null;
        target.tvTransferCode = null;

        super.unbind();
    }
}

/*
 * Connects PreOutDownTrayActivity's scan field and its two total text views to the views with the
 * matching ids, after the base list bindings. The one-argument constructor searches the window's
 * decor view. findRequiredViewAsType fails when a view is missing or has the wrong type, so the
 * layout must contain all three ids.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class PreOutDownTrayActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private PreOutDownTrayActivity target;

    public PreOutDownTrayActivity_ViewBinding(PreOutDownTrayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreOutDownTrayActivity_ViewBinding(PreOutDownTrayActivity target, View source) {
        super(target, source);

        this.target = target;

        target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
        target.tvCommodityUnitSum = Utils.findRequiredViewAsType(source, R.id.tv_commodity_unit_sum, "field 'tvCommodityUnitSum'", TextView.class);
        target.tvRemainingAmount = Utils.findRequiredViewAsType(source, R.id.tv_remaining_amount, "field 'tvRemainingAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        PreOutDownTrayActivity target = this.target;
        // Unbinding is allowed once only: the target is cleared first, so a repeat call throws.
        // This class's fields are nulled before the base class releases its own bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stScanCode = null;
        target.tvCommodityUnitSum = null;
        target.tvRemainingAmount = null;

        super.unbind();
    }
}

/*
 * Looks up the tray screen's scan field, four text views and save button, assigns them to the
 * activity, and routes button clicks to onViewClicked through a debouncing listener. The
 * one-argument constructor roots the lookups at the window's decor view, and each lookup throws if
 * its id is missing from the layout. unbind nulls target first, so a second call throws, and it
 * releases the base class bindings last.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class PreOutTrayActivity_ViewBinding extends BaseListActivity_ViewBinding{
    private PreOutTrayActivity target;
    /**
     * Held separately so that unbind can detach the click listener after the activity's field has
     * been cleared.
     */
    private View btnConfirmInView;

    public PreOutTrayActivity_ViewBinding(PreOutTrayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreOutTrayActivity_ViewBinding(PreOutTrayActivity target, View source) {
        super(target, source);
        this.target = target;

        target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
        target.tvTransferCode = Utils.findRequiredViewAsType(source, R.id.tv_transfer_code, "field 'tvTransferCode'", TextView.class);
        target.tvCommodityUnitSum = Utils.findRequiredViewAsType(source, R.id.tv_commodity_unit_sum, "field 'tvCommodityUnitSum'", TextView.class);
        target.tvTraySum = Utils.findRequiredViewAsType(source, R.id.tv_tray_sum, "field 'tvTraySum'", TextView.class);
        target.tvRemainingAmount = Utils.findRequiredViewAsType(source, R.id.tv_remaining_amount, "field 'tvRemainingAmount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_confirm_in, "field 'btnConfirmIn' and method 'onViewClicked'");
        target.btnConfirmIn = Utils.castView(view, R.id.btn_confirm_in, "field 'btnConfirmIn'", Button.class);
        btnConfirmInView= view;
        // ButterKnife's DebouncingOnClickListener suppresses clicks that follow too closely on the
        // previous one before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        }

    @Override
    public void unbind() {
        PreOutTrayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stScanCode = null;
        target.tvTransferCode = null;
        target.tvCommodityUnitSum = null;
        target.tvTraySum = null;
        target.tvRemainingAmount = null;
        target.btnConfirmIn = null;

        // Detaches the listener, which refers to target, so the view no longer keeps the activity
        // reachable.
        btnConfirmInView.setOnClickListener(null);
        btnConfirmInView = null;

        super.unbind();
    }
}

/*
 * Connects PreInTrayActivity's fields to the views in its layout and wires the confirm button to
 * onViewClicked. The parent BaseListActivity_ViewBinding binds the list screen's own views first.
 * This class then binds the scan field, the counters and the button. unbind reverses these steps:
 * it clears the fields, detaches the click listener and calls super.unbind last. A second call to
 * unbind throws.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class PreInTrayActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private PreInTrayActivity target;

  /**
   * Keeps a reference to the confirm button so unbind can remove its click listener.
   */
  private View view2131296389;

  @UiThread
  public PreInTrayActivity_ViewBinding(PreInTrayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreInTrayActivity_ViewBinding(final PreInTrayActivity target, View source) {
    super(target, source);

    this.target = target;

    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    target.tvTransferCode = Utils.findRequiredViewAsType(source, R.id.tv_transfer_code, "field 'tvTransferCode'", TextView.class);
    target.tvCommodityUnitSum = Utils.findRequiredViewAsType(source, R.id.tv_commodity_unit_sum, "field 'tvCommodityUnitSum'", TextView.class);
    target.tvTraySum = Utils.findRequiredViewAsType(source, R.id.tv_tray_sum, "field 'tvTraySum'", TextView.class);
    target.tvRemainingAmount = Utils.findRequiredViewAsType(source, R.id.tv_remaining_amount, "field 'tvRemainingAmount'", TextView.class);
    View view;
    // The button is fetched as a plain View first, because the same view serves both the field
    // cast and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm_in, "field 'btnConfirmIn' and method 'onViewClicked'");
    target.btnConfirmIn = Utils.castView(view, R.id.btn_confirm_in, "field 'btnConfirmIn'", Button.class);
    view2131296389 = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled; onViewClicked then applies its own double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreInTrayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stScanCode = null;
    target.tvTransferCode = null;
    target.tvCommodityUnitSum = null;
    target.tvTraySum = null;
    target.tvRemainingAmount = null;
    target.btnConfirmIn = null;

    // Removing the listener releases its reference to the activity before the stored view is
    // cleared.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;

    super.unbind();
  }
}

/*
 * Binds PreTrayActivity's toolbar, scan field, text views and confirm button after the base list
 * bindings are in place. Clicks on the confirm button are routed to onViewClicked. unbind undoes
 * all of this, clearing the fields and the listener before releasing the base bindings.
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

public class PreTrayActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private PreTrayActivity target;

  /**
   * The button is kept apart from the target's field so that unbind can still detach its listener
   * after the target fields are cleared.
   */
  private View btnConfirmTrayView;

  public PreTrayActivity_ViewBinding(PreTrayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreTrayActivity_ViewBinding(final PreTrayActivity target, View source) {
    // The base class binds its own list views first.
    super(target, source);

    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tv_task_code, "field 'tvTaskCode'", TextView.class);
    target.tvCommodityUnitCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_unit_code, "field 'tvCommodityUnitCode'", TextView.class);
    target.tvDefaultTrayGauge = Utils.findRequiredViewAsType(source, R.id.tv_default_tray_gauge, "field 'tvDefaultTrayGauge'", TextView.class);
    // The button is first looked up as a plain view so that one reference serves both the typed
    // field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm_tray, "field 'btnConfirmTray' and method 'onViewClicked'");
    target.btnConfirmTray = Utils.castView(view, R.id.btn_confirm_tray, "field 'btnConfirmTray'", Button.class);
    btnConfirmTrayView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a burst of taps calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCommodityAmount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_amount, "field 'tvCommodityAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    PreTrayActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvTaskCode = null;
    target.tvCommodityUnitCode = null;
    target.tvDefaultTrayGauge = null;
    target.btnConfirmTray = null;
    target.tvCommodityAmount = null;

    // Removing the listener drops the reference the view holds back to the activity.
    btnConfirmTrayView.setOnClickListener(null);
    btnConfirmTrayView = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}

/*
 * Wires CargoInventCommodityActivity to its layout with ButterKnife: it finds the toolbar, remark
 * text, scan field, total label, link row and checkbox and stores them in the activity's fields.
 * Five views, namely the remark text, the link row, and the sealing, detail and confirm buttons,
 * get debouncing listeners that all forward to the activity's single onClick, which switches on
 * the view ID. The view fields hold those five views so that unbind can detach their listeners.
 * unbind clears the activity's fields and listeners, then calls the base class unbind.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.SmoothCheckBox;

public class CargoInventCommodityActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CargoInventCommodityActivity target;

  private View view2131296841;

  private View view2131296437;

  private View view2131296398;

  private View view2131296383;

  private View view2131297484;

  /**
   * Uses the window's decor view as the root, so every ID is looked up across the whole activity
   * layout.
   */
  public CargoInventCommodityActivity_ViewBinding(CargoInventCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CargoInventCommodityActivity_ViewBinding(CargoInventCommodityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    // findRequiredView throws if the ID is missing from the layout, so each view bound here must
    // exist in activity_cargo_invent_commodity.
    view = Utils.findRequiredView(source, R.id.tv_remake, "field 'tvRemake' and method 'onClick'");
    target.tvRemake = Utils.castView(view, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    view2131297484 = view;
    // DebouncingOnClickListener drops a click that comes right after another, on top of the
    // isDoubleClick checks in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.et_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_amount, "field 'tvAllAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_connect_member, "field 'llConnectMember' and method 'onClick'");
    target.llConnectMember = Utils.castView(view, R.id.ll_connect_member, "field 'llConnectMember'", LinearLayout.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbConnectMember = Utils.findRequiredViewAsType(source, R.id.cb_connect_member, "field 'cbConnectMember'", SmoothCheckBox.class);
    // The three buttons get listeners only; no activity field keeps them, so only the view fields
    // here keep them.
    view = Utils.findRequiredView(source, R.id.btn_sealing, "method 'onClick'");
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onClick'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CargoInventCommodityActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvRemake = null;
    target.etScanCode = null;
    target.tvAllAmount = null;
    target.llConnectMember = null;
    target.cbConnectMember = null;

    // Removing the listeners stops the views from keeping the cleared activity reachable through
    // the inner listener classes.
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;

    super.unbind();
  }
}

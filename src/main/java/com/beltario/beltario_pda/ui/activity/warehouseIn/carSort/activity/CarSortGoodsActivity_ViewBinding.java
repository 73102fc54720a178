/*
 * Attaches the goods screen's views to a CarSortGoodsActivity on top of the base list binding, and
 * routes taps on four controls to its onViewClicked(View), which switches on the tapped view's id.
 * References to the clickable views are kept so unbind can remove their listeners; unbind clears
 * every field this class set and must run only once.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.expand.ExpandLayout;

public class CarSortGoodsActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CarSortGoodsActivity target;

  private View btnConfirmSortView;
  private View btnReplenishmentView;
  private View llBarCodeView;
  private View btnGoodsDetailView;

  @UiThread
  public CarSortGoodsActivity_ViewBinding(CarSortGoodsActivity target) {
    // The decor view is the search root, so ids anywhere in the activity window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSortGoodsActivity_ViewBinding(final CarSortGoodsActivity target, View source) {
    // The base binding runs first, so the list views it binds are ready before this one adds its
    // own.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the stated type,
    // naming the field in the message.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edCode'", ScanText.class);
    target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    View view;
    // Clickable controls are looked up once, cast into their activity field and kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm_sort, "field 'btnConfirmSort' and method 'onViewClicked'");
    target.btnConfirmSort = Utils.castView(view, R.id.btn_confirm_sort, "field 'btnConfirmSort'", TextView.class);
    btnConfirmSortView = view;
    // The debouncing listener lets rapid repeat taps fire once; it passes the tapped view so the
    // activity's switch can tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replenishment, "field 'btnReplenishment' and method 'onViewClicked'");
    target.btnReplenishment = Utils.castView(view, R.id.btn_replenishment, "field 'btnReplenishment'", TextView.class);
    btnReplenishmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMainArrow = Utils.findRequiredViewAsType(source, R.id.iv_main_arrow, "field 'ivMainArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bar_code, "field 'llBarCode' and method 'onViewClicked'");
    target.llBarCode = Utils.castView(view, R.id.ll_bar_code, "field 'llBarCode'", LinearLayout.class);
    llBarCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", ExpandLayout.class);
    // This button has no field in the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_goods_detail, "method 'onViewClicked'");
    btnGoodsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarSortGoodsActivity target = this.target;
    // A second unbind throws instead of clearing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvBatchCode = null;
    target.edCode = null;
    target.tvPosCode = null;
    target.tvBarCode = null;
    target.tvAmount = null;
    target.btnConfirmSort = null;
    target.btnReplenishment = null;
    target.ivMainArrow = null;
    target.llBarCode = null;
    target.expandLayout = null;

    // Listeners are removed so the views stop holding the activity through the anonymous
    // listeners.
    btnConfirmSortView.setOnClickListener(null);
    btnConfirmSortView = null;
    btnReplenishmentView.setOnClickListener(null);
    btnReplenishmentView = null;
    llBarCodeView.setOnClickListener(null);
    llBarCodeView = null;
    btnGoodsDetailView.setOnClickListener(null);
    btnGoodsDetailView = null;

    // The base binding clears its own list views last.
    super.unbind();
  }
}

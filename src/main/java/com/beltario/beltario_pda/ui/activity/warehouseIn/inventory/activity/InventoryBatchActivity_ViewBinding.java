/*
 * Binds `InventoryBatchActivity`'s views: each required view is found by id under the source view
 * and stored in the activity's fields. Taps on the confirm button, the expand row and the error
 * button are routed to `onViewClicked` through debouncing listeners. `unbind` clears the fields
 * and listeners and may run only once.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.expand.ExpandLayout;

public class InventoryBatchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private InventoryBatchActivity target;

  private View btnConfirmView;
  private View llExpandView;
  private View btnErrorView;

  public InventoryBatchActivity_ViewBinding(InventoryBatchActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryBatchActivity_ViewBinding(final InventoryBatchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is absent or the
    // view has another type.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edCode'", ScanText.class);
    View view;
    // The confirm button is both stored and wired, and its view is kept so `unbind` can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before calling `onViewClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
    target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_expand, "field 'llExpand' and method 'onViewClicked'");
    target.llExpand = Utils.castView(view, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    llExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", ExpandLayout.class);
    target.ivMainArrow = Utils.findRequiredViewAsType(source, R.id.iv_main_arrow, "field 'ivMainArrow'", ImageView.class);
    // The error button is only wired to the click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_error, "method 'onViewClicked'");
    btnErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target is cleared on the first one.
    InventoryBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edCode = null;
    target.btnConfirm = null;
    target.tvPosCode = null;
    target.tvGoodsCode = null;
    target.tvGoodsName = null;
    target.llExpand = null;
    target.expandLayout = null;
    target.ivMainArrow = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    llExpandView.setOnClickListener(null);
    llExpandView = null;
    btnErrorView.setOnClickListener(null);
    btnErrorView = null;

    super.unbind();
  }
}

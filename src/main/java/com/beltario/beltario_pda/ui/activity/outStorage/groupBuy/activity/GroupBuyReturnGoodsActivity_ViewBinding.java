/*
 * Connects GroupBuyReturnGoodsActivity's annotated fields to views in its layout, including the
 * scan field, item details and the scanned-location row. Clicks on the confirm and detail buttons
 * are routed to its onViewClicked, which chooses the action by view id. unbind reverses all of
 * this, so the activity must not touch these fields or expect clicks afterwards.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class GroupBuyReturnGoodsActivity_ViewBinding implements Unbinder {
  private GroupBuyReturnGoodsActivity target;

  private View btnConfirmUpView;
  private View btnDetailView;

  /**
   * Searches from the window's decor view, so setContentView must already have run for the lookups
   * to succeed.
   */
  public GroupBuyReturnGoodsActivity_ViewBinding(GroupBuyReturnGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupBuyReturnGoodsActivity_ViewBinding(final GroupBuyReturnGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type; adding or retyping a
    // field means matching the layout.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edCode'", ScanText.class);
    target.tvRecommendPosCode = Utils.findRequiredViewAsType(source, R.id.tv_recommend_pos_code, "field 'tvRecommendPosCode'", TextView.class);
    target.tvCommodityCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code, "field 'tvCommodityCode'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityType = Utils.findRequiredViewAsType(source, R.id.tv_commodity_type, "field 'tvCommodityType'", TextView.class);
    target.etDownCount = Utils.findRequiredViewAsType(source, R.id.et_down_count, "field 'etDownCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_up, "field 'btnConfirmUp' and method 'onViewClicked'");
    target.btnConfirmUp = Utils.castView(view, R.id.btn_confirm_up, "field 'btnConfirmUp'", Button.class);
    // Kept only so unbind can detach the listener later.
    btnConfirmUpView = view;
    // Debouncing filters rapid repeat clicks, which limits duplicate confirm requests sent from
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btnDetail' and method 'onViewClicked'");
    target.btnDetail = Utils.castView(view, R.id.btn_detail, "field 'btnDetail'", Button.class);
    btnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The location row and its text are bound after the buttons; the order of lookups does not
    // matter, since each is independent.
    target.llUpPos = Utils.findRequiredViewAsType(source, R.id.ll_up_pos, "field 'llUpPos'", LinearLayout.class);
    target.tvUpPosCode = Utils.findRequiredViewAsType(source, R.id.tv_up_pos_code, "field 'tvUpPosCode'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupBuyReturnGoodsActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.idToolbar = null;
    target.edCode = null;
    target.tvRecommendPosCode = null;
    target.tvCommodityCode = null;
    target.tvCommodityName = null;
    target.tvCommodityType = null;
    target.etDownCount = null;
    target.btnConfirmUp = null;
    target.btnDetail = null;
    target.llUpPos = null;
    target.tvUpPosCode = null;

    // Removing listeners ensures no click reaches a target whose fields are already null.
    btnConfirmUpView.setOnClickListener(null);
    btnConfirmUpView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
  }
}

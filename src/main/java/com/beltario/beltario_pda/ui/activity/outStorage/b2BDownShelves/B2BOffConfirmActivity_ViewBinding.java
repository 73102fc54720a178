/*
 * Connects B2BOffConfirmActivity's toolbar, eight field views and the confirm button. The button
 * click is routed to onViewClicked. unbind clears every field, detaches the click listener and may
 * run only once.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.menu.TextPopView;

public class B2BOffConfirmActivity_ViewBinding implements Unbinder {
  private B2BOffConfirmActivity target;

  /**
   * The button is kept after binding so unbind can remove its listener.
   */
  private View viewBtnTransferComplete;

  public B2BOffConfirmActivity_ViewBinding(B2BOffConfirmActivity target) {
    // With no source view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public B2BOffConfirmActivity_ViewBinding(final B2BOffConfirmActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodQuality = Utils.findRequiredViewAsType(source, R.id.tv_good_quality, "field 'tvGoodQuality'", TextView.class);
    target.tvStockBatch = Utils.findRequiredViewAsType(source, R.id.tv_stock_batch, "field 'tvStockBatch'", TextPopView.class);
    target.tvStockOff = Utils.findRequiredViewAsType(source, R.id.tv_stock_off, "field 'tvStockOff'", TextView.class);
    target.tvCanAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_amount, "field 'tvCanAmount'", TextView.class);
    target.tvNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_amount, "field 'tvNeedAmount'", TextView.class);
    // The quantity view is bound as a plain TextView, and onViewClicked reads its text from there.
    target.edAmmount = Utils.findRequiredViewAsType(source, R.id.ed_ammount, "field 'edAmmount'", TextView.class);
    viewBtnTransferComplete = Utils.findRequiredView(source, R.id.btn_transfer_complete, "method 'onViewClicked'");
    // A debouncing listener ignores a second click that arrives right after the first, so a quick
    // double tap does not send two confirmations.
    viewBtnTransferComplete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    B2BOffConfirmActivity target = this.target;
    // Clearing target first makes a second unbind throw here before anything is nulled again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvBarCode = null;
    target.tvGoodName = null;
    target.tvGoodQuality = null;
    target.tvStockBatch = null;
    target.tvStockOff = null;
    target.tvCanAmount = null;
    target.tvNeedAmount = null;
    target.edAmmount = null;

    // The listener is removed so the button no longer calls into the activity after unbind.
    viewBtnTransferComplete.setOnClickListener(null);
    viewBtnTransferComplete = null;
  }
}

/*
 * Attaches TransferOnConfirmActivity's views to their layout ids, looking them up under a given
 * root view or under the window's decor view by default. Clicks on btn_transfer_complete are
 * routed to onViewClicked. unbind nulls every bound field, detaches the click listener and drops
 * the button reference, and it throws if it is called again after that.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.menu.TextPopView;

public class TransferOnConfirmActivity_ViewBinding implements Unbinder {
  private TransferOnConfirmActivity target;

  /**
   * Keeps the confirm button so that unbind can remove its listener.
   */
  private View view2131296456;

  public TransferOnConfirmActivity_ViewBinding(TransferOnConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferOnConfirmActivity_ViewBinding(TransferOnConfirmActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvStockOff = Utils.findRequiredViewAsType(source, R.id.tv_stock_off, "field 'tvStockOff'", TextView.class);
    target.tvStockBatch = Utils.findRequiredViewAsType(source, R.id.tv_stock_batch, "field 'tvStockBatch'", TextPopView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.tvAmmount = Utils.findRequiredViewAsType(source, R.id.ed_ammount, "field 'tvAmmount'", EditText.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    // lineBatch is looked up as a plain View because the activity only changes its visibility.
    target.lineBatch = Utils.findRequiredView(source, R.id.line_batch, "field 'lineBatch'");
    view2131296456 = Utils.findRequiredView(source, R.id.btn_transfer_complete, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled.
    // This comes on top of the activity's own isDoubleClick check.
    view2131296456.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransferOnConfirmActivity target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvBarCode = null;
    target.tvGoodName = null;
    target.tvStockOff = null;
    target.tvStockBatch = null;
    target.tvQuality = null;
    target.tvAmmount = null;
    target.llBatch = null;
    target.lineBatch = null;

    // Removing the listener ends the anonymous listener's hold on the activity through the
    // captured target.
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}

/*
 * Binds WarehouseReceiptActivity to its layout without a base binding. The constructor fills the
 * activity's eight view fields and wires the more button to onViewClick, and unbind reverses both.
 * Each required lookup fails if its id is absent or the view has the wrong type, so the layout
 * must hold every listed id.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.editText.EditTextDel;

public class WarehouseReceiptActivity_ViewBinding implements Unbinder {
  private WarehouseReceiptActivity target;

  private View viewSource;

  @UiThread
  public WarehouseReceiptActivity_ViewBinding(WarehouseReceiptActivity target) {
    // Lookups search the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseReceiptActivity_ViewBinding(final WarehouseReceiptActivity target,
      View source) {
    // The activity is kept so that unbind can null its view fields later.
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditTextDel.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    // Only the button is kept, because unbind needs it to remove the listener.
    viewSource = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClick'");
    // The click listener goes on the more button, and onViewClick receives that view.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WarehouseReceiptActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvGoodName = null;
    target.tvBarCode = null;
    target.tvBatch = null;
    target.tvAmount = null;
    target.etAmount = null;
    target.llAmount = null;

    // Clearing the listener drops the button's reference to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}

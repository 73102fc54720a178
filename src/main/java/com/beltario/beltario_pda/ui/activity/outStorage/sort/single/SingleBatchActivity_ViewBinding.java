/*
 * Binds the three views of SingleBatchActivity by ID, on top of the base list bindings, and clears
 * them on unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.single;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class SingleBatchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SingleBatchActivity target;

  @UiThread
  public SingleBatchActivity_ViewBinding(SingleBatchActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleBatchActivity_ViewBinding(SingleBatchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, and names the field in
    // the message.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.llReceiveBatch = Utils.findRequiredViewAsType(source, R.id.ll_receive_batch, "field 'llReceiveBatch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SingleBatchActivity target = this.target;
    // A second unbind throws, because the first one set target to null; the activity's fields are
    // cleared before the base class unbinds its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.llReceiveBatch = null;

    super.unbind();
  }
}

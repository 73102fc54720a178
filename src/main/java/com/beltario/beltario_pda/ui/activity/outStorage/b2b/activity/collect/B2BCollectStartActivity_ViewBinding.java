/*
 * Extends the base list binding by finding the toolbar, scan box and confirm button of the collect
 * start screen and writing them into the activity's fields. unbind clears these three fields
 * before the base class releases its own.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.collect;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BCollectStartActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private B2BCollectStartActivity target;

  public B2BCollectStartActivity_ViewBinding(B2BCollectStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public B2BCollectStartActivity_ViewBinding(B2BCollectStartActivity target, View source) {
    // The base binding runs first, so its views are set before the ones below.
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    B2BCollectStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.btnConfirm = null;

    // The super call comes last, after this class's fields are cleared and its target is set to
    // null.
    super.unbind();
  }
}

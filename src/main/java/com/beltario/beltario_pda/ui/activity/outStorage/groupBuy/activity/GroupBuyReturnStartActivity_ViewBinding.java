/*
 * Binds GroupBuyReturnStartActivity's toolbar and scan-code field to their views by ID and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as the root to
 * search.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class GroupBuyReturnStartActivity_ViewBinding implements Unbinder {
  private GroupBuyReturnStartActivity target;

  public GroupBuyReturnStartActivity_ViewBinding(GroupBuyReturnStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupBuyReturnStartActivity_ViewBinding(GroupBuyReturnStartActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws here, naming the field in the message.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    GroupBuyReturnStartActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edCode = null;
  }
}

/*
 * Looks up the start screen's toolbar and scan field by id, stores them in the activity's fields,
 * and clears them again on unbind. No click listeners are registered, so unbind only nulls fields.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class GroupSortStartActivity_ViewBinding implements Unbinder {
  private GroupSortStartActivity target;

  @UiThread
  public GroupSortStartActivity_ViewBinding(GroupSortStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSortStartActivity_ViewBinding(GroupSortStartActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSortStartActivity target = this.target;
    // target is nulled just below, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.stScanCode = null;
  }
}

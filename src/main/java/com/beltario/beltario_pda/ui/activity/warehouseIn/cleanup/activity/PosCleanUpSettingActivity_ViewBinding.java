/*
 * Connects PosCleanUpSettingActivity's toolbar and four checkbox fields to views looked up by id
 * through ButterKnife's Utils, and clears those fields again on unbind.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class PosCleanUpSettingActivity_ViewBinding implements Unbinder {
  private PosCleanUpSettingActivity target;

  public PosCleanUpSettingActivity_ViewBinding(PosCleanUpSettingActivity target) {
    // Looks up the ids in the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PosCleanUpSettingActivity_ViewBinding(PosCleanUpSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the view is absent or of the
    // wrong type.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.cbSort = Utils.findRequiredViewAsType(source, R.id.cb_sort, "field 'cbSort'", CheckBox.class);
    target.cbStorage = Utils.findRequiredViewAsType(source, R.id.cb_storage, "field 'cbStorage'", CheckBox.class);
    target.cbGood = Utils.findRequiredViewAsType(source, R.id.cb_good, "field 'cbGood'", CheckBox.class);
    target.cbBad = Utils.findRequiredViewAsType(source, R.id.cb_bad, "field 'cbBad'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PosCleanUpSettingActivity target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.idToolbar = null;
    target.cbSort = null;
    target.cbStorage = null;
    target.cbGood = null;
    target.cbBad = null;
  }
}

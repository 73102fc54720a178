/*
 * Connects SwitchFactoryActivity's toolbar, list and search field to their views in the layout and
 * clears them again. The constructor looks up each view by id and type. unbind runs once; a second
 * call throws.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.editText.EditTextDel;

public class SwitchFactoryActivity_ViewBinding implements Unbinder {
  private SwitchFactoryActivity target;

  public SwitchFactoryActivity_ViewBinding(SwitchFactoryActivity target) {
    // With no source view given, lookups search the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchFactoryActivity_ViewBinding(SwitchFactoryActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so the layout must contain all three ids.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etWarehouseName = Utils.findRequiredViewAsType(source, R.id.et_warehouse_name, "field 'etWarehouseName'", EditTextDel.class);
  }

  @Override
  public void unbind() {
    SwitchFactoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.recyclerView = null;
    target.etWarehouseName = null;
  }
}

/*
 * Looks up the toolbar, tab layout and view pager by id, assigns them to a
 * CargoInventoryDetailActivity, and clears those fields again on unbind. No click listeners are
 * involved.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.google.android.material.tabs.TabLayout;

public class CargoInventoryDetailActivity_ViewBinding implements Unbinder {
  private CargoInventoryDetailActivity target;

  /**
   * Searches the whole window; a missing or mistyped view throws during construction.
   */
  public CargoInventoryDetailActivity_ViewBinding(CargoInventoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CargoInventoryDetailActivity_ViewBinding(CargoInventoryDetailActivity target,
      View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CargoInventoryDetailActivity target = this.target;
    // Clearing target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tabLayout = null;
    target.vpContent = null;
  }
}

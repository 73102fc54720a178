/*
 * Connects CargoInventBoxFragment's list and refresh fields to views under a given root view, and
 * clears them again later. The constructor looks up each ID and fails if a view is missing or has
 * the wrong type. unbind nulls both fields and may be called only once.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CargoInventBoxFragment_ViewBinding implements Unbinder {
  private CargoInventBoxFragment target;

  @UiThread
  public CargoInventBoxFragment_ViewBinding(CargoInventBoxFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoInventBoxFragment target = this.target;
    // On a second call target is already null, so this throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refresh = null;
  }
}

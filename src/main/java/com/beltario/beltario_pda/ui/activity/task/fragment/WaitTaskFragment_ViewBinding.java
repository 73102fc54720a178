/*
 * Binds WaitTaskFragment's list and refresh views from an inflated layout and clears them again on
 * unbind. A missing or wrong-typed view makes the constructor throw, and a second unbind throws
 * because the first one drops the target.
 */
package com.beltario.beltario_pda.ui.activity.task.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WaitTaskFragment_ViewBinding implements Unbinder {
  private WaitTaskFragment target;

  public WaitTaskFragment_ViewBinding(WaitTaskFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WaitTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind is detected.
    this.target = null;

    target.rvList = null;
    target.refresh = null;
  }
}

/*
 * Binds TaskFragment's views after its layout is inflated. The constructor looks up each required
 * view, assigns it to the fragment's field, and wires the counter header and the create button to
 * onViewClicked through debouncing listeners. unbind clears every field and removes both
 * listeners. A second call to unbind throws.
 */
package com.beltario.beltario_pda.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.expand.ExpandLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View view2131296866;

  private View view2131297296;

  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing or the view has a different type. The quoted text names the
    // field in that error message.
    target.ivMeterArrow = Utils.findRequiredViewAsType(source, R.id.iv_meter_arrow, "field 'ivMeterArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_meter_content, "field 'llMeterContent' and method 'onViewClicked'");
    target.llMeterContent = Utils.castView(view, R.id.ll_meter_content, "field 'llMeterContent'", LinearLayout.class);
    view2131296866 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvTaskMeter = Utils.findRequiredViewAsType(source, R.id.rv_task_meter, "field 'rvTaskMeter'", RecyclerView.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", ExpandLayout.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'rvTaskList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nsContent = Utils.findRequiredViewAsType(source, R.id.ns_content, "field 'nsContent'", NestedScrollView.class);
    // Bound only for its click handler; this view has no field.
    view = Utils.findRequiredView(source, R.id.tv_create_task, "method 'onViewClicked'");
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeterArrow = null;
    target.llMeterContent = null;
    target.rvTaskMeter = null;
    target.expandLayout = null;
    target.rvTaskList = null;
    target.refreshLayout = null;
    target.nsContent = null;

    // Removing the listeners drops the views' references back to the fragment.
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
  }
}

/*
 * Connects a CreateTaskActivity to the views of its window. The constructor looks up each required
 * view by id and stores it in the activity's fields. Seven of those views also get a debounced
 * click listener, and every listener forwards to the activity's single onClick method. Each
 * clickable view is also kept in a field here so unbind can detach its listener later. Call unbind
 * only once, after binding: it clears the activity's view fields and listeners, and a second call
 * throws.
 */
package com.beltario.beltario_pda.ui.activity.task.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class CreateTaskActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value here is how unbind tells that the bindings
   * were already cleared.
   */
  private CreateTaskActivity target;

  /**
   * These click view fields hold the views that received listeners, so unbind can remove the
   * listeners after the activity's own fields have been nulled.
   */
  private View userChangeClickView;

  private View warehouseNameClickView;

  private View taskTypeClickView;

  private View endTimeClickView;

  private View ivEndTimeClickView;

  private View submitClickView;

  private View submitAndExecuteClickView;

  @UiThread
  public CreateTaskActivity_ViewBinding(CreateTaskActivity target) {
    // The decor view is the search root, so every id below must already be in the activity's
    // inflated content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTaskActivity_ViewBinding(final CreateTaskActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the activity field, saved in its
    // click view field and then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edCode'", ScanText.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tv_task_code, "field 'tvTaskCode'", TextView.class);
    target.tvJobNumber = Utils.findRequiredViewAsType(source, R.id.tv_job_number, "field 'tvJobNumber'", TextView.class);
    // The untyped lookup and the separate cast let the same View object serve both the typed field
    // and the listener holder.
    view = Utils.findRequiredView(source, R.id.tv_user_change, "field 'tvUserChange' and method 'onClick'");
    target.tvUserChange = Utils.castView(view, R.id.tv_user_change, "field 'tvUserChange'", TextView.class);
    userChangeClickView = view;
    // The debouncing listener keeps a rapid double tap from calling onClick twice. All seven
    // listeners share onClick, so the view passed in is the only thing that tells the cases apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse_name, "field 'tvWarehouseName' and method 'onClick'");
    target.tvWarehouseName = Utils.castView(view, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    warehouseNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_type, "field 'tvTaskType' and method 'onClick'");
    target.tvTaskType = Utils.castView(view, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
    taskTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The amount and remark inputs are bound without a click listener.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_time, "field 'ivEndTime' and method 'onClick'");
    target.ivEndTime = Utils.castView(view, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    ivEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
    // Both submit buttons route to the same onClick, like the text views above.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_and_execute, "field 'btnSubmitAndExecute' and method 'onClick'");
    target.btnSubmitAndExecute = Utils.castView(view, R.id.btn_submit_and_execute, "field 'btnSubmitAndExecute'", Button.class);
    submitAndExecuteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a repeated call fails on the null check instead of touching views a
   * second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edCode = null;
    target.tvTaskCode = null;
    target.tvJobNumber = null;
    target.tvUserChange = null;
    target.tvWarehouseName = null;
    target.tvTaskType = null;
    target.etAmount = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.etRemake = null;
    target.btnSubmit = null;
    target.btnSubmitAndExecute = null;

    // Each anonymous listener captures the activity, so a listener left attached would keep the
    // activity reachable through its view.
    userChangeClickView.setOnClickListener(null);
    userChangeClickView = null;
    warehouseNameClickView.setOnClickListener(null);
    warehouseNameClickView = null;
    taskTypeClickView.setOnClickListener(null);
    taskTypeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    ivEndTimeClickView.setOnClickListener(null);
    ivEndTimeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    submitAndExecuteClickView.setOnClickListener(null);
    submitAndExecuteClickView = null;
  }
}

/*
 * Connects CompleteTaskActivity's view fields to the views in its layout and disconnects them
 * again. The constructor looks up each id under a root view and assigns the result to the matching
 * field. unbind nulls every one of those fields and may be called only once per instance.
 */
package com.beltario.beltario_pda.ui.activity.task.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class CompleteTaskActivity_ViewBinding implements Unbinder {
    private CompleteTaskActivity target;

    public CompleteTaskActivity_ViewBinding(CompleteTaskActivity target) {
        // With no root given, the search starts at the activity window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CompleteTaskActivity_ViewBinding(CompleteTaskActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error that includes the quoted field description if
        // the id is missing under source or the view has the wrong type.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tv_task_code, "field 'tvTaskCode'", TextView.class);
        target.tvJobNumber = Utils.findRequiredViewAsType(source, R.id.tv_job_number, "field 'tvJobNumber'", TextView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvBusinessCode = Utils.findRequiredViewAsType(source, R.id.tv_business_code, "field 'tvBusinessCode'", TextView.class);
        target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        CompleteTaskActivity target = this.target;
        // Clearing target before the fields are nulled makes a second unbind call throw instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.tvTaskCode = null;
        target.tvJobNumber = null;
        target.tvWarehouseName = null;
        target.tvBusinessCode = null;
        target.tvTaskType = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvRemake = null;
        target.btnConfirm = null;
    }
}

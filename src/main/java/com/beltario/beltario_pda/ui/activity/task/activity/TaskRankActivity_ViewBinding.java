/*
 * Assigns and releases the header text views of TaskRankActivity. It extends the list activity's
 * binding, so the constructor lets the parent bind its views first and unbind clears this class's
 * fields before handing off to the parent.
 */
package com.beltario.beltario_pda.ui.activity.task.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class TaskRankActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private TaskRankActivity target;

    public TaskRankActivity_ViewBinding(TaskRankActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TaskRankActivity_ViewBinding(TaskRankActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if no view with that id exists or if it is not a TextView. The quoted
        // field name appears in that error message.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvTaskRank = Utils.findRequiredViewAsType(source, R.id.tv_task_rank, "field 'tvTaskRank'", TextView.class);
        target.tvTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_task_count, "field 'tvTaskCount'", TextView.class);
        target.tvTaskCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_task_commodity_count, "field 'tvTaskCommodityCount'", TextView.class);
        target.tvTaskRate = Utils.findRequiredViewAsType(source, R.id.tv_task_rate, "field 'tvTaskRate'", TextView.class);
        target.tvTaskTimeConsuming = Utils.findRequiredViewAsType(source, R.id.tv_task_time_consuming, "field 'tvTaskTimeConsuming'", TextView.class);
        target.tvTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tvTaskDesc'", TextView.class);
        target.tvTaskRankTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_rank_title, "field 'tvTaskRankTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskRankActivity target = this.target;
        // A second unbind on the same binding fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserName = null;
        target.tvTaskRank = null;
        target.tvTaskCount = null;
        target.tvTaskCommodityCount = null;
        target.tvTaskRate = null;
        target.tvTaskTimeConsuming = null;
        target.tvTaskDesc = null;
        target.tvTaskRankTitle = null;

        // The parent's views are released only after this class's fields are cleared.
        super.unbind();
    }
}

/*
 * Shows the available sort task types and sends the user into the screen that matches a chosen or
 * unfinished task. Each time the screen resumes, it asks the presenter to check for unfinished
 * tasks. Presenter results arrive in onSuccess and are told apart by msg.what. An unfinished-task
 * result opens a dialog that cannot be dismissed; from it the user either exits or resumes the
 * first task according to its type. Tapping a list item asks for confirmation, then either
 * requests task detail from the presenter or opens the mark binding screen directly.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.MarkInfoBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortDetailBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortTaskBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortTaskContact;
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortTaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.ArrayList;
import java.util.List;

public class SortTaskActivity extends BaseListActivity<SortTaskBean, SortTaskPresenter> implements SortTaskContact.View {
    /**
     * This list is filled only by the type 3 branch of the unfinished-task dialog. It is then
     * forwarded under LIST_KEY when the INSERT_BOX_DETAIL result arrives, and it is still null if
     * that branch never ran.
     */
    private ArrayList<Object> cancelMarkList;

    /**
     * This runs on every return to the screen, so the unfinished-task check repeats after child
     * screens close, not just at first launch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.checkTask();
    }

    @Override
    protected void loadData() {
        mPresenter.getTaskTypeList();
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    public String setTitle() {
        return "拣选任务";
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return new LinearVerticalDecoration(20);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_task;
    }

    /**
     * The count is concatenated with "" so that setText receives a String. A bare int would be
     * taken as a string resource id.
     */
    @Override
    protected void setDataToView(BaseViewHolder holder, SortTaskBean item) {
        holder.setText(R.id.tv_task_name, item.getSortTaskName())
                .setText(R.id.tv_task_num, "" + item.getSortTaskCount());
    }

    /**
     * The base class handles the message first. Result codes not listed here get no further
     * handling.
     */
    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        Intent intent = new Intent();
        switch (msg.what) {
            case SortTaskPresenter.TASK_BOX_DETAIL:
                ArrayList<SortDetailBean> list = (ArrayList<SortDetailBean>) msg.obj;
                // Only the first detail decides the task type. Type 1 passes that single bean,
                // type 3 passes the whole list, and any other type opens nothing.
                int type = list.get(0).getSortTaskType();
                switch (type) {
                    case 1:
                        intent.setClass(this, SortBoxActivity.class);
                        intent.putExtra("OBJECT_KEY", list.get(0));
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(this, SortBindMarkActivity.class);
                        intent.putExtra("LIST_KEY", list);
                        intent.putExtra("INFO_KEY", 3);
                        startActivity(intent);
                        break;
                }
                break;
            case SortTaskPresenter.TASK_UNFINISHED:
                ArrayList<SortDetailBean> taskList = (ArrayList<SortDetailBean>) msg.obj;
                showAlertTask(taskList);
                break;
            // The presenter result's obj is passed on as a string id. This screen then finishes,
            // which removes it from the back stack.
            case SortTaskPresenter.INSERT_BOX_DETAIL:
                intent.setClass(this, SortCarPickingActivity.class);
                intent.putExtra("ID_KEY", msg.obj.toString());
                intent.putExtra("LIST_KEY", cancelMarkList);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose between exiting, which finishes this
     * screen, and resuming the first unfinished task.
     */
    private void showAlertTask(ArrayList<SortDetailBean> beans) {
        new AlertInfoDialog.Builder(this)
                .setContent("有未完成的任务，请先完成")
                .setCancelable(false)
                .setLeftText("退出")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        Intent intent = new Intent();
                        int type = beans.get(0).getSortTaskType();
                        switch (type) {
                            case 1:
                                intent.setClass(SortTaskActivity.this, SortBoxActivity.class);
                                intent.putExtra("OBJECT_KEY", beans.get(0));
                                startActivity(intent);
                                break;
                            case 2:
                                ArrayList<String> markId = new ArrayList<>();
                                List<MarkInfoBean> markInfo = beans.get(0).getMarkInfo();
                                // A type 2 task with no mark info is reported as a server data
                                // error, and no screen is started.
                                if (null == markInfo) {
                                    onError("服务器数据下发错误，请联系管理员!");
                                    return;
                                }
                                for (int i = 0; i < markInfo.size() - 1; i++) {
                                    markId.add(markInfo.get(i).getMarkID() + "");
                                }
                                intent.setClass(SortTaskActivity.this, SortPickingActivity.class);
                                intent.putExtra("OBJECT_KEY", beans.get(0));
                                intent.putExtra("LIST_KEY", markId);
                                startActivity(intent);
                                break;
                            case 3:
                                // If the first bean has mark info, mark ids from every bean are
                                // gathered into cancelMarkList and a batch insert is requested.
                                // The car picking screen opens later, when INSERT_BOX_DETAIL comes
                                // back. Without mark info, the beans go straight to
                                // SortBindMarkActivity.
                                if (null != beans.get(0).getMarkInfo() && beans.get(0).getMarkInfo().size() > 0) {
                                    cancelMarkList = new ArrayList<>();
                                    for (int i = 0; i < beans.size(); i++) {
                                        List<MarkInfoBean> markList = beans.get(i).getMarkInfo();
                                        // Beans that have no mark info are skipped instead of
                                        // causing a failure.
                                        if (null != markList) {
                                            for (int j = 0; j < markList.size() - 1; j++) {
                                                cancelMarkList.add(markList.get(j).getMarkID() + "");
                                            }
                                        }
                                    }
                                    mPresenter.insertBatchDetail(beans);
                                } else {
                                    intent.setClass(SortTaskActivity.this, SortBindMarkActivity.class);
                                    intent.putExtra("LIST_KEY", beans);
                                    intent.putExtra("INFO_KEY", 3);
                                    startActivity(intent);
                                }
                                break;
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int i) {
        SortTaskBean task = (SortTaskBean) adapter.getItem(i);
        new AlertInfoDialog.Builder(this)
                .setContent("是否开始拣选任务？")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // Types 1 and 3 fetch details first and continue in onSuccess under
                        // TASK_BOX_DETAIL. Type 2 opens the mark binding screen directly, passing
                        // only the type. Any other type does nothing.
                        switch (task.getSortTaskType()) {
                            case 1:
                            case 3:
                                mPresenter.getTaskDetail(task.getSortTaskType(), null);
                                break;
                            case 2:
                                Intent intent = new Intent(SortTaskActivity.this, SortBindMarkActivity.class);
                                intent.putExtra("INFO_KEY", task.getSortTaskType());
                                startActivity(intent);
                                break;
                        }
                    }
                })
                .show();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }
}

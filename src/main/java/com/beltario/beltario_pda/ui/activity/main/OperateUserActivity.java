/*
 * Lets the user build a list of operator work numbers by scanning, checks each new number through
 * the presenter, and saves the accepted list to shared preferences under "OPERATE_NO". initEvent
 * reads the launch type and the saved list and fills the adapter. handleScanResult drops
 * case-insensitive duplicates and sends the rest to the presenter, whose answers come back through
 * onSuccess. The button then branches on the type: EDIT hands the old and new lists to the
 * presenter, LOGIN saves and opens the station screen, and any other type saves, posts event
 * 16777237 and finishes. The same event code closes every subscribed instance of this screen.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.bean.BindUserEnum;
import com.beltario.beltario_pda.tools.ListAdapter;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.MemberInfo;
import com.beltario.beltario_pda.ui.bean.WarehouseInfo;
import com.beltario.beltario_pda.ui.contact.main.BaseInfoContact;
import com.beltario.beltario_pda.ui.presenterImp.main.BaseInfoPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OperateUserActivity extends BaseActivity<BaseInfoPresenter> implements BaseInfoContact.View {

    @BindView(R.id.btn_next)
    Button btnSaveOperate;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private BindUserEnum bindUserEnum;
    /**
     * The work numbers that were saved when the screen opened, read a second time from
     * "OPERATE_NO". In EDIT mode the last one left in this list cannot be deleted, and each
     * confirmed delete also removes its entry here.
     */
    private ArrayList<String> deleteLimitList;
    private boolean isCreateTask;//为true时校验工号不传递已添加的工号

    /**
     * Leaves "INFO_KEY" unset, so initEvent reads isCreateTask as false.
     */
    public static void start(Activity activity, BindUserEnum type) {
        Intent intent = new Intent(activity, OperateUserActivity.class);
        intent.putExtra("TYPE_KEY", type);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, BindUserEnum type, boolean isCreateTask) {
        Intent intent = new Intent(activity, OperateUserActivity.class);
        intent.putExtra("TYPE_KEY", type);
        intent.putExtra("INFO_KEY", isCreateTask);
        activity.startActivity(intent);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_main_operate;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        bindUserEnum = (BindUserEnum) getIntent().getSerializableExtra("TYPE_KEY");
        // The saved numbers are shown only for EDIT and NEW; any other type starts with an empty
        // list.
        ArrayList<String> operateNoList = BeltaRioApplication.component().sp().getObject("OPERATE_NO", new ListAdapter());
        //编辑时的原有工号，至少保留一个
        deleteLimitList = BeltaRioApplication.component().sp().getObject("OPERATE_NO", new ListAdapter());
        isCreateTask = getIntent().getBooleanExtra("INFO_KEY", false);

        // LOGIN continues to the station screen, so its button reads as a next step, while the
        // other types confirm and close.
        btnSaveOperate.setText(BindUserEnum.LOGIN.equals(bindUserEnum) ? "下一步" : "确定");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_main_operate) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_operate, item);
            }
        };
        rvList.addItemDecoration(new LinearVerticalDecoration(16));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(mAdapter);

        initScanTextTemp(stScanCode);
        stScanCode.getFocus();
        // The button stays off until the list has at least one number, either from the saved list
        // or from a successful check in onSuccess.
        btnSaveOperate.setEnabled(false);
        if (BindUserEnum.EDIT.equals(bindUserEnum) || BindUserEnum.NEW.equals(bindUserEnum)) {
            mAdapter.setNewInstance(operateNoList);
            if (!operateNoList.isEmpty()) btnSaveOperate.setEnabled(true);
        } else {
            mAdapter.setNewInstance(new ArrayList<>());
        }
        mAdapter.addChildClickViewIds(R.id.iv_delete);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Example: if the original numbers were A and B and A has already been deleted, the
            // limit list holds only B, so deleting B is refused. Numbers scanned during this visit
            // are not in the limit list and can always be removed.
            String operateNo = mAdapter.getData().get(i);
            //当前界面为编辑状态，并且可删除工号个数只剩一个，那么就不可以删除了
            if (BindUserEnum.EDIT.equals(bindUserEnum) && deleteLimitList.size() <= 1 && deleteLimitList.contains(operateNo)) {
                onInfoAlert("当前编辑必须保留至少一个原有工号！");
                return;
            }
            new AlertInfoDialog.Builder(this).setContent("是否删除操作工号：" + operateNo + "？").setAlertClickListener(() -> {
                // The row is removed only after the dialog is confirmed, using the position
                // captured when the delete icon was tapped.
                adapter.removeAt(i);
                //从原有工号中移除
                if (deleteLimitList != null) deleteLimitList.remove(operateNo);

                // Emptying the list disables the button, so the save paths are never reached with
                // no numbers.
                if (adapter.getData().isEmpty()) btnSaveOperate.setEnabled(false);
            }).show();
        });
    }

    @Override
    protected void handleScanResult(String result) {
        // The scan is added to history before the duplicate check, so rejected repeats are still
        // recorded.
        stScanCode.addHistory(result);
        // Comparison ignores case, so "ab12" is rejected when "AB12" is already listed, and the
        // presenter is not called.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (result.equalsIgnoreCase(mAdapter.getData().get(i))) {
                onInfoAlert("工号已添加，请勿重复扫描");
                return;
            }
        }
        //检查操作工号,isCreateTask为true时不传递已添加工号
        mPresenter.checkOperateNo(result, isCreateTask ? new ArrayList<>() : mAdapter.getData());
    }

    /**
     * These contract callbacks carry no work on this screen; only onSuccess is used.
     */
    @Override
    public void setWarehouseData(List<WarehouseInfo> warehouseList) {

    }

    @Override
    public void setMemberData(List<MemberInfo> memberList) {

    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case BaseInfoPresenter.CHECK_OPERATE_NO: {
                // The presenter hands back the checked number in message.obj, and it is appended
                // to the end of the list.
                mAdapter.addData(message.obj.toString());
                btnSaveOperate.setEnabled(true);
                break;
            }
            // Reached after editTaskOperateNo succeeds. Preferences are written only at this
            // point, then event 16777237 closes the other subscribed screens and this one
            // finishes.
            case BaseInfoPresenter.EDIT_OPERATE_NO: {
                onSuccessAlert("工号扫描绑定成功！");
                BeltaRioApplication.component().sp().setObject("OPERATE_NO", (ArrayList<String>) mAdapter.getData(), new ListAdapter());
                EventBusUtil.sendEvent(new Event<>(16777237));
                finish();
                break;
            }
        }
    }

    @Override
    protected void initToolBar() {

    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // With an empty list, no branch runs and only a hint is shown.
        if (!mAdapter.getData().isEmpty()) {
            if (BindUserEnum.EDIT.equals(bindUserEnum)) {
                //编辑工号
                ArrayList<String> operateNoList = BeltaRioApplication.component().sp().getObject("OPERATE_NO", new ListAdapter());
                // Sends the previously stored list and the current list. Preferences stay
                // unchanged until the EDIT_OPERATE_NO reply arrives in onSuccess.
                mPresenter.editTaskOperateNo(operateNoList, (ArrayList<String>) mAdapter.getData());

            } else if (BindUserEnum.LOGIN.equals(bindUserEnum)) {
                // LOGIN saves at once and opens the station screen without finishing, so this
                // screen stays on the back stack.
                onSuccessAlert("工号扫描绑定成功！");
                BeltaRioApplication.component().sp().setObject("OPERATE_NO", (ArrayList<String>) mAdapter.getData(), new ListAdapter());
                OperateStationActivity.start(this, bindUserEnum);
            } else {
                onSuccessAlert("工号扫描绑定成功！");
                BeltaRioApplication.component().sp().setObject("OPERATE_NO", (ArrayList<String>) mAdapter.getData(), new ListAdapter());
                EventBusUtil.sendEvent(new Event<>(16777237));
                finish();
            }
        } else onInfoAlert("请扫描或输入工号以后下一步");
    }

    /**
     * POSTING runs the handler on the thread that posted the event. A null event and any code
     * other than 16777237 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            case 16777237: {
                finish();
                break;
            }
        }
    }
}

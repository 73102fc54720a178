/*
 * Lets the user choose the warehouse to work in. initEvent asks the presenter for the warehouses
 * of the user id stored in preferences. That list comes back in onSuccess, is kept in
 * warehouseInfoList and is shown, and the search field narrows the shown rows by name. Tapping a
 * row stores that warehouse and asks the presenter for its permission modules. When a non-null
 * reply arrives, the warehouse id and name are saved, the member entries are cleared, the reply is
 * posted as event 275 and the screen closes.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.WarehouseInfo;
import com.beltario.beltario_pda.ui.contact.main.SwitchFactoryContract;
import com.beltario.beltario_pda.ui.presenterImp.main.SwitchFactoryPresenter;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.editText.EditTextDel;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.Observable;

public class SwitchFactoryActivity extends BaseActivity<SwitchFactoryPresenter> implements SwitchFactoryContract.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_warehouse_name)
    EditTextDel etWarehouseName;
    private BaseQuickAdapter<WarehouseInfo, BaseViewHolder> mAdapter;
    /**
     * Full, unfiltered list from the last 272 reply, and the source every filter pass starts from.
     * It stays null until that reply arrives, which the text watcher checks before filtering.
     */
    private List<WarehouseInfo> warehouseInfoList;
    /**
     * Adapter position of the last tapped row. It indexes the adapter's data at the time of the
     * tap, which may be a filtered subset of warehouseInfoList.
     */
    private int position;
    /**
     * Warehouse of the last tapped row, read again in onSuccess case 273.
     */
    private WarehouseInfo selectedWarehouse;

    @Override
    protected int getResId() {
        return R.layout.activity_switch_factory;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        // The left toolbar button only closes the activity and saves no choice.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("切换仓库")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        (mAdapter = new BaseQuickAdapter<WarehouseInfo, BaseViewHolder>(R.layout.item_factory) {
            @Override
            protected void convert(BaseViewHolder helper, WarehouseInfo item) {
                helper.setText(R.id.tv_info_code, item.getWareHouseCode())
                        .setText(R.id.tv_info_name, item.getWareHouseName());
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // The row is read from the adapter's current data, so after typing a filter, position
            // 0 is the first match and not the first warehouse in warehouseInfoList.
            this.position = position;
            this.selectedWarehouse = (WarehouseInfo) adapter.getData().get(position);
            // The user id is stored as an integer and sent to the presenter as a decimal string;
            // the warehouse id is sent the same way.
            int userId = BeltaRioApplication.component().sp().getInteger("user_id");
            mPresenter.loadModel(userId + "", ((WarehouseInfo) adapter.getData().get(position)).getWarehouseID() + "");
        });
        recyclerView.addItemDecoration(new LinearVerticalDecoration(22));
        recyclerView.setAdapter(mAdapter);
        // mAdapter is assigned above, before this request, so the reply handled in onSuccess
        // always finds an adapter to fill.
        int userId = BeltaRioApplication.component().sp().getInteger("user_id");
        mPresenter.getWarehouseList(userId + "");
        etWarehouseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to filter until the warehouse list has been loaded
                if (warehouseInfoList == null) {
                    return;
                }
                // No scheduler is given, so the list is filtered synchronously on the UI thread
                // and setNewData runs there. Typing "A" keeps names containing "A" (case
                // sensitive). An empty field lets every item through, which restores the full
                // list.
                Observable.from(warehouseInfoList)
                        .filter(warehouseInfo -> TextUtils.isEmpty(s) || warehouseInfo.getWareHouseName().contains(s))
                        .toList()
                        .subscribe(warehouseInfos -> mAdapter.setNewData(warehouseInfos));
            }
        });
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        // Only the two codes below are handled; any other msg.what is ignored.
        switch (msg.what) {
            // warehouse list loaded
            case 272:
                warehouseInfoList = (List<WarehouseInfo>) msg.obj;
                mAdapter.setNewData(warehouseInfoList);
                break;
            // permission modules of the chosen warehouse loaded
            case 273:
                if (msg.obj == null) {
                    onError("该仓库权限模块为空，请联系运维！");
                    return;
                }
                // The warehouse saved at tap time is used, not position, because the search field
                // can refilter the adapter while the request is pending, and an index would then
                // point at a different row.
                WarehouseInfo warehouseInfo = selectedWarehouse;
                if (warehouseInfo == null) {
                    onError("该仓库信息为空，请联系运维！");
                    return;
                }
                BeltaRioApplication.component().sp().setInteger("warehouse_id", warehouseInfo.getWarehouseID());
                BeltaRioApplication.component().sp().setString("warehouse_name", warehouseInfo.getWareHouseName());
                // The three member entries are removed so values tied to the previous warehouse
                // are not carried into the new one.
                BeltaRioApplication.component().sp().remove("MEMBER_ID");
                BeltaRioApplication.component().sp().remove("MEMBER_NO");
                BeltaRioApplication.component().sp().remove("MEMBER_NAME");
                // The event is posted before finish so listeners get the reply while this screen
                // is closing. onError here only shows a toast, so it is reused to report success.
                EventBusUtil.sendEvent(new Event(275, msg.obj));
                finish();
                onError("仓库选择成功！");
                break;
        }
    }
}

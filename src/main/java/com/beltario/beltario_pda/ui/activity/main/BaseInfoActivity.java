/*
 * Lets the user pick a warehouse from the left list and one of its members from the right list,
 * then confirms the pair in one of two ways. When isJumpMain is true it saves the pair to shared
 * preferences and asks the presenter for the warehouse's modules and strategy. Otherwise it sends
 * the warehouse, with an optional member, back through the event bus. Loading runs in a chain:
 * initEvent requests warehouses, setWarehouseData preselects one and requests its members, and
 * setMemberData preselects a member. Both selection indexes point into the adapters' current,
 * possibly filtered, data, and -1 means nothing is selected.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.beltario.beltario_pda.ui.bean.MemberInfo;
import com.beltario.beltario_pda.ui.bean.StrategyBean;
import com.beltario.beltario_pda.ui.bean.WarehouseInfo;
import com.beltario.beltario_pda.ui.contact.main.BaseInfoContact;
import com.beltario.beltario_pda.ui.presenterImp.main.BaseInfoPresenter;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.widget.decoration.TopSmoothScroller;
import com.beltario.beltario_pda.widget.editText.EditTextDel;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class BaseInfoActivity extends BaseActivity<BaseInfoPresenter> implements BaseInfoContact.View {


    /**
     * Set by BaseInfoActivity_ViewBinding from these ids before the fields are used.
     */
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    @BindView(R.id.et_warehouse_member)
    EditTextDel etWarehouseMember;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.rg_search_type)
    RadioGroup rgSearchType;

    private BaseQuickAdapter<WarehouseInfo, BaseViewHolder> adapterLeft;
    private BaseQuickAdapter<MemberInfo, BaseViewHolder> adapterRight;

    /**
     * Index into adapterLeft.getData(), which may be a filtered subset, not into
     * warehouseInfoList; saveCache reads the warehouse at this index.
     */
    private int mWarehousePosition = -1;
    private int mMemberPosition = -1;
    /**
     * Holds the member chosen in saveCache so onSuccess can still read it when the presenter's
     * response arrives later.
     */
    private MemberInfo mConfirmedMember;
    private boolean isJumpMain; //true为主页，false为其他页面
    private WarehouseInfo warehouseInfo;//默认仓库
    /**
     * Full lists kept apart from the adapters, so each search filters from the complete set rather
     * than from the previous result.
     */
    private List<WarehouseInfo> warehouseInfoList = new ArrayList<>();
    private List<MemberInfo> memberInfoList = new ArrayList<>();
    private boolean isSearchWarehouse = true;//true查询仓库，false查询仓库会员

    /**
     * When isJumpMain is false, obj supplies the warehouse to preselect, and setWarehouseData
     * reads its id, so obj must not be null on that path.
     */
    public static void jumpToWareHouse(Activity activity, boolean isJumpMain, WarehouseInfo obj) {
        Intent intent = new Intent(activity, BaseInfoActivity.class);
        intent.putExtra("TYPE_KEY", isJumpMain);
        intent.putExtra("OBJECT_KEY", obj);
        activity.startActivity(intent);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_base_info;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("仓库会员")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setRightText("确定", true, R.color.white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        saveCache();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // A missing extra counts as the main-page flow.
        isJumpMain = getIntent().getBooleanExtra("TYPE_KEY", true);
        warehouseInfo = (WarehouseInfo) getIntent().getSerializableExtra("OBJECT_KEY");

        rgSearchType.setOnCheckedChangeListener((group, checkedId) -> {
            // Only decides which list later edits filter; the list already shown is not filtered
            // again when the choice changes.
            isSearchWarehouse = group.getCheckedRadioButtonId() == R.id.rb_warehouse;
        });

        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this));
        adapterLeft = new BaseQuickAdapter<WarehouseInfo, BaseViewHolder>(R.layout.item_base_info) {

            @Override
            protected void convert(BaseViewHolder helper, WarehouseInfo item) {
                helper.setText(R.id.tv_info_code, item.getWareHouseCode())
                        .setText(R.id.tv_info_name, item.getWareHouseName())
                        .setGone(R.id.iv_next_level, mWarehousePosition != helper.getAdapterPosition())
                ;
                if (mWarehousePosition == helper.getAdapterPosition()) {
                    helper.setBackgroundColor(R.id.ly_item_area, getResources().getColor(R.color.black));
                } else {
                    helper.setBackgroundColor(R.id.ly_item_area, getResources().getColor(R.color.black_30));
                }
            }
        };
        // Reads the item from the adapter, so the position stays correct while the list is
        // filtered; setMemberData later resets the member selection for the newly loaded members.
        adapterLeft.setOnItemClickListener((adapter, view, position) -> {
            tvWarehouseName.setText(((WarehouseInfo) adapter.getItem(position)).getWareHouseName());
            mWarehousePosition = position;
            mPresenter.getMembersList(((WarehouseInfo) adapter.getItem(position)).getWarehouseID() + "");
            adapter.notifyDataSetChanged();
        });
        recyclerViewLeft.setAdapter(adapterLeft);


        recyclerViewRight.setLayoutManager(new LinearLayoutManager(this));
        adapterRight = new BaseQuickAdapter<MemberInfo, BaseViewHolder>(R.layout.item_base_info) {

            @Override
            protected void convert(BaseViewHolder helper, MemberInfo item) {
                helper.setText(R.id.tv_info_code, item.getMemberNo())
                        .setText(R.id.tv_info_name, item.getMemberName());
                if (mMemberPosition == helper.getAdapterPosition()) {
                    helper.setBackgroundColor(R.id.ly_item_area, getResources().getColor(R.color.color_minor));
                } else {
                    helper.setBackgroundColor(R.id.ly_item_area, getResources().getColor(R.color.black));
                }
            }
        };
        adapterRight.setOnItemClickListener((adapter, view, position) -> {
            // Only highlights the row; nothing is saved until confirm.
            mMemberPosition = position;
            adapter.notifyDataSetChanged();
        });

        recyclerViewRight.setAdapter(adapterRight);

        // The response arrives in setWarehouseData, which in turn loads the members.
        int userId = BeltaRioApplication.component().sp().getInteger("user_id");
        mPresenter.getWarehouseList(userId + "");

        etWarehouseMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit filters the list chosen by the radio group.
                if (isSearchWarehouse) {
                    searchWarehouse(s);
                } else {
                    searchMember(s);
                }
            }
        });
    }

    private void searchWarehouse(Editable editable) {
        // An empty query restores the saved warehouse_id as the selection and reloads its members.
        // A non-empty query clears the selection, because positions in the filtered list no longer
        // line up.
        if (TextUtils.isEmpty(editable)) {
            int warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id");
            // If the saved id is not found, the selection stays as it was and no members are
            // reloaded.
            for (int i = 0; i < warehouseInfoList.size(); i++) {
                if (warehouseID == warehouseInfoList.get(i).getWarehouseID()) {
                    mWarehousePosition = i;
                    tvWarehouseName.setText(warehouseInfoList.get(mWarehousePosition).getWareHouseName());
                    mPresenter.getMembersList(warehouseID + "");
                    break;
                }
            }
        } else {
            mWarehousePosition = -1;
        }
        // Matching is a case-sensitive substring test on the name. With no scheduler set, the
        // chain runs at once, so the adapter is updated before the method returns.
        Observable.from(warehouseInfoList)
                .filter(wareHouseInfo -> TextUtils.isEmpty(editable) || wareHouseInfo.getWareHouseName().contains(editable))
                .toList()
                .subscribe(wareHouseInfoList -> {
                    adapterLeft.setNewData(wareHouseInfoList);
                });
    }

    private void searchMember(Editable editable) {
        // Any change, including clearing the text, drops the member selection, because positions
        // in the filtered list differ.
        mMemberPosition = -1;
        Observable.from(memberInfoList)
                .filter(member -> TextUtils.isEmpty(editable) || member.getMemberName().contains(editable))
                .toList()
                .subscribe(memberInfoList -> {
                    adapterRight.setNewData(memberInfoList);
                });
    }

    private void saveCache() {
        if (isJumpMain) {
            // The main flow needs both a warehouse and a member.
            if (mWarehousePosition < 0 || mMemberPosition < 0) {
                BeltaRioApplication.component().toast().shortToast("请选择仓库会员后确认！");
                return;
            }
            WarehouseInfo warehouseInfo = adapterLeft.getData().get(mWarehousePosition);
            MemberInfo memberInfo = adapterRight.getData().get(mMemberPosition);
            mConfirmedMember = memberInfo;

            // These saved values seed the preselection the next time this screen opens in the main
            // flow, and searchWarehouse also uses them when the query is emptied.
            BeltaRioApplication.component().sp().setInteger("warehouse_id", warehouseInfo.getWarehouseID());
            BeltaRioApplication.component().sp().setString("warehouse_name", warehouseInfo.getWareHouseName());
            BeltaRioApplication.component().sp().setString("MEMBER_ID", memberInfo.getMemberID() + "");
            BeltaRioApplication.component().sp().setString("MEMBER_NO", memberInfo.getMemberNo());
            BeltaRioApplication.component().sp().setString("MEMBER_NAME", memberInfo.getMemberName());


            // The reply arrives in onSuccess as MODEL_STRATEGY_LIST.
            mPresenter.loadModelAndStrategy(BeltaRioApplication.component().sp().getInteger("user_id") + "", warehouseInfo.getWarehouseID() + "", memberInfo.getMemberID());
        } else {
            if (mWarehousePosition < 0) {
                BeltaRioApplication.component().toast().shortToast("请选择仓库后确认！");
                return;
            }
            WarehouseInfo warehouseInfo = adapterLeft.getData().get(mWarehousePosition);
            // A warehouse is enough here; a member is copied onto the warehouse object only if one
            // is selected.
            if (mMemberPosition >= 0) {//其他界面会员可为空
                MemberInfo memberInfo = adapterRight.getData().get(mMemberPosition);
                warehouseInfo.setMemberID(memberInfo.getMemberID());
                warehouseInfo.setMemberName(memberInfo.getMemberName());
            }

            // Sends the chosen warehouse under event code 552 and closes without touching shared
            // preferences.
            EventBusUtil.sendEvent(new Event<WarehouseInfo>(552, warehouseInfo));
            finish();
        }
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void onSuccess(Message msg) {
        // Other message codes are ignored here.
        if (msg.what == BaseInfoPresenter.MODEL_STRATEGY_LIST) {
            HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
            ArrayList module = (ArrayList) map.get("module");
            // A missing module list stops here, but the warehouse and member that saveCache
            // already stored stay saved.
            if (module == null) {
                onError("该仓库模块为空，请检查权限！");
                return;
            }
            StrategyBean strategy = (StrategyBean) map.get("strategy");
            MemberInfo memberInfo = mConfirmedMember;

            // If the strategy's dictionary id string is empty or equals "9801", the unique-code
            // member keys are removed. Otherwise they are set to the confirmed member's id and
            // that id string.
            if (TextUtils.isEmpty(strategy.getByUniqueCodeScanCommodityType().getSelectInfoModel().getSelectDictionaryIDs())
                    || "9801".equals(strategy.getByUniqueCodeScanCommodityType().getSelectInfoModel().getSelectDictionaryIDs())) {
                BeltaRioApplication.component().sp().remove("UNIQUECODE_MEMBER_ID");
                BeltaRioApplication.component().sp().remove("UNIQUECODE_MEMBER_TYPE");
            } else {
                BeltaRioApplication.component().sp().setString("UNIQUECODE_MEMBER_ID", memberInfo.getMemberID() + "");
                BeltaRioApplication.component().sp().setString("UNIQUECODE_MEMBER_TYPE", strategy.getByUniqueCodeScanCommodityType().getSelectInfoModel().getSelectDictionaryIDs());
            }


            BeltaRioApplication.component().sp().setString("MEMBER_NAME", memberInfo.getMemberName());
            BeltaRioApplication.component().toast().shortToast("仓库会员选择成功！");
            // Sends the module list under event code 275, then closes.
            EventBusUtil.sendEvent(new Event<>(275, module));//发送模块通知
            finish();
        }
    }

    @Override
    public void setWarehouseData(List<WarehouseInfo> datas) {
        // For example, with a saved warehouse_id of 7 and list ids [3, 7, 9], the loop selects
        // position 1. With no match, mWarehousePosition keeps its previous value, which is -1 on
        // first load.
        int warehouseId = isJumpMain ? BeltaRioApplication.component().sp().getInteger("warehouse_id") : warehouseInfo.getWarehouseID();
        for (int i = 0; i < datas.size(); i++) {
            if (warehouseId == datas.get(i).getWarehouseID()) {
                mWarehousePosition = i;
                tvWarehouseName.setText(datas.get(mWarehousePosition).getWareHouseName());
                break;
            }
        }

        // Refreshes the unfiltered copy so later searches see the new list.
        warehouseInfoList.clear();
        warehouseInfoList.addAll(datas);
        adapterLeft.getData().clear();
        adapterLeft.setNewData(datas);

        // The member request answers in setMemberData; with no selection, the name label is
        // cleared.
        if (mWarehousePosition >= 0) {
            scrollToPosition(recyclerViewLeft, mWarehousePosition);
            mPresenter.getMembersList(datas.get(mWarehousePosition).getWarehouseID() + "");
        } else {
            tvWarehouseName.setText("");
        }
    }

    @Override
    public void setMemberData(List<MemberInfo> datas) {
        // Null or empty data becomes an empty list after the toast, so the right list is emptied
        // rather than left stale.
        if (datas == null || datas.size() == 0) {
            BeltaRioApplication.component().toast().shortToast("仓库无权限范围内的会员");
            datas = new ArrayList<>();
        }

        mMemberPosition = -1;
        // Outside the main flow the id is 0, so only a member whose id is 0 would be preselected.
        int memberId = isJumpMain ? NumberUtils.getIntegerValue(BeltaRioApplication.component().sp().getString("MEMBER_ID")) : 0;
        for (int i = 0; i < datas.size(); i++) {
            if (memberId == datas.get(i).getMemberID()) {
                mMemberPosition = i;
                break;
            }
        }
        memberInfoList.clear();
        memberInfoList.addAll(datas);
        adapterRight.getData().clear();
        adapterRight.setNewData(datas);

        if (mMemberPosition >= 0) {
            // Brings the preselected member into view.
            scrollToPosition(recyclerViewRight, mMemberPosition);
        }
    }

    /**
     * recyclerView快速定位到指定位置
     */
    protected void scrollToPosition(RecyclerView mRv, int scrollToPosition) {
        // Observable.timer runs on RxJava's computation scheduler, so mRv.post moves the scroll
        // back to the UI thread. The posted task runs after work already queued on that thread,
        // such as the layout requested by setNewData.
        Observable.timer(0, TimeUnit.MILLISECONDS).subscribe(aLong -> mRv.post(() -> {
            TopSmoothScroller scroller = new TopSmoothScroller(this);
            scroller.setTargetPosition(scrollToPosition);
            mRv.getLayoutManager().startSmoothScroll(scroller);
        }));
    }
}

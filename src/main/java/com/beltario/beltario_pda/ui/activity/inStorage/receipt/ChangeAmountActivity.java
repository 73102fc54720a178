/*
 * Lets the user review and adjust the received quantities of one commodity, whose id comes from
 * the launching intent and can be replaced by scanning a code. Each row action stores its row
 * index in mPos and asks the presenter to act, and the replies come back through onSuccess, keyed
 * by message.what. A quantity change takes two round trips: updateGood asks for permission, then
 * the ADD_PERMITTED reply sends either a plain amount delta or, when isMark is set, a box stand
 * and box count. The STORAGE_MODE preference decides which row controls show and which dialog an
 * edit opens.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.config.UniqueConfig;
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.entity.LocalWareHouseIn;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.contact.inStorage.receipt.ChangeAmountContact;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt.ChangeAmountPresenter;
import com.beltario.beltario_pda.utils.NotNull;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.EditBatchDialog;
import com.beltario.beltario_pda.widget.dialog.ShippingDialog;
import com.beltario.beltario_pda.widget.dialog.ShippingMarkDialog;
import com.beltario.beltario_pda.widget.popup.PopInfoWindow;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改数量
 */
public class ChangeAmountActivity extends BaseActivity<ChangeAmountPresenter> implements ChangeAmountContact.View{

    /**
     * Intent extra that holds the commodity id as an int; if the extra is missing, the id is 0.
     */
    public static final String GOOD_CODE_KEY = "good_code_key";
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edGoodCode;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Adapter built over the same mData list, so changing mData and then calling
     * notifyDataSetChanged redraws the rows.
     */
    private BaseQuickAdapter<LocalWareHouseIn, BaseViewHolder> mAdapter;
    /**
     * Commodity id passed to every list query; it is replaced when a scanned code is verified.
     */
    private int mCommodityId;
    private boolean isLoadMore;
    private static final int PAGE_SIZE=10;
    /**
     * Offset for the next query; loadData(false) resets it to 0 and each result adds its row
     * count.
     */
    private int mOffset;
    /**
     * Row index of the last row action; the update and delete replies act on this row, so it must
     * be set before the presenter call.
     */
    private int mPos;
    /**
     * Signed change sent once permission is granted: +1 or -1 from the buttons, or the new total
     * minus the current amount from a dialog.
     */
    private int mAddCount;
    private List<LocalWareHouseIn> mData;
    /**
     * Chooses which update ADD_PERMITTED triggers; only the box-mark dialog path sets it to true.
     */
    private boolean isMark;
    /**
     * Box stand and box count taken from ShippingMarkDialog and later passed to updateGoodMark.
     */
    private int mBoxStand,mBoxCount;


    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initToolBar() {

        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setLeft(false)
                .setTitle("修改数量")
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // Closing here also triggers onDestroy, which posts the event below.
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {

        initScanText(edGoodCode);
        isBarCode(true);

        mCommodityId=getIntent().getIntExtra(GOOD_CODE_KEY,0);
        // Read once and captured by the click listener, which uses it to block quantity buttons
        // for unique-code members.
        String memberId = BeltaRioApplication.component().sp().getString("MEMBER_ID", "");

        mData = new ArrayList<>();
        mAdapter=new BaseQuickAdapter<LocalWareHouseIn, BaseViewHolder>(R.layout.item_good_change_ammount,mData) {
            @Override
            protected void convert(BaseViewHolder helper, LocalWareHouseIn item) {

                // Row controls depend on STORAGE_MODE: the mark line shows only in "箱唛收货", plus
                // and minus only in "逐件收货", and the edit button in every other mode.
                helper.setText(R.id.tv_good_name,item.getCommodityName())
                        .setText(R.id.tv_good_code,item.getBarCodeOrCommodityValue())
                        .setText(R.id.tv_batch,item.getDefaultBatchValue())
                        .setText(R.id.tv_good_number,""+item.getAmount())
                        .setText(R.id.tv_mark,item.getBoxMarking())
                        .setGone(R.id.ll_mark,!BeltaRioApplication.component().sp().getString("STORAGE_MODE").equals("箱唛收货"))
                        .setGone(R.id.btn_add,!BeltaRioApplication.component().sp().getString("STORAGE_MODE").equals("逐件收货"))
                        .setGone(R.id.btn_minus,!BeltaRioApplication.component().sp().getString("STORAGE_MODE").equals("逐件收货"))
                        .setGone(R.id.btn_edit,BeltaRioApplication.component().sp().getString("STORAGE_MODE").equals("逐件收货"))
                        .setBackgroundResource(R.id.ll_control,BeltaRioApplication.component().sp().getString("STORAGE_MODE").equals("逐件收货")?R.drawable.bg_control:0);


                // The label prefixes are set only when a default is configured; otherwise the
                // layout's own text stays.
                if (NotNull.isNotNull(TranslateUtils.getDefaultCodeType())){
                    helper.setText(R.id.tv_code_type, TranslateUtils.getDefaultCodeType()+":");
                }
                if (NotNull.isNotNull(TranslateUtils.getDefaultBatchKey())){
                    helper.setText(R.id.tv_batch_type, TranslateUtils.getDefaultBatchKey()+":");
                }
            }
        };

        // Only these child views send clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.btn_add, R.id.btn_minus, R.id.btn_edit, R.id.btn_close, R.id.ll_batch);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.btn_add:
                        // In "逐件收货" mode, a member using unique codes may not change quantities,
                        // so the click returns before any state changes.
                        if(BeltaRioApplication.component().sp().getString("STORAGE_MODE").equals("逐件收货")&&UniqueConfig.isUniqueCode(memberId)){
                            BeltaRioApplication.component().toast().shortToast("该会员使用唯一码不可编辑数量");
                            return;
                        }
                        isMark=false;
                        mPos=position;
                        // The delta is stored here, but the row only changes after the permission
                        // check and update replies.
                        mAddCount=1;
                        updateGood(position,mAddCount);
                        break;
                    case R.id.btn_minus:
                        if(BeltaRioApplication.component().sp().getString("STORAGE_MODE").equals("逐件收货")&&UniqueConfig.isUniqueCode(memberId)){
                            BeltaRioApplication.component().toast().shortToast("该会员使用唯一码不可编辑数量");
                            return;
                        }
                        isMark=false;
                        mPos=position;
                        mAddCount=-1;
                        updateGood(position,mAddCount);
                        break;
                    case R.id.btn_edit:
                        mPos=position;
                        // The edit path depends on the mode; see showUpdateDialog.
                        showUpdateDialog(position);
                        break;
                    case R.id.btn_close:
                        mPos=position;
                        // The row is removed from mData only when DELETE_SUCCESS arrives, using
                        // mPos.
                        mPresenter.deleteGood(mData.get(mPos));
                        break;
                    case R.id.ll_batch:
                        // The batch lookup does not touch mPos; its result is shown as a popup.
                        mPresenter.queryBatch(mData.get(position).getProductBatchCode());
                           break;
                }
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Both gestures are turned off, so lists arrive only from the loadData calls in this
        // class.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);

        recyclerView.setAdapter(mAdapter);

        isLoadMore=false;
        // Loads the first page for the commodity id from the intent.
        loadData(false);
    }

    @Override
    protected ScanText getBarScanText() {
        return edGoodCode;
    }

    /**
     * For "批量收货", the dialog asks for a new total and sends the difference: with amount 5 and 8
     * entered, updateGood gets +3. For "整箱收货" and "箱唛收货", the box standard is queried first and
     * the dialog opens in onSuccess. Any other mode does nothing.
     */
    private void showUpdateDialog(int position) {

         // The amount is captured when the dialog opens; the delta is computed against this value.
         int amount = mData.get(position).getAmount();
         switch (BeltaRioApplication.component().sp().getString("STORAGE_MODE")){
             case "批量收货":
                 isMark=false;
                 new EditBatchDialog(mContext, value -> {
                     mPos=position;
                     updateGood(position,value-amount);
                 }).show();
                 break;
             case "整箱收货":
             case "箱唛收货":
                 // 查询箱规
                   mPos=position;
                 // The reply arrives as QUERT_WAREHOUSEIN_SUCCESS.
                 mPresenter.queryBoxStand(mData.get(position).getCommodityID());
                 break;
         }

    }

    @Override
    public void onSuccess(Message message) {

        switch (message.what){
            // 商品查询结果
            case ChangeAmountPresenter.QUERY_LIST_SUCCESS:
                // With isLoadMore, the page is appended; otherwise it replaces the list. A page
                // shorter than PAGE_SIZE ends paging: 7 rows against a page size of 10 calls the
                // no-more-data finish.
                List<LocalWareHouseIn> result = (List<LocalWareHouseIn>)message.obj;
                if(isLoadMore){
                    mData.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    if(result.size()<PAGE_SIZE){
                        refresh.finishLoadMoreWithNoMoreData();
                    }else {
                        refresh.finishLoadMore();
                    }
                    mOffset+=(result.size());
                }else {
                    // An empty result shows a toast, and the list is still cleared below.
                    if(result.size()==0){
                        BeltaRioApplication.component().toast().shortToast("未查询到符合条件的数据");
                    }
                    if(result.size()<PAGE_SIZE){
                        refresh.finishRefreshWithNoMoreData();
                    }else {
                        refresh.finishRefresh();
                    }

                    mData.clear();
                    mData.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    // Since loadData(false) reset mOffset to 0, after a replace it equals the
                    // number of rows now shown.
                    mOffset+=(result.size());
                }
                break;
            // 修改权限校验通过
            case ChangeAmountPresenter.ADD_PERMITTED:

                // Permission granted: the update for row mPos is sent with the values stored
                // before the check.
                if(isMark){
                    mPresenter.updateGoodMark(mData.get(mPos).getId(),mBoxStand,mBoxCount);
                }else {
                    mPresenter.updateGood(mData.get(mPos).getId(),mAddCount);
                }
                break;
            // 数量更新成功
            case ChangeAmountPresenter.UPDATE_SUCCESS:
                LocalWareHouseIn good = (LocalWareHouseIn) message.obj;
                // Only the amount is copied from the returned entity into the row.
                mData.get(mPos).setAmount(good.getAmount());
                mAdapter.notifyDataSetChanged();
                break;
            // 删除成功
            case ChangeAmountPresenter.DELETE_SUCCESS:

                // Removes by index mPos, the row whose close button started the delete.
                mData.remove(mPos);
                mAdapter.notifyDataSetChanged();
                BeltaRioApplication.component().toast().shortToast("删除成功");
                break;
            // 扫码校验成功
            case ChangeAmountPresenter.QUERT_ID_SUCCESS:
                // The scanned code resolved to a commodity id, so the list reloads from offset 0.
                mCommodityId = (Integer)message.obj;
                isLoadMore=false;
                loadData(false);
                break;
            // 箱规查询结果
            case ChangeAmountPresenter.QUERT_WAREHOUSEIN_SUCCESS:

                WarehouseIn warehouse = (WarehouseIn) message.obj;

                // "整箱收货" opens ShippingDialog with the box standard and turns the entered total
                // into a delta against the current amount. Any other mode opens
                // ShippingMarkDialog, which also stores the box values and sets isMark, so
                // ADD_PERMITTED calls updateGoodMark.
                if (BeltaRioApplication.component().sp().getString("STORAGE_MODE").equals("整箱收货")) {
                        isMark=false;
                        new ShippingDialog(mContext, amount -> updateGood(mPos,amount-mData.get(mPos).getAmount()),warehouse.getBoxStand()).show();
                } else {

                        isMark=true;
                        // The uniqueCode argument is not used by this callback.
                        new ShippingMarkDialog(mContext, (uniqueCode, boxStand, boxCount, amount) -> {
                            mBoxCount=boxCount;
                            mBoxStand=boxStand;
                            updateGood(mPos,amount-mData.get(mPos).getAmount());
                        },false,warehouse.getBoxStand()).show();
                }
                break;

            // 批次信息查询结果
            case ChangeAmountPresenter.QUERY_BATCH_SUCCESS:
                showPop((BatchEntity) message.obj);
                break;
        }

    }

    /**
     * Builds popup lines only for batch fields that are non-empty. The owner appears only for a
     * non-zero id, turned into a name; a null entity shows nothing.
     */
    private void showPop(BatchEntity batchEntity) {

        if(batchEntity==null){
            return;
        }

        PopInfoWindow popInfoWindow = new PopInfoWindow(mContext);
        List<String> info = new ArrayList<>();
        if(!TextUtils.isEmpty(batchEntity.getInBatch())){
            info.add("入库批次:"+batchEntity.getInBatch());
        }
        if(!TextUtils.isEmpty(batchEntity.getInDate())){
            info.add("入库日期:"+batchEntity.getInDate());
        }
        if(!TextUtils.isEmpty(batchEntity.getProductionDate())){
            info.add("生产日期:"+batchEntity.getProductionDate());
        }
        if(!TextUtils.isEmpty(batchEntity.getExpirationDate())){
            info.add("到期日期:"+batchEntity.getExpirationDate());
        }
        if(batchEntity.getCommodityOwner()!=0){
            info.add("货主:"+ TranslateUtils.getCommodityOwnerById(batchEntity.getCommodityOwner()));
        }
        if(!TextUtils.isEmpty(batchEntity.getCustomBatch())){
            info.add("客户批次:"+batchEntity.getCustomBatch());
        }

        popInfoWindow.setPopInfo(info);

    }

    /**
     * Stores the delta in mAddCount and rejects any change that would take the row below zero:
     * with amount 2 and delta -3, a toast appears and nothing is sent. It reads the row at mPos,
     * which every caller sets to pos first.
     */
    private void updateGood(int pos,int amount) {
       mAddCount=amount;
       LocalWareHouseIn localWareHouseIn = mData.get(mPos);

       if(localWareHouseIn.getAmount()+amount<0){
           BeltaRioApplication.component().toast().shortToast("更新后数量不可小于0");
           return;
       }
        // The update itself waits for the ADD_PERMITTED reply.
        mPresenter.judgeAddPermition(localWareHouseIn.getCommodityID(),mAddCount);
    }

    /**
     * Passing false restarts at offset 0; passing true continues from mOffset.
     */
    private void loadData(boolean isLoadMore) {
        if(!isLoadMore){
            mOffset=0;
        }
        mPresenter.queryGoodByCode(mCommodityId,PAGE_SIZE,mOffset);
    }


    @Override
    protected boolean onScanSuccess(String code, int type) {
        // If the base class rejects the scan, the code is neither added to history nor verified.
        if (!super.onScanSuccess(code, type))
            return false;
        edGoodCode.addHistory(code);
        // A match returns QUERT_ID_SUCCESS with the commodity id.
        mPresenter.verifyCode(code);
        return true;
    }

    /**
     * Shows the message and stops any running refresh or load-more animation, so the layout does
     * not keep spinning after a failure.
     */
    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
        if(refresh.isRefreshing()){
            refresh.finishRefresh();
        }
        if(refresh.isLoading()){
            refresh.finishLoadMore();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Sent each time the screen is destroyed, whether it closed from the toolbar or otherwise.
        EventBusUtil.sendEvent(new Event<>(277));
    }

    @Override
    public boolean isScan() {
        // Scanning stays enabled on this screen.
        return true;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_change_amount;
    }

}

/*
 * Drives receiving of one inbound order's goods on a scanner screen. initEvent reads the receipt
 * type, member ID, good/defective mode and per-commodity batch configuration from the intent, then
 * asks the presenter for commodity owners. Each accepted scan asks the presenter to look the goods
 * up by code. onSuccess handles the presenter's results as a chain: the goods record picks its
 * batch names from the intent list, the received amount is queried, and the screen shows name,
 * barcode and amount before either counting a piece through switchReceiptType or opening batch
 * selection. The more button opens a menu whose choice goes to onInfoAlert.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.WareHouseContact;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.WareHousePresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.CommodityOwner;
import com.beltario.beltario_pda.ui.bean.StorageBean;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.editText.EditTextDel;
import com.beltario.beltario_pda.widget.popup.MenuPopup;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 入库单收货界面
 */

public class WarehouseReceiptActivity extends BaseActivity<WareHousePresenter> implements WareHouseContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;
    @BindView(R.id.tv_batch)
    TextView tvBatch;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.et_amount)
    EditTextDel etAmount;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;

    //收货类型
    private String receiptType;
    //会员ID
    private int memeberID;
    //收货模式 0：次    1：良品
    private int isNice = 1;
    /**
     * 保存已处理过的商品
     *
     * @key 商品ID
     */
    private HashMap<Integer, BatchEntity> mBatchMap = new HashMap<>();

    //商品的批次号列表
    private List<String> batchNames;
    //入库商品批次信息
    private List<StorageBean.WareHouseInInfoBean.ProductionBatch> productionBatchList;

    //货主
    private List<CommodityOwner> commodityOwnerList;

    //待收货或已收货的入库单商品信息
    private WarehouseIn wareHouseInDetail;
    //商品对应的默认批次
    private String defaultBatch;

    @Override
    protected int getResId() {
        return R.layout.activity_warehouse_receipt;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        // The title joins receipt type and mode, e.g. receiptType "逐件收货" with isNice 1 gives
        // "逐件收货(良)"; any other isNice value shows "次".
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(MessageFormat.format("{0}({1})", receiptType, isNice == 1 ? "良" : "次")).setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        initScanText(etScanCode);
        isBarCode(true);

        receiptType = getIntent().getStringExtra("INFO_KEY");
        memeberID = getIntent().getIntExtra("MEMBER_ID", 0);
        // A missing TYPE_KEY yields 0, the "次" mode, overriding the field's initial value of 1.
        isNice = getIntent().getIntExtra("TYPE_KEY", 0);
        // Unchecked cast: the extra must hold a serializable list of ProductionBatch, which
        // onSuccess loops over for every looked-up goods record.
        productionBatchList = (List<StorageBean.WareHouseInInfoBean.ProductionBatch>) getIntent().getSerializableExtra("LIST_KEY");

        // The owners come back in onSuccess as GET_COMMODITY_OWNER_SUCCESS and are later handed to
        // the batch-selection screen.
        mPresenter.getCommodityOwner(memeberID);
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }

    @Override
    protected boolean onScanSuccess(String code, int codeType) {
        // If the base class rejects the scan, nothing is added to history or looked up.
        if (!super.onScanSuccess(code, codeType)) return false;
        etScanCode.addHistory(code);
        // The lookup result returns through onSuccess as QUERY_GOOD_SUCCESS.
        mPresenter.selectGoodsByCode(code);
        return true;
    }

    @Override
    public void onSuccess(Message msg) {
        // QUERY_GOOD_SUCCESS may trigger a receipt-amount query, and the
        // QUERY_RECEIPT_AMOUNT_SUCCESS case then relies on the wareHouseInDetail and batchNames
        // set by that earlier case.
        switch (msg.what) {
            case WareHousePresenter.GET_COMMODITY_OWNER_SUCCESS:
                this.commodityOwnerList = (List<CommodityOwner>) msg.obj;
                break;
            case WareHousePresenter.QUERY_GOOD_SUCCESS:
                this.wareHouseInDetail = (WarehouseIn) msg.obj;
                //根据批量扫描的code抓取里面的批次号进行比对,有同一个商品的话选出批次号列表
                this.batchNames = null;
                // Resetting both values together with batchNames keeps an earlier scan's batch
                // config from carrying over to this product.
                this.defaultBatch = null;
                for (int i = 0; i < productionBatchList.size(); i++) {
                    // A commodity ID of 0 never matches; when nothing matches, batchNames and
                    // defaultBatch stay null.
                    if (wareHouseInDetail.getCommodityID() != 0 &&
                            wareHouseInDetail.getCommodityID() == productionBatchList.get(i).getCommodityID()){
                        this.batchNames = productionBatchList.get(i).getBatchConfig().getBatchNames();
                        this.defaultBatch = productionBatchList.get(i).getBatchConfig().getDefaultBatch();
                        // Only the first matching batch entry is used.
                        break;
                    }
                }
                //map中没有当前商品时先查询已收货数量
                if (mBatchMap.get(wareHouseInDetail.getCommodityID()) == null){
                    // The receipt type label is mapped to a code for the query, and the answer
                    // arrives as QUERY_RECEIPT_AMOUNT_SUCCESS.
                    mPresenter.queryReceiptAmount(wareHouseInDetail.getCommodityID(),wareHouseInDetail.getInId(),wareHouseInDetail.getStockType(), TranslateUtils.receiptTypeToCode(receiptType));
                }else{
                    switchReceiptType();
                }
                break;
            case WareHousePresenter.QUERY_RECEIPT_AMOUNT_SUCCESS:
                // The queried amount is shown against the record's amount, e.g. 3 and 10 display
                // "3/10"; MessageFormat applies locale grouping, so 1200 can show as "1,200".
                int childrenAmount = (int) msg.obj;

                tvGoodName.setText(wareHouseInDetail.getCommodityName());
                tvBarCode.setText(wareHouseInDetail.getBarCodeOrCommodityValue());
                tvAmount.setText(MessageFormat.format("{0}/{1}",childrenAmount,wareHouseInDetail.getAmount()));

                // There are three outcomes. A non-new product with no batch names gets a null map
                // entry and is counted at once. A non-new product with batch names opens
                // SelectBatchActivityV2 with shelf life, owners and names. A product whose
                // getSkuNewProduct is true takes neither branch.
                if (!wareHouseInDetail.getSkuNewProduct() && (batchNames == null || batchNames.size() == 0)){
                    mBatchMap.put(wareHouseInDetail.getCommodityID(),null);
                    switchReceiptType();
                }else if (!wareHouseInDetail.getSkuNewProduct()){
                    Intent dirty = new Intent(mContext,SelectBatchActivityV2.class);
                    dirty.putExtra("ID_KEY",wareHouseInDetail.getShelflife());
                    // These casts need the lists to be ArrayList instances; any other List type
                    // throws ClassCastException here.
                    dirty.putParcelableArrayListExtra("INFO_KEY", (ArrayList<CommodityOwner>) commodityOwnerList);
                    dirty.putStringArrayListExtra("LIST_KEY",(ArrayList<String>)batchNames);
                    startActivity(dirty);
                }

                break;
        }
    }

    /**
     * 根据收货类型处理商品收货数量
     */
    public void switchReceiptType(){
        // A String switch compares with equals and throws NullPointerException if receiptType is
        // null.
        switch (receiptType){
            // The presenter gets the total overcharge amount, IDs, stock type and receipt type
            // from wareHouseInDetail, so this case must run only after a goods lookup has set that
            // record.
            case "逐件收货":

                //默认只收货一件
                mPresenter.addCommodityAmount(wareHouseInDetail.getTotalOverchargeAmount(),
                        wareHouseInDetail.getCommodityID(),
                        1,
                        wareHouseInDetail.getInId(),
                        wareHouseInDetail.getStockType(),
                        wareHouseInDetail.getReceiptType());
                break;
            case "批量收货":
                break;
        }
    }

    /**
     * Bound to the more button.
     */
    @OnClick(R.id.btn_more)
    public void onViewClick(View view) {
        // The switch allows more ids to be added to @OnClick later; btn_more is the only id bound
        // now.
        switch (view.getId()) {
            case R.id.btn_more:
                List<String> infoList = new ArrayList<>();
                infoList.add("查看明细");
                infoList.add("清空商品");
                infoList.add("切换批次");
                infoList.add("取消");
                new MenuPopup(mContext, infoList, new MenuPopup.Listener() {
                    @Override
                    public void itemClicked(int position) {
                        // The zero-based position is passed as text, so "查看明细" sends "0" and "取消"
                        // sends "3".
                        onInfoAlert(position + "");
                    }
                }).showAtLocation(etScanCode, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }
}

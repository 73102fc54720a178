/*
 * Inventory lookup screen: the user picks a code type in a spinner, then scans or types a keyword,
 * and matching stock records are listed. The spinner position sets the numeric type. A scan or the
 * search button sends the keyword through requestList for checking, and the presenter is then
 * called with the type, the keyword and the list of selected fields. That field list is read from
 * ACache on every onResume, which also picks up changes made in the settings screen opened from
 * the settings image. Results arrive in onSuccess, replace the list behind the adapter, and return
 * focus to the scan field.
 */
package com.beltario.beltario_pda.ui.activity.data;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.ACache;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.StockSelectSettingActivity;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.InventoryInfo;
import com.beltario.beltario_pda.ui.contact.data.InventoryInfoContact;
import com.beltario.beltario_pda.ui.presenterImp.data.InverntoryInfoPresenter;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class InventoryInfoActivity extends BaseActivity<InverntoryInfoPresenter> implements  AdapterView.OnItemSelectedListener, InventoryInfoContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list given to mAdapter; onSuccess replaces its contents in place.
     */
    private List<InventoryInfo> mData = new ArrayList();
    private BaseQuickAdapter<InventoryInfo, BaseViewHolder> mAdapter;
    private ArrayAdapter adapter;
    /**
     * Field names sent to the presenter with each query; onResume replaces this list from the
     * cache key STOCK_SELECT.
     */
    private ArrayList<String> mSettingList = new ArrayList<>();

    /**
     * Query type sent to the presenter: 1 to 6 for spinner positions 0 to 5. It starts at 1 to
     * match the first entry.
     */
    private int type = 1;


    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference(this))
                .setTitle("库存信息")
                .setStatuBar(R.color.color_main)
                .setLeft(false)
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
    protected void handleScanResult(String result) {
        // A scan records history and runs the search, with the same checks as the search button.
        etScanCode.addHistory(result);
        requestList(result);
    }

    /**
     * Checks the keyword before querying. Empty input shows one toast. Fewer than two characters,
     * or any character SystemUtil flags as special, shows another. Example: "A" is rejected for
     * length, while "AB" passes if it has no flagged characters.
     */
    private void requestList(String result) {
        if (TextUtils.isEmpty(result)) {
            BeltaRioApplication.component().toast().shortToast("关键字不能为空");
            return;
        }
        if (result.length() < 2 || SystemUtil.isContainSpecialChar(result)) {
            onError("关键字不能为特殊字符且至少两位");
            return;
        }
        // The old rows are cleared before the request, so they do not stay on screen while the
        // query runs.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.requestList(type, result,mSettingList);
    }

    @OnClick({R.id.btn_search,R.id.image_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                requestList(etScanCode.getText());
                break;
            case R.id.image_setting:
                // Opens the field settings. Coming back runs onResume, which reloads mSettingList
                // before the next search.
                startActivity(new Intent(this,StockSelectSettingActivity.class));
            default:
        }
    }

    @Override
    protected void initEvent() {

        initScanTextTemp(etScanCode);
        // Spinner entries come from the code_type array; their order must match the
        // position-to-type mapping in onItemSelected.
        adapter = ArrayAdapter.createFromResource(this, R.array.code_type, R.layout.item_spinner);
        adapter.setDropDownViewResource(R.layout.item_spinner_drop);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);
        mAdapter = new BaseQuickAdapter<InventoryInfo, BaseViewHolder>(R.layout.item_inventory_info, mData) {
            @Override
            protected void convert(BaseViewHolder helper, InventoryInfo item) {
                // The numeric amount and hold amount are turned into text by concatenating them
                // with an empty string.
                helper.setText(R.id.tv_stock, item.getPosCode())
                        .setText(R.id.tv_barCode, item.getBarCode())
                        .setText(R.id.tv_name, item.getCommodityName())
                        .setText(R.id.tv_ammount, "" + item.getAmount())
                        .setText(R.id.tv_occupy, "" + item.getHoldAmount())
                        .setText(R.id.tv_batch, item.getDefaultBatch())
                        .setText(R.id.tv_member, item.getMemberNo() + "丨" + item.getMemberName())
                        .setText(R.id.tv_tray, item.getTaryCode())
                        .setText(R.id.tv_box_mark, item.getMarkCode())
                        .setText(R.id.tv_CommodityCode, item.getCommodityCode())
                        .setText(R.id.tv_ChildCode, item.getChildCode())
                        .setText(R.id.tv_code, item.getStyle())
                        .setText(R.id.tv_color, item.getColour())
                        .setText(R.id.tv_size, item.getSize());
                // rows without a value are hidden
                helper.setGone(R.id.ll_pos,TextUtils.isEmpty(item.getPosCode()))
                        .setGone(R.id.ll_tray,TextUtils.isEmpty(item.getTaryCode()))
                        .setGone(R.id.ll_box_mark,TextUtils.isEmpty(item.getMarkCode()))
                        .setGone(R.id.ll_barcode,TextUtils.isEmpty(item.getBarCode()))
                        .setGone(R.id.ll_CommodityCode,TextUtils.isEmpty(item.getCommodityCode()))
                        .setGone(R.id.ll_ChildCode,TextUtils.isEmpty(item.getChildCode()))
                        .setGone(R.id.ll_commodity_name,TextUtils.isEmpty(item.getCommodityName()))
                        .setGone(R.id.ll_batch,TextUtils.isEmpty(item.getDefaultBatch()))
                        .setGone(R.id.ll_code,TextUtils.isEmpty(item.getStyle()))
                        .setGone(R.id.ll_color,TextUtils.isEmpty(item.getColour()))
                        .setGone(R.id.ll_size,TextUtils.isEmpty(item.getSize()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new LinearVerticalDecoration(20));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSettingList = (ArrayList<String>) ACache.get(mContext).getAsObject("STOCK_SELECT");
        // A null result means nothing is stored yet. The four default field names are then written
        // back, so later reads find them.
        if(mSettingList==null){
            mSettingList = new ArrayList<>();
            mSettingList.add("PosCode");
            mSettingList.add("BarCode");
            mSettingList.add("CommodityName");
            mSettingList.add("DefaultBatch");
            ACache.get(mContext).put("STOCK_SELECT",mSettingList);
        }
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case InverntoryInfoPresenter.REQUEST_SUCCESS:
                List list = (List) message.obj;
                // A null or empty result shows a toast and still clears the old rows. For example,
                // an empty list leaves the view empty instead of showing the previous search.
                if(list == null || list.size()==0)    BeltaRioApplication.component().toast().shortToast("未查询到符合条件的数据");
                mData.clear();
                if (list != null) mData.addAll(list);
                mAdapter.notifyDataSetChanged();
                // Returns focus to the scan field so the next scan can follow directly.
                etScanCode.getFocus();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Builds the hint from a shared prefix plus the name of the chosen type. Only position 0
        // passes true to isBarCode. Example: position 3 sets type 4 and appends its own suffix.
        String text = "请输入或扫描";
        switch (i) {
            case 0:
                type = 1;
                text += "条码";
                isBarCode(true);
                break;
            case 1:
                type = 2;
                text += "编码";
                isBarCode(false);
                break;
            case 2:
                type = 3;
                text += "子码";
                isBarCode(false);
                break;
            case 3:
                type = 4;
                text += "库位";
                isBarCode(false);
                break;
            case 4:
                type = 5;
                text += "箱唛";
                isBarCode(false);
                break;
            case 5:
                type = 6;
                text += "托盘";
                isBarCode(false);
                break;
            default:
                // Any other position keeps the previous type and shows only the prefix as the
                // hint.
                isBarCode(false);
        }
        etScanCode.setHint(text);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_inventory_info;
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }
}

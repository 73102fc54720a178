/*
 * Lets the user pick which stock-query fields are active and saves the choice as a list of string
 * keys in ACache under "STOCK_SELECT". initEvent loads the saved list, ticks the matching
 * checkboxes, and attaches a listener to each box that adds or removes its key. onViewClicked lets
 * a tap on a whole row toggle its box and keep the list in step; on the save button it writes the
 * list back and closes the screen. mSettingList is the only state these paths share, so every
 * toggle path must keep it equal to the set of checked boxes. Leaving through the toolbar's left
 * action finishes without writing, so unsaved changes are dropped.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.ACache;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.SmoothCheckBox;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 库存查询设置
 */

public class StockSelectSettingActivity extends BaseActivity {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.cb_stock)
    SmoothCheckBox cbStock;
    @BindView(R.id.cb_barcode)
    SmoothCheckBox cbBarcode;
    @BindView(R.id.cb_code)
    SmoothCheckBox cbCode;
    @BindView(R.id.cb_subcode)
    SmoothCheckBox cbSubcode;
    @BindView(R.id.cb_box_mark)
    SmoothCheckBox cbBoxMark;
    @BindView(R.id.cb_tray)
    SmoothCheckBox cbTray;
    @BindView(R.id.cb_goods_name)
    SmoothCheckBox cbGoodsName;
    @BindView(R.id.cb_goods_batch)
    SmoothCheckBox cbGoodsBatch;
    @BindView(R.id.cb_commodity_code)
    SmoothCheckBox cbCommodityCode;
    @BindView(R.id.cb_commodity_color)
    SmoothCheckBox cbCommodityColor;
    @BindView(R.id.cb_commodity_size)
    SmoothCheckBox cbCommoditySize;

    /**
     * Holds the keys of the checked boxes in the order they were first checked; a contains check
     * before each add keeps out duplicates. initEvent replaces this instance with the cached list,
     * so the initial empty list only matters if initEvent has not run.
     */
    ArrayList<String> mSettingList = new ArrayList<>();

    /**
     * 初始化toobar控件
     */
    @Override

    protected void initToolBar() {
        // The left-click handler only calls finish(), so it never touches the cache; only btn_save
        // persists changes made on this screen.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("库存查询")
                .setLeft(false)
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

    /**
     * Both BaseActivity result callbacks are left empty here, so this screen takes no action on
     * success or error messages.
     */
    @Override
    public void onSuccess(Message message) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    protected void initEvent() {
        // The cast assumes the cached object is an ArrayList<String>. getAsObject yields null when
        // nothing has been saved yet, and the fallback to an empty list makes every box start
        // unchecked.
        mSettingList = (ArrayList<String>) ACache.get(mContext).getAsObject("STOCK_SELECT");
        if (mSettingList == null) {
            mSettingList = new ArrayList<>();
        }
        // Restores the boxes from the saved keys before any listener is attached below, so
        // restoring does not re-enter the add/remove logic. Keys do not follow field names: cbCode
        // holds "CommodityCode" while cbCommodityCode holds "Style". A key that matches no case is
        // ignored here but stays in the list and is written back on save. Example: a saved
        // ["PosCode","Size"] ticks only cbStock and cbCommoditySize.
        for (int i = 0;i < mSettingList.size();i++){
            switch (mSettingList.get(i)){
                case "PosCode":cbStock.setChecked(true);
                    break;
                case "BarCode":cbBarcode.setChecked(true);
                    break;
                case "CommodityCode":cbCode.setChecked(true);
                    break;
                case "ChildCode":cbSubcode.setChecked(true);
                    break;
                case "MarkCode":cbBoxMark.setChecked(true);
                    break;
                case "TaryCode":cbTray.setChecked(true);
                    break;
                case "CommodityName":cbGoodsName.setChecked(true);
                    break;
                case "DefaultBatch":cbGoodsBatch.setChecked(true);
                    break;
                case "Style":cbCommodityCode.setChecked(true);
                    break;
                case "Colour":cbCommodityColor.setChecked(true);
                    break;
                case "Size":cbCommoditySize.setChecked(true);
                    break;
            }

        }
        // Each listener mirrors one box into mSettingList: checking adds its key once and
        // unchecking removes it. remove(Object) drops only the first match, which is enough
        // because adds never create duplicates.
        cbStock.setOnCheckedChangeListener((checkBox, isChecked) ->{
           if (isChecked){
               if (!mSettingList.contains("PosCode")) {
                   mSettingList.add("PosCode");
               }
           }else {
               mSettingList.remove("PosCode");
           }
        } );
        cbBarcode.setOnCheckedChangeListener((checkBox, isChecked) ->{
            if (isChecked){
                if (!mSettingList.contains("BarCode")) {
                    mSettingList.add("BarCode");
                }
            }else {
                mSettingList.remove("BarCode");
            }
        } );
        cbCode.setOnCheckedChangeListener((checkBox, isChecked) ->{
            if (isChecked){
                if (!mSettingList.contains("CommodityCode")) {
                    mSettingList.add("CommodityCode");
                }
            }else {
                mSettingList.remove("CommodityCode");
            }
        } );
        cbSubcode.setOnCheckedChangeListener((checkBox, isChecked) ->{
            if (isChecked){
                if (!mSettingList.contains("ChildCode")) {
                    mSettingList.add("ChildCode");
                }
            }else {
                mSettingList.remove("ChildCode");
            }
        } );
        cbBoxMark.setOnCheckedChangeListener((checkBox, isChecked) ->{
            if (isChecked){
                if (!mSettingList.contains("MarkCode")) {
                    mSettingList.add("MarkCode");
                }
            }else {
                mSettingList.remove("MarkCode");
            }
        } );
        // The tray key is spelled "TaryCode" here, in the restore switch and in onViewClicked; all
        // three spellings must match or the tray choice will not survive a save and reload.
        cbTray.setOnCheckedChangeListener((checkBox, isChecked) ->{
            if (isChecked){
                if (!mSettingList.contains("TaryCode")) {
                    mSettingList.add("TaryCode");
                }
            }else {
                mSettingList.remove("TaryCode");
            }
        } );
        cbGoodsName.setOnCheckedChangeListener((checkBox, isChecked) ->{
            if (isChecked){
                if (!mSettingList.contains("CommodityName")) {
                    mSettingList.add("CommodityName");
                }
            }else {
                mSettingList.remove("CommodityName");
            }
        } );
        cbGoodsBatch.setOnCheckedChangeListener((checkBox, isChecked) ->{
            if (isChecked){
                if (!mSettingList.contains("DefaultBatch")) {
                    mSettingList.add("DefaultBatch");
                }
            }else {
                mSettingList.remove("DefaultBatch");
            }
        } );
        // This box stores "Style", not "CommodityCode"; cbCode is the box that owns
        // "CommodityCode".
        cbCommodityCode.setOnCheckedChangeListener((checkBox, isChecked) ->{
            if (isChecked){
                if (!mSettingList.contains("Style")) {
                    mSettingList.add("Style");
                }
            }else {
                mSettingList.remove("Style");
            }
        } );
        cbCommodityColor.setOnCheckedChangeListener((checkBox, isChecked) ->{
            if (isChecked){
                if (!mSettingList.contains("Colour")) {
                    mSettingList.add("Colour");
                }
            }else {
                mSettingList.remove("Colour");
            }
        } );
        cbCommoditySize.setOnCheckedChangeListener((checkBox, isChecked) ->{
            if (isChecked){
                if (!mSettingList.contains("Size")) {
                    mSettingList.add("Size");
                }
            }else {
                mSettingList.remove("Size");
            }
        } );
    }

    @Override
    protected int getResId() {
        // The layout must contain every id looked up by the ViewBinding class, including the ll_
        // rows and btn_save handled in onViewClicked, or binding fails.
        return R.layout.activity_stock_select_setting;
    }

    @Override
    protected void setupComponent() {

    }

    /**
     * Handles taps on the rows around each checkbox and on the save button. Each row case flips
     * its box with setChecked(value, true), then reads isChecked back to update the list. If the
     * box's change listener also fires on that call, the contains check stops a second add, so the
     * list ends the same either way.
     */
    @OnClick({R.id.ll_code, R.id.ll_goods_name, R.id.ll_stock, R.id.ll_commodity_code, R.id.ll_subcode, R.id.ll_box_mark, R.id.ll_tray, R.id.ll_batch,
            R.id.ll_barcode, R.id.ll_commodity_color, R.id.ll_commodity_size, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_stock:
                cbStock.setChecked(!cbStock.isChecked(), true);
                if (cbStock.isChecked()) {
                    if (!mSettingList.contains("PosCode")) {
                        mSettingList.add("PosCode");
                    }
                } else {
                    mSettingList.remove("PosCode");
                }
                break;
            case R.id.ll_barcode:
                cbBarcode.setChecked(!cbBarcode.isChecked(), true);
                if (cbBarcode.isChecked()) {
                    if (!mSettingList.contains("BarCode")) {
                        mSettingList.add("BarCode");
                    }
                } else {
                    mSettingList.remove("BarCode");
                }
                break;
            case R.id.ll_code:
                cbCode.setChecked(!cbCode.isChecked(), true);
                if (cbCode.isChecked()) {
                    if (!mSettingList.contains("CommodityCode")) {
                        mSettingList.add("CommodityCode");
                    }
                } else {
                    mSettingList.remove("CommodityCode");
                }
                break;
            case R.id.ll_subcode:
                cbSubcode.setChecked(!cbSubcode.isChecked(), true);
                if (cbSubcode.isChecked()) {
                    if (!mSettingList.contains("ChildCode")) {
                        mSettingList.add("ChildCode");
                    }
                } else {
                    mSettingList.remove("ChildCode");
                }
                break;
            case R.id.ll_box_mark:
                cbBoxMark.setChecked(!cbBoxMark.isChecked(), true);
                if (cbBoxMark.isChecked()) {
                    if (!mSettingList.contains("MarkCode")) {
                        mSettingList.add("MarkCode");
                    }
                } else {
                    mSettingList.remove("MarkCode");
                }
                break;
            case R.id.ll_tray:
                cbTray.setChecked(!cbTray.isChecked(), true);
                if (cbTray.isChecked()) {
                    if (!mSettingList.contains("TaryCode")) {
                        mSettingList.add("TaryCode");
                    }
                } else {
                    mSettingList.remove("TaryCode");
                }
                break;
            case R.id.ll_goods_name:
                cbGoodsName.setChecked(!cbGoodsName.isChecked(), true);
                if (cbGoodsName.isChecked()) {
                    if (!mSettingList.contains("CommodityName")) {
                        mSettingList.add("CommodityName");
                    }
                } else {
                    mSettingList.remove("CommodityName");
                }
                break;
            case R.id.ll_batch:
                cbGoodsBatch.setChecked(!cbGoodsBatch.isChecked(), true);
                if (cbGoodsBatch.isChecked()) {
                    if (!mSettingList.contains("DefaultBatch")) {
                        mSettingList.add("DefaultBatch");
                    }
                } else {
                    mSettingList.remove("DefaultBatch");
                }
                break;
            case R.id.ll_commodity_code:
                cbCommodityCode.setChecked(!cbCommodityCode.isChecked(), true);
                if (cbCommodityCode.isChecked()) {
                    if (!mSettingList.contains("Style")) {
                        mSettingList.add("Style");
                    }
                } else {
                    mSettingList.remove("Style");
                }
                break;
            case R.id.ll_commodity_color:
                cbCommodityColor.setChecked(!cbCommodityColor.isChecked(), true);
                if (cbCommodityColor.isChecked()) {
                    if (!mSettingList.contains("Colour")) {
                        mSettingList.add("Colour");
                    }
                } else {
                    mSettingList.remove("Colour");
                }
                break;
            case R.id.ll_commodity_size:
                cbCommoditySize.setChecked(!cbCommoditySize.isChecked(), true);
                if (cbCommoditySize.isChecked()) {
                    if (!mSettingList.contains("Size")) {
                        mSettingList.add("Size");
                    }
                } else {
                    mSettingList.remove("Size");
                }
                break;
            // Saving needs at least one of location (cbStock), box mark or tray to be checked;
            // otherwise a toast asks for one and the screen stays open without writing. Example:
            // with only cbGoodsName checked, save is refused; checking cbTray and then cbGoodsName
            // saves ["TaryCode","CommodityName"].
            case R.id.btn_save:
                if (!cbStock.isChecked() && !cbBoxMark.isChecked() && !cbTray.isChecked()){
                    BeltaRioApplication.component().toast().shortToast("库位、托盘、箱唛，请选择至少一项");
                    break;
                }
                // Stores the list under "STOCK_SELECT", the same key initEvent reads, and only
                // then closes the screen.
                ACache.get(mContext).put("STOCK_SELECT",mSettingList);
                finish();
                break;
        }
    }
}

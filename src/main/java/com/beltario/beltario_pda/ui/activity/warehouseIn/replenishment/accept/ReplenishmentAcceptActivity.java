/*
 * Lets the user pick one area and a set of roadways (tunnels) in it, and saves that choice to
 * shared preferences for the goods list screen. initEvent builds two lists and asks the presenter
 * for areas. The lists arrive through setAreaData and setRoadwayData, and clicking an area
 * requests that area's roadways. mPosition marks the highlighted area, and selectList holds one
 * flag per roadway row keyed by position; it is rebuilt each time a roadway list arrives. Saving
 * runs jumpToGoods, which stores the tunnels and area, posts event 324 and closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.accept;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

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
import com.beltario.beltario_pda.ui.bean.RoadwayInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentAcceptContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.accept.ReplenishmentAcceptPresenter;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * description：补货商品配置（区域与巷道选择）
 */

public class ReplenishmentAcceptActivity extends BaseActivity<ReplenishmentAcceptPresenter> implements ReplenishmentAcceptContract.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    private BaseQuickAdapter<String, BaseViewHolder> adapterLeft;
    /**
     * Index of the highlighted area in adapterLeft. It starts at 0 to match the roadway request
     * that setAreaData makes for the first area, and setRoadwayData reads it to compare against
     * the saved area.
     */
    private int mPosition = 0;
    private BaseQuickAdapter<RoadwayInfo, BaseViewHolder> adapterRight;
    /**
     * Selection flag per roadway row, keyed by adapter position. convert and the click listener
     * read it unboxed, so each row index needs an entry; setRoadwayData puts one for every index
     * before the rows are shown.
     */
    private SparseArray<Boolean> selectList = new SparseArray<>();

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        // The right-hand text button saves through jumpToGoods; the left button only finishes,
        // leaving the stored preferences unchanged.
        ToolbarBuilder.builder(idToolbar, new WeakReference<Context>(this))
                .setTitle("补货商品配置")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setRightText("保存", true, R.color.white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        jumpToGoods();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this));
        adapterLeft = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_replenishment_area) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_item_area, item);
                // Only the row at mPosition gets the minor colour and all others the main colour,
                // so every row must be rebound when mPosition moves.
                if (mPosition == helper.getAdapterPosition()) {
                    helper.setBackgroundColor(R.id.ly_item_area, getResources().getColor(R.color.color_minor));
                } else {
                    helper.setBackgroundColor(R.id.ly_item_area, getResources().getColor(R.color.color_main));
                }
            }
        };
        // Moves the highlight and loads the new area's roadways; notifyDataSetChanged rebinds all
        // rows so the old highlight is cleared.
        adapterLeft.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            mPresenter.getRoadwayList(adapterLeft.getItem(position));
            adapter.notifyDataSetChanged();
        });
        recyclerViewLeft.setAdapter(adapterLeft);
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(this));
        adapterRight = new BaseQuickAdapter<RoadwayInfo, BaseViewHolder>(R.layout.item_replenishment_roadway) {
            @Override
            protected void convert(BaseViewHolder helper, RoadwayInfo item) {
                helper.setText(R.id.tv_item_roadway_name, item.getTunnel())
                        .setText(R.id.tv_item_person_count, item.getOrderNum()+"")
                        .setText(R.id.tv_item_sku_num, item.getSkuAmount()+"")
                        .setText(R.id.tv_item_sum_num, item.getComAount()+"")
                        .setText(R.id.tv_item_pressing_num, item.getUrAmount()+"");
                // The background reflects this row's flag in selectList, which the click listener
                // below toggles.
                if (selectList.get(helper.getAdapterPosition())) {
                    helper.setBackgroundResource(R.id.ly_item_roadway, R.drawable.bg_menu_select);
                } else {
                    helper.setBackgroundResource(R.id.ly_item_roadway, R.drawable.bg_menu);
                }
            }
        };
        // Flips the flag for the tapped row and rebinds so the new background shows.
        adapterRight.setOnItemClickListener((adapter, view1, position) -> {
            selectList.put(position, !selectList.get(position));
            adapter.notifyDataSetChanged();
        });
        recyclerViewRight.addItemDecoration(new LinearVerticalDecoration(10));
        recyclerViewRight.setAdapter(adapterRight);
        // Starts the load chain: areas first, then setAreaData requests the roadways of the first
        // area.
        mPresenter.getAreaList();
    }

    @Override
    public void onSuccess(Message message) {

    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void setAreaData(List<String> areas) {
        // With no areas, it shows a message, empties the left list and requests no roadways.
        if (areas == null || areas.size() == 0) {
            onError("该仓库区域列表为空");
            adapterLeft.getData().clear();
            adapterLeft.notifyDataSetChanged();
            return;
        }
        // Replaces the areas and at once loads the roadways of index 0, the row that mPosition
        // highlights by default.
        adapterLeft.getData().clear();
        adapterLeft.setNewData(areas);
        mPresenter.getRoadwayList(areas.get(0));
    }

    @Override
    public void setRoadwayData(List<RoadwayInfo> roadways) {
        // An empty result also clears selectList, so jumpToGoods finds nothing selected and
        // refuses to save.
        if (roadways == null || roadways.size() == 0) {
            BeltaRioApplication.component().toast().shortToast("该区域无巷道信息");
            selectList.clear();
            adapterRight.getData().clear();
            adapterRight.notifyDataSetChanged();
            return;
        }
        selectList.clear();
        // Restores an earlier saved choice. A row is preselected only if both keys are set, the
        // highlighted area equals the saved area, and its tunnel is one of the comma-separated
        // saved names. Example: saved area "A" and roadway "R1,R3", with area A highlighted and
        // tunnels R1, R2, R3, give flags true, false, true.
        String area = BeltaRioApplication.component().sp().getString("area");
        String roadWay = BeltaRioApplication.component().sp().getString("roadway");
        for (int i = 0; i < roadways.size(); i++) {
            selectList.put(i, false);
            if ((!TextUtils.isEmpty(area)) && (!TextUtils.isEmpty(roadWay))) {
                String[] split = roadWay.split(",");
                for (int j = 0; j < split.length; j++) {
                    RoadwayInfo roadwayInfo = roadways.get(i);
                    if (adapterLeft.getData().get(mPosition).equals(area)) {
                        if (roadwayInfo.getTunnel().equals(split[j])) {
                            selectList.put(i, true);
                            break;
                        }
                    }
                }
            }
        }
        // The flags are filled before setNewData so the first bind of each row already finds its
        // entry.
        adapterRight.getData().clear();
        adapterRight.setNewData(roadways);
    }

    @Override
    public void jumpToGoods() {
        // Each selected tunnel is appended with a leading comma, then the first comma is removed.
        // Example: R1 and R3 selected give ",R1,R3", then "R1,R3".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < adapterRight.getData().size(); i++) {
            if (selectList.get(i)) {
                buffer.append("," + adapterRight.getItem(i).getTunnel());
            }
        }
        String str = buffer.toString().replaceFirst(",", "");
        // With nothing selected it shows a message and stays open, and the preferences are not
        // written.
        if (TextUtils.isEmpty(str)) {
            onError("请选择巷道后保存");
            return;
        }
        // Both keys are written before the event is posted, because
        // ReplenishmentGoodActivity.onEventCome reads them when it gets code 324.
        BeltaRioApplication.component().sp().setString("roadway", str);
        BeltaRioApplication.component().sp().setString("area", adapterLeft.getItem(mPosition));
        EventBusUtil.sendEvent(new Event<>(324));
        // onError only shows a short toast, so it is reused here for the success text.
        onError("配置成功");
        finish();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_replenishment_accept;
    }

}

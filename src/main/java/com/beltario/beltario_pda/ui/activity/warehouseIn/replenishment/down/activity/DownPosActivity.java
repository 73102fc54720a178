/*
 * Lets the user pick storage locations to take a commodity from until the quantity it needs is
 * covered, then hands those picks back to the caller. The commodity comes from the OBJECT_KEY
 * extra: its amount sets needAmount, and its ID filters the location list that
 * DownPresenter.loadPos loads. Tapping a row's add view moves that location from the list into
 * posBeans with a use amount. A popup opened from either counter label lets entries be deleted,
 * and confirm returns posBeans under LIST_KEY. The selected-quantity label is rewritten after
 * every add and delete.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.DownCommodityInfo;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.DownPosBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.contact.DownContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.presenter.DownPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.ScreenUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.popup.DownPosPopup;

import java.util.ArrayList;

public class DownPosActivity extends BaseListActivity<DownPosBean,DownPresenter> implements DownContact.View{
    /**
     * Locations chosen so far, in the order they were added; each entry's useAmount is its share
     * of needAmount.
     */
    private ArrayList<DownPosBean> posBeans = new ArrayList<>();
    @BindView(R.id.tv_add_storage)
    TextView tvAddStorage;
    @BindView(R.id.tv_sum_storage)
    TextView tvSumStorage;
    @BindView(R.id.rl_check_pos)
    RelativeLayout rlCheckPos;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    private int needAmount;
    private DownCommodityInfo commodityInfo;
    @Override
    protected void initEvent() {
        // Read before super.initEvent() so that commodityInfo is non-null if the base setup calls
        // loadData, which dereferences it.
        commodityInfo = getIntent().getParcelableExtra("OBJECT_KEY");
        super.initEvent();
        needAmount = commodityInfo.getAmount();
        tvSumStorage.setText("需求商品数量："+needAmount);
        tvAddStorage.setText("已选定数量：0");
        // Only the tv_add_use view in each row triggers the child click below; tapping the row
        // itself does nothing.
        adapter.addChildClickViewIds(R.id.tv_add_use);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            DownPosBean downPosBean = (DownPosBean) adapter1.getData().get(position);
            int count  = 0;
            // Rejects a location whose code matches an added one, ignoring case. It also rejects
            // the add while any added location holds more than needAmount. Otherwise it sums the
            // use amounts already taken.
            for (int i = 0; i < posBeans.size(); i++) {
                int posAmount =posBeans.get(i).getPosAmount();
                if (downPosBean.getPosCode().equalsIgnoreCase(posBeans.get(i).getPosCode())) {
                    onError("该库位已添加，请勿重复添加");
                    return;
                }else if (posAmount>needAmount){
                    onError("当前已添加足够的下架库存");
                    return;
                }
                count+=posBeans.get(i).getUseAmount();
            }
            // Nothing more is accepted once the existing picks cover the need.
            if (count >=needAmount) {
                onError("当前已添加足够的下架库存");
                return;
            }
            // Takes only what is still missing, capped by the location's stock. For example, with
            // a need of 10, 4 already taken and a location holding 9, useAmount is 6 and the label
            // shows 10.
            downPosBean.setUseAmount(Math.min((needAmount - count), downPosBean.getPosAmount()));
            tvAddStorage.setText("已选定数量："+(count+(Math.min(needAmount - count,downPosBean.getPosAmount()))));
            posBeans.add(downPosBean);
            // The picked row leaves the visible list, so the same page cannot offer it again.
            adapter1.getData().remove(position);
            adapter1.notifyDataSetChanged();
            onError("添加成功！");

        });

    }

    /**
     * All messages, success notices included, are shown as short toasts instead of going through
     * the base handling.
     */
    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    protected void loadData() {
        // The scan field's text is passed as it is, without trimming.
        mPresenter.loadPos(commodityInfo.getCommodityID(),stScanCode.getText(),page);
    }


    @Override
    protected void setDataToView(BaseViewHolder holder, DownPosBean item) {
        holder.setText(R.id.tv_pos_code,item.getPosCode()).setText(R.id.tv_pos_count,""+item.getPosAmount());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_down_pos;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public String setTitle() {
        return  "切换库位";
    }

    @Override
    protected int getResId() {
        return R.layout.activity_repleish_down_pos;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    /**
     * Both counter labels open the same popup listing the chosen locations.
     */
    @OnClick({R.id.btn_confirm, R.id.btn_search, R.id.tv_add_storage, R.id.tv_sum_storage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Confirm needs at least one chosen location; it returns the list with RESULT_OK
                // and closes the screen.
                if (posBeans.size()>0) {
                    Intent intent = new Intent();
                    intent.putExtra("LIST_KEY", posBeans);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }else {
                    onError("没有添加替换库位！");
                }
                break;
            case R.id.btn_search:
                // A new search restarts at page 1 while the chosen locations stay in posBeans; if
                // they show up again, the code check above rejects them.
                page = 1;
                mPresenter.loadPos(commodityInfo.getCommodityID(),stScanCode.getText(),page);
                break;
            case R.id.tv_add_storage:
            case R.id.tv_sum_storage:
                new DownPosPopup(this, posBeans, new DownPosPopup.Listener() {
                    @Override
                    public void itemClicked(int pos) {}

                    @Override
                    public void deleteClick(int pos) {
                        // The label is recomputed as the sum of getUseAmount over the remaining
                        // entries. The deleted entry is not put back into the list.
                        posBeans.remove(pos);
                        onError("删除成功！");
                        int sums = 0;
                        for (int i = 0; i <posBeans.size() ; i++) {
                            sums+=posBeans.get(i).getUseAmount();
                        }
                        tvAddStorage.setText("已选定数量："+sums);
                    }
                }).showAtLocation(rlCheckPos, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                ScreenUtils.lightOff(this);
                break;
            default:

        }
    }
}

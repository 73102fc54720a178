/*
 * Runs the replenishment take-down screen, showing one item at a time from a list passed in by the
 * launching Intent, together with the replenishment order. The confirm button only appears after
 * the scanned code matches the current item's position code. Confirming checks the typed count,
 * stores it on the item and hands the item to DownPresenter. Results come back through onSuccess:
 * what 259 removes the item and shows the next one, and what 260 ends the flow. DownPosActivity
 * can spread the current item over several positions through onActivityResult, and
 * DownDetailActivity drives this screen through EventBus events 403 (jump to a list position) and
 * 404 (close).
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.DownCommodityInfo;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.DownPosBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.ReplenishmentOrderInfo;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.contact.DownContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.presenter.DownPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 补货下架 界面
 */
public class DownActivity extends BaseActivity<DownPresenter> implements DownContact.View {


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edCode;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.tv_commodity_code)
    TextView tvCommodityCode;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_count)
    TextView tvCommodityCount;
    @BindView(R.id.et_down_count)
    EditText etDownCount;
    @BindView(R.id.btn_confirm_up)
    Button btnConfirmUp;

    /**
     * Items still to be taken down; it is replaced by the presenter's sorted copy whenever it is
     * reordered, and items are removed from it as each take-down succeeds.
     */
    private ArrayList<DownCommodityInfo> commodityList;
    /**
     * Replenishment order from OBJECT_KEY; its ID is sent with every confirm and finish call and
     * passed to the detail screen.
     */
    private ReplenishmentOrderInfo replenishInfo;
    /**
     * Request code that marks results coming back from DownPosActivity in onActivityResult.
     */
    private static final int SWITCH_POS = 0x100;
    /**
     * Index into commodityList of the item on screen; every path that changes the list resets or
     * re-derives it before the item is shown.
     */
    private int currentIndex = 0;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("补货下架")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setRightText("明细", true, R.color.font_white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        Intent intent = new Intent(DownActivity.this, DownDetailActivity.class);
                        // The list goes through the Intent as parcelable data, so the detail
                        // screen works on a snapshot and the positions it sends back refer to the
                        // order at this moment.
                        intent.putExtra("LIST_KEY", commodityList);
                        intent.putExtra("ID_KEY", replenishInfo.getReplenishID());
                        startActivity(intent);
                    }
                }).bind();

    }

    @Override
    protected void initEvent() {
        initScanText(edCode);

        commodityList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        replenishInfo = getIntent().getParcelableExtra("OBJECT_KEY");

        // With an empty list only a toast is shown and the fields stay blank; every other entry
        // point repeats this size check.
        if (commodityList.size() == 0) {
            onError("数据异常");
            return;
        }
        // Sorting happens before the first display, so index 0 is the first item in the
        // presenter's order.
        commodityList = mPresenter.sortList(commodityList);

        setDataToView(commodityList.get(currentIndex));

    }

    private void setDataToView(DownCommodityInfo info) {
        // Hiding the button each time an item is shown forces a new position scan before that item
        // can be confirmed.
        btnConfirmUp.setVisibility(View.GONE);
        tvCommodityCode.setText(info.getBarCode());
        tvCommodityName.setText(info.getCommodityName());
        tvPosCode.setText(info.getPosCode());
        // The count field starts at the required amount, which is also the smallest count the
        // confirm check accepts.
        etDownCount.setText(String.valueOf(info.getAmount()));
        tvCommodityCount.setText(String.valueOf(info.getAmount()));
    }

    @Override
    protected boolean onScanSuccess(String msg, int scanType) {
        // If the base class rejects the scan, false is passed on and nothing here runs.
        if (!super.onScanSuccess(msg, scanType)) return false;
        edCode.addHistory(msg);
        if (commodityList.size() == 0) {
            onError("数据异常");
            return true;
        }
        // The match ignores case, so a scan of "a-01" matches a position code "A-01"; any other
        // code hides the button again.
        if (msg.equalsIgnoreCase(commodityList.get(currentIndex).getPosCode())) {
            btnConfirmUp.setVisibility(View.VISIBLE);
            onError("请核对数量，确认下架");
        } else {
            scanErrorVoice();
            onError("与当前推荐库位不一致");
            btnConfirmUp.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_down_commodity;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case 259:
                // Only the item on screen is removed; if that leaves the list empty, the whole
                // order is finished instead of showing a next item.
                commodityList.remove(currentIndex);
                //商品下架完成了
                if (commodityList.size() == 0) {
                    mPresenter.finishReplenish(replenishInfo.getReplenishID());
                    return;
                }
                BeltaRioApplication.component().toast().shortToast("下架成功");
                // After a removal the indices shift, so the screen restarts at the first remaining
                // item.
                currentIndex = 0;
                setDataToView(commodityList.get(0));
                break;
            case 260:
                //补货单已经完结
                onError("补货单下架完毕！");
                // This screen also handles event 404 by closing itself, so broadcasting it ends
                // this screen and any other subscriber.
                EventBusUtil.sendEvent(new Event(404));
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            case 403:
                //明细界面跳转过来
                if ((int) event.getData() < commodityList.size()) {
                    currentIndex = (int) event.getData();
                    setDataToView(commodityList.get(currentIndex));
                } else
                    onError("商品加载失败！");
                break;

            case 404:
                //关闭当前界面
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the position picker is handled; other request codes just
        // go to the base class.
        if (requestCode == SWITCH_POS && resultCode == RESULT_OK) {
            // The current item is captured before sorting, because sorting can move it away from
            // currentIndex.
            DownCommodityInfo oldCommodity = commodityList.get(currentIndex);
            //获取库位信息
            ArrayList<DownPosBean> posBeans = data.getParcelableArrayListExtra("LIST_KEY");
            for (int i = 0; i < posBeans.size(); i++) {
                DownPosBean bean = posBeans.get(i);
                // The first returned position overwrites the current item, and each later one
                // becomes a new item carrying the same commodity identity. For example, two beans
                // leave the current item on bean 0's position and use amount, and add one new item
                // for bean 1.
                if (i == 0) {//更新原来的数据
                    oldCommodity.setPosAmount(bean.getPosAmount());
                    oldCommodity.setPosCode(bean.getPosCode());
                    oldCommodity.setPosID(bean.getPosID());
                    oldCommodity.setAmount(bean.getUseAmount());
                } else {
                    DownCommodityInfo info = new DownCommodityInfo();
                    info.setPosAmount(bean.getPosAmount());
                    info.setPosCode(bean.getPosCode());
                    info.setPosID(bean.getPosID());
                    info.setAmount(bean.getUseAmount());
                    info.setBarCode(oldCommodity.getBarCode());
                    info.setCommodityID(oldCommodity.getCommodityID());
                    info.setCommodityName(oldCommodity.getCommodityName());
                    info.setCommodityCodeList(oldCommodity.getCommodityCodeList());
                    commodityList.add(info);
                }
            }

            commodityList = mPresenter.sortList(commodityList);

            onError("添加成功");
            //定位到第一个未下架完的商品，全部完成则完结补货单
            int unFinish = 0;
            for (int i = 0; i < commodityList.size(); i++) {
                if (commodityList.get(i).getAmount() > commodityList.get(i).getDownAmount()) {
                    currentIndex = i;
                    setDataToView(commodityList.get(i));
                    break;
                }
                unFinish++;
                if (unFinish == commodityList.size()) {
                    mPresenter.finishReplenish(replenishInfo.getReplenishID());
                }
            }

        }
    }

    @OnClick({R.id.tv_pos_code, R.id.btn_confirm_up})
    public void onViewClicked(View view) {
        if (commodityList.size() == 0) {
            onError("数据异常");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_pos_code:
                // Tapping the position code opens the picker for the current item, and the answer
                // comes back in onActivityResult under SWITCH_POS.
                Intent intent = new Intent(DownActivity.this, DownPosActivity.class);
                intent.putExtra("OBJECT_KEY", commodityList.get(currentIndex));
                startActivityForResult(intent, SWITCH_POS);
                break;
            case R.id.btn_confirm_up:
                if (SystemUtil.isDoubleClick()) return;
                String amount = etDownCount.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    onError("请输入下架数量");
                    return;
                }
                // Accepted counts run from the required amount up to the stock at the position.
                // For example, with amount 5 and posAmount 8, 5 to 8 pass, while 4 and 9 are
                // rejected.
                int downAmount = NumberUtils.getInteger(amount);
                if (downAmount <= 0) {
                    onError("请输入合理下架数量！");
                    return;
                }
                if (downAmount > commodityList.get(currentIndex).getPosAmount()) {
                    onError("下架数量超出库位库存，如库存发生变化，请退出重试！");
                    return;
                }

                if (commodityList.get(currentIndex).getAmount() > downAmount) {
                    onError("下架数量不可小于应下架数量");
                    return;
                }

                // The count is stored on the item before the call, so the detail list and
                // onActivityResult's unfinished test both see it.
                commodityList.get(currentIndex).setDownAmount(downAmount);
                //调用接口
                mPresenter.confirmReplenishResult(replenishInfo.getReplenishID(),
                        replenishInfo.getMemberID(), commodityList.get(currentIndex));
                break;
        }
    }


}

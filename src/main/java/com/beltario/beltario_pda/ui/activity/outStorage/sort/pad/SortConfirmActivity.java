/*
 * Runs the pad screen for sorting one picking wave. The wave comes in with the launching intent,
 * and the presenter is asked for its commodity positions. Results come back through onSuccess,
 * where orderBy sorts the positions, selects the first and fills the header and box grid through
 * setDataToView. An entered amount is spread over the boxes that still need sorting. Confirming
 * adds that amount to the entity and the box picked counts, then sends the entity to the server or
 * to local storage. posSelectIndex, commodityList, sortAmount, sortSumAmount and isSubmitError
 * carry state between these steps, and commodityList is set only after a batch has loaded.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.pad;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.SingleCommodityEntity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SettingAdapter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.StateBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SingleSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SingleSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.VoiceSourceUtils;
import com.beltario.beltario_pda.widget.BarCodeText;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.SingleCompleteDialog;
import com.beltario.beltario_pda.widget.dialog.SingleSortDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class SortConfirmActivity extends BaseListActivity<BatchOrderBean, SingleSortPresenter> implements SingleSortContact.View, CustomAdapt {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.id_tv_right)
    TextView idTvRight;
    @BindView(R.id.tv_commodity_amount)
    TextView tvCommodityAmount;
    @BindView(R.id.tv_commodity_code)
    BarCodeText tvCommodityCode;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.btn_sort_confirm)
    Button btnSortConfirm;
    @BindView(R.id.rv_pos_list)
    RecyclerView rvPosList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Wave received under "OBJECT_KEY". Its isSortingDetach flag decides whether boxes are shown
     * and filled, and isRealtimeReduce picks a server or local update on confirm.
     */
    private SingleBatchBean batchBean;
    /**
     * Index into both commodityList and the position adapter, which orderBy fills from the same
     * sorted list. It is reset to 0 on every reload.
     */
    private int posSelectIndex = 0;
    /**
     * Sorted positions from the latest GET_BATCH_INFO result. It is null before the first load, so
     * the click handlers depend on a batch having arrived.
     */
    private List<SingleCommodityEntity> commodityList;
    /**
     * sortSumAmount is what remains for the selected position, its amount minus its picked amount.
     * sortAmount is the total the operator enters and starts equal to it: with amount 10 and
     * picked 4, both are 6.
     */
    private int sortAmount, sortSumAmount;
    private BaseQuickAdapter<SingleCommodityEntity, BaseViewHolder> posAdapter;
    /**
     * Pad settings read from shared preferences. They supply grid columns, the code to display,
     * speech and the show-all-boxes option.
     */
    private SingleSettingBean settingBean;
    /**
     * Set by SORT_COMPLETE_FAIL and cleared each time a position is shown in setDataToView.
     */
    private boolean isSubmitError;


    @Override
    protected int getResId() {
        return R.layout.activity_out_pad_commodity;
    }

    @Override
    protected void initToolBar() {
        // The right toolbar text starts hidden. It appears once every position is complete or
        // errored, or when completion fails.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(SortConfirmActivity.this)).
                setTitle("波次拣选").setLeft(false).setStatuBar(R.color.color_main).
                setRightText("分拣完成", true, R.color.font_white).
                setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        cancelOrderAlert();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        completeSort();
                    }
                }).bind();
        idTvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        // Loaded before super.initEvent. addItemDecoration dereferences settingBean, so it must
        // not be null by the time the base class asks for the decoration.
        settingBean = BeltaRioApplication.component().sp().getObject("SORT_PAD_SETTING", new SettingAdapter());
        super.initEvent();
        batchBean = getIntent().getParcelableExtra("OBJECT_KEY");
        initView();
        // The first load. Its result arrives in onSuccess as GET_BATCH_INFO.
        mPresenter.getBatchInfo(batchBean);
    }

    private void initView() {
        rvPosList.setLayoutManager(new LinearLayoutManager(this));
        (posAdapter = new BaseQuickAdapter<SingleCommodityEntity, BaseViewHolder>(R.layout.item_single_pad_pos) {
            @Override
            protected void convert(BaseViewHolder helper, SingleCommodityEntity item) {
                // The selected row gets the highlighted background and 30sp text, other rows 20sp.
                // The tick shows only for completed positions, and the state label only for
                // errored positions that are not completed.
                helper.setText(R.id.tv_pos_code, item.getPosCode())
                        .setBackgroundResource(R.id.ly_content, helper.getAdapterPosition() == posSelectIndex ?
                                R.drawable.bg_base_info : R.drawable.bg_base_info_normal)
                        .setGone(R.id.iv_sort_state, !item.isSortComplete())
                        .setGone(R.id.tv_sort_state, !item.isError() || item.isSortComplete());

                TextView tvPosCode = helper.getView(R.id.tv_pos_code);
                tvPosCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, helper.getAdapterPosition() == posSelectIndex ? 30 : 20);
                TextView tvPosKey = helper.getView(R.id.tv_pos_code_key);
                tvPosKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, helper.getAdapterPosition() == posSelectIndex ? 30 : 20);
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // The whole list is redrawn so the highlight moves. Loading the clicked position
            // resets the entered amount and isSubmitError.
            posSelectIndex = position;
            adapter.notifyDataSetChanged();
            setDataToView(posAdapter.getData().get(position));
        });

        rvPosList.setAdapter(posAdapter);
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        // A pull refresh reloads the whole batch, and orderBy then moves the selection back to the
        // first position.
        refresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.getBatchInfo(batchBean);
        });
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        // Uses the same column count as the GridLayoutManager set in setDataToView.
        return new GridItemDecoration(10, settingBean.getColumn());
    }

    private void setDataToView(SingleCommodityEntity item) {
        btnSortConfirm.setText("分拣确认");
        // The box list is refilled only in detached mode. Otherwise it is hidden and its data is
        // left untouched.
        rvList.setVisibility(batchBean.isSortingDetach() ? View.VISIBLE : View.GONE);
        rvList.setLayoutManager(new GridLayoutManager(this, settingBean.getColumn()));
        sortSumAmount = item.getAmount() - item.getPickedAmount();
        sortAmount = sortSumAmount;
        isSubmitError = false;
        // Shows entered over remaining, for example "6/6".
        tvCommodityAmount.setText(MessageFormat.format("{0}/{1}", sortAmount, sortSumAmount));
        tvCommodityCode.setText(settingBean.getCode(item.getCommodityCodeList(), item.getBarCode()));
        tvCommodityName.setText(item.getCommodityName());
        if (batchBean.isSortingDetach() && item.getOrderDetail() != null) {
            for (int i = 0; i < item.getOrderDetail().size(); i++) {
                BatchOrderBean orderBean = item.getOrderDetail().get(i);
                // Each box is proposed its own remainder. Completed boxes are marked as not
                // needing sort, so the distribution and the confirm step skip them.
                orderBean.setSortAmount(orderBean.getAmount() - orderBean.getPickedAmount());
                orderBean.setNeedSort(!orderBean.isSortComplete());
                // When speech is on, reads out the box number of each box still pending.
                if (!orderBean.isSortComplete() && settingBean.isShowSpeech()) {
                    scanVoice(VoiceSourceUtils.formatNumVoice(NumberUtils.getIntegerValue(orderBean.getOrderNum())));
                }
            }
            // Gathers boxes from every position so the grid shows the full set of boxes.
            if (settingBean.isShowAllBox()) {//显示全部箱
                List<BatchOrderBean> boxTotal = new ArrayList<>();
                for (int j = 0; j < commodityList.size(); j++) {
                    SingleCommodityEntity entity = commodityList.get(j);
                    for (int i = 0; i < entity.getOrderDetail().size(); i++) {
                        // A box of another position is cleared from needing sort only when both
                        // its commodity ID and its position ID differ from the selected item's.
                        // This changes beans owned by other entities.
                        if (entity.getCommodityID() != item.getCommodityID() && entity.getPosID() != item.getPosID()) {
                            entity.getOrderDetail().get(i).setNeedSort(false);
                        }
                    }
                    boxTotal.addAll(entity.getOrderDetail());
                }
                List<BatchOrderBean> newBox = new ArrayList<>();
                // Removes duplicate order IDs and sorts by box number. For each order it puts in
                // the selected item's own bean when one exists, so the amounts edited later belong
                // to that item. For example, if the item holds orders 1 and 3 and another position
                // holds 2, the grid shows 1, 2 and 3, with 2 taken from the other position.
                Stream.ofNullable(boxTotal).distinctBy(BatchOrderBean::getOrderID).sortBy(BatchOrderBean::getOrderNum).forEach(orderBean -> {
                    for (int i = 0; i < item.getOrderDetail().size(); i++) {
                        BatchOrderBean batchOrderBean = item.getOrderDetail().get(i);
                        if (orderBean.getOrderID() == batchOrderBean.getOrderID()) {
                            newBox.add(item.getOrderDetail().get(i));
                            // Leaves the lambda for this order only, so the fallback add below is
                            // skipped.
                            return;
                        }
                    }
                    newBox.add(orderBean);
                });
                adapter.setNewInstance(newBox);
            } else {
                adapter.setNewInstance(item.getOrderDetail());
            }
        }
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, BatchOrderBean item) {
        helper.setText(R.id.tv_box_num, MessageFormat.format("{0}号", item.getOrderNum()))
                .setText(R.id.tv_box_code, MessageFormat.format("{0}", item.getBindBoxCode()))
                .setGone(R.id.tv_box_code, true)
                .setGone(R.id.label_tag, !item.isSortComplete())
                .setText(R.id.tv_commodity_amount, item.isNeedSort() ?
                        (item.getSortAmount() > 0 ? item.getSortAmount() + "" : "缺") :
                        (item.isSortComplete() ? item.getAmount() + "" : ""))
                .setTextColor(R.id.tv_box_num, ContextCompat.getColor(this,
                        item.isNeedSort() ? R.color.font_main : R.color.font_gray))
                .setTextColor(R.id.tv_commodity_amount, ContextCompat.getColor(this,
                        item.getSortAmount() == item.getAmount() - item.getPickedAmount() ?
                                (item.isSortComplete() ? R.color.font_gray : R.color.font_green) : R.color.font_red));
    }

    @Override
    protected boolean isLoadMore() {
        // No paging. All data arrives through the presenter, which is why loadData does nothing.
        return false;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_pad_box_sort;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public String setTitle() {
        return "波次拣选";
    }

    @Override
    public void onError(String msg) {
        onInfoAlert(msg);
        // Stops the refresh spinner so a failed reload does not leave it running.
        refresh.finishRefresh();
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case SingleSortPresenter.GET_BATCH_INFO://批次信息
                // The presenter sends the position list as the message object.
                orderBy((ArrayList<SingleCommodityEntity>) msg.obj);
                break;
            case SingleSortPresenter.UPDATE_SORT_SUCCESS:
                onSuccessAlert("分拣确认成功！");
                // Reloads after a confirm so the order and the completed or errored flags are
                // refreshed.
                mPresenter.getBatchInfo(batchBean);
                break;
            case SingleSortPresenter.SORT_COMPLETE_SUCCESS:
                StateBean stateBean = (StateBean) msg.obj;
                new SingleCompleteDialog(this, batchBean, stateBean, settingBean).show();
                break;
            case SingleSortPresenter.CANCEL_ACCEPT_ORDER://拣选结束
                onSuccessAlert(msg.obj.toString());
                finish();
                break;
            case SingleSortPresenter.REQUEST_NOTICE_SUCCESS:
                onSuccessAlert("异常记录成功！");
                break;
            case SingleSortPresenter.SORT_COMPLETE_FAIL:
                isSubmitError = true;
                // Shows the toolbar button again so the operator can retry completion.
                // isSubmitError keeps the next confirm from counting the amounts twice.
                idTvRight.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.tv_commodity_amount, R.id.btn_sort_confirm, R.id.btn_error_mark})
    public void onViewClicked(View view) {
        // The entity is looked up by the shared index, so commodityList must already be loaded.
        SingleCommodityEntity entity = commodityList.get(posSelectIndex);
        switch (view.getId()) {
            case R.id.btn_error_mark:
                String memberId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
                new AlertInfoDialog.Builder(this).setContent("是否提交商品错放异常？")
                        .setAlertClickListener(() -> mPresenter.warnNotice(memberId,
                                NoticeEnum.ERROR, entity.getCommodityID() + "", entity.getPosCode(), true)).show();
                break;
            case R.id.tv_commodity_amount:
                // The lambda's sortAmount hides the field. this.sortAmount keeps the entered
                // total, while the local copy is used up across the boxes.
                new SingleSortDialog(this, sortSumAmount, sortAmount -> {
                    this.sortAmount = sortAmount;
                    if (sortAmount < sortSumAmount) {
                        btnSortConfirm.setText("差异拣选并通知补货");
                        // An amount below the remainder marks the position as errored. The changed
                        // button text later makes confirm send a replenishment notice.
                        entity.setError(true);
                    } else if (sortAmount == sortSumAmount) {
                        btnSortConfirm.setText("分拣确认");
                    }
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        BatchOrderBean bean = adapter.getData().get(i);
                        if (bean.isNeedSort()) {
                            // Boxes are filled in grid order. For an entry of 5 over pending
                            // remainders 3 and 4, the first gets 3 (5 > 3) with 2 left over. The
                            // second gets 2, because 2 is not more than 4, and any later box gets
                            // 0 and shows "缺".
                            if (sortAmount > bean.getAmount() - bean.getPickedAmount() && sortAmount > 0) {
                                sortAmount = sortAmount - (bean.getAmount() - bean.getPickedAmount());
                                bean.setSortAmount(bean.getAmount() - bean.getPickedAmount());
                            } else {
                                bean.setSortAmount(sortAmount);
                                sortAmount = 0;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Shows the entered total, not what is left over after the spread.
                    SortConfirmActivity.this.tvCommodityAmount.setText(MessageFormat.format("{0}/{1}", this.sortAmount, this.sortSumAmount));
                }).show();
                break;
            case R.id.btn_sort_confirm:
                // Once message 276 has arrived for the selected position, confirming adds neither
                // the entered amount to the entity's total nor the box amounts to the boxes'
                // picked counts again. It only resends the entity.
                if (!isSubmitError) {
                    entity.setSortAmount(entity.getSortAmount() + sortAmount);
                }
                if (!isSubmitError && batchBean.isSortingDetach()) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        BatchOrderBean orderBean = adapter.getData().get(i);
                        if (orderBean.isNeedSort()) {
                            orderBean.setPickedAmount(orderBean.getPickedAmount() + orderBean.getSortAmount());
                        }
                    }
                }
                // Realtime waves send the entity straight to the server. Other waves update local
                // storage through the presenter.
                if (batchBean.isRealtimeReduce()) {//实时上传
                    mPresenter.updateSortStateToServer(entity);
                } else {//本地更新
                    mPresenter.updateSortStateToLocal(entity);
                }
                // The button text acts as the short-pick flag. This notice passes false as its
                // last argument, where the error-mark notice passes true.
                if ("差异拣选并通知补货".equalsIgnoreCase(btnSortConfirm.getText().toString())) {
                    String member = BeltaRioApplication.component().sp().getString("MEMBER_ID");
                    mPresenter.warnNotice(member, NoticeEnum.REPLENISHMENT, entity.getCommodityID() + "", entity.getPosCode(), false);
                }
                break;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 640;
    }

    /**
     * 重新排序商品，并检查拣选状态
     *
     * @param list 商品信息
     */
    private void orderBy(List<SingleCommodityEntity> list) {
        // Chained sortBy calls each re-sort the previous result, so the last key decides first.
        // The order is incomplete before complete, then non-errored before errored (false before
        // true), then by position code.
        List<SingleCommodityEntity> newList = Stream.ofNullable(list).sortBy(SingleCommodityEntity::getPosCode).
                sortBy(SingleCommodityEntity::isError).sortBy(SingleCommodityEntity::isSortComplete).toList();
        commodityList = newList;
        posSelectIndex = 0;
        setDataToView(newList.get(posSelectIndex));
        posAdapter.setNewInstance(newList);

        // isSortComplete stays true only if every position is complete. isNext stays true if every
        // position is complete or errored: with two complete and one errored, isNext is true and
        // isSortComplete is false.
        boolean isSortComplete = true, isNext = true;
        for (int i = 0; i < list.size(); i++) {
            SingleCommodityEntity entity = list.get(i);
            if (!entity.isSortComplete()) {
                isSortComplete = false;
            }
            if (!entity.isSortComplete() && !entity.isError()) {
                isNext = false;
            }
        }
        /*刷新完成*/
        refresh.finishRefresh();
        if (isNext) {
            idTvRight.setVisibility(View.VISIBLE);
        }
        if (isSortComplete) {//拣选结束
            // When every position is complete, the wave is completed directly without asking.
            mPresenter.sortComplete(batchBean, list);
            return;
        }
        if (isNext) {
            // When the only positions left are errored, asks whether to complete and skip the
            // make-up picks.
            completeSort();
        }
    }

    /**
     * 完结
     */
    private void completeSort() {
        // Checks only the boxes in the current grid. This changes only the prompt text, while
        // completion sends every position from posAdapter.
        boolean isSortComplete = true;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isSortComplete()) {
                isSortComplete = false;
                break;
            }
        }
        new AlertInfoDialog.Builder(this).setContent(isSortComplete ? "是否完结分拣？" : "是否完结分拣，跳过补拣？")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onRightClick() {
                        // Completion results come back as SORT_COMPLETE_SUCCESS, which shows the
                        // summary dialog, or as SORT_COMPLETE_FAIL.
                        mPresenter.sortComplete(batchBean, posAdapter.getData());
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).show();
    }

    private void cancelOrderAlert() {
        // Leaving needs two confirmations. Only the second "放弃" cancels the wave through the
        // presenter, and the CANCEL_ACCEPT_ORDER reply closes the screen.
        AlertInfoDialog.Builder mUseDialog = new AlertInfoDialog.Builder(this)
                .setCancelable(true)
                .setContent("是否放弃当前操作？  ")
                .setLeftText("放弃")
                .setRightText("继续")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onRightClick() {

                    }

                    @Override
                    public void onLeftClick() {
                        new AlertInfoDialog.Builder(SortConfirmActivity.this)
                                .setContent("再次确认是否放弃当前操作？  ")
                                .setLeftText("放弃")
                                .setRightText("继续")
                                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                                    @Override
                                    public void onRightClick() {

                                    }

                                    @Override
                                    public void onLeftClick() {
                                        mPresenter.cancelOrder(batchBean);
                                    }
                                }).show();
                    }
                });
        mUseDialog.show();
    }

    /**
     * Starts the screen with the wave under the same "OBJECT_KEY" that initEvent reads back.
     */
    public static void start(Activity activity, SingleBatchBean item) {
        Intent intent = new Intent(activity, SortConfirmActivity.class);
        intent.putExtra("OBJECT_KEY", item);
        activity.startActivity(intent);
    }
}

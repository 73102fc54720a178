/*
 * Runs the cart picking step of a sort batch. It loads the batch rows through the presenter and
 * shows the next row whose sort amount is below its amount. It then needs a location scan followed
 * by a bar code scan before it opens SortCarDetachActivity for that row. Events 409 and 514 make
 * it reload the batch, 514 from a given index. When no unfinished row remains, it confirms the
 * batch, then opens SortCollectActivity on success, or disables scanning and offers a manual
 * completion button on failure. The callbacks share the loaded list, the current row and index,
 * and the isVerifyBar stage flag.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.SortBoxCommodityEntity;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortTaskContact;
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortTaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortCarPickingActivity
        extends BaseActivity<SortTaskPresenter>
        implements SortTaskContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_sort_progress)
    TextView tvSortProgress;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_view_detail)
    TextView btnViewDetail;
    @BindView(R.id.btn_replace_mark)
    TextView btnReplaceMark;
    @BindView(R.id.btn_confirm_bind)
    TextView btnConfirmBind;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.tv_commodity_code)
    TextView tvCommodityCode;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_sort_count)
    TextView tvSortCount;
    @BindView(R.id.tv_next_pos)
    TextView tvNextPos;
    @BindView(R.id.btn_sort_complete)
    TextView btnSortComplete;
    
    /**
     * Comes from the ID_KEY extra and is used in every query and confirm call.
     */
    private String batchTaskId;
    
    /**
     * Filled from the LIST_KEY extra; a null or empty extra leaves it empty. It is passed
     * unchanged to confirmCarPickingSort.
     */
    private ArrayList<String> cancelMarkList = new ArrayList<>();
    /**
     * Cleared and refilled on every QUERY_BOX_DETAIL result.
     */
    private List<SortBoxCommodityEntity> list = new ArrayList<>();
    /**
     * The row on screen. It stays null until a result contains an unfinished row, and it is not
     * cleared when every row is finished.
     */
    private SortBoxCommodityEntity commodityEntity;
    /**
     * Where the next search for an unfinished row starts. It begins at 0 and is moved by a found
     * row or by event 514.
     */
    private int currentIndex;

    /**
     * False while a location scan is awaited and true while a bar code scan is awaited.
     * setDataToView resets it for each row shown.
     */
    private boolean isVerifyBar;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }
    
    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle("笼车零拣").setLeft(false)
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
        initScanText(etScanCode);
        
        batchTaskId = getIntent().getStringExtra("ID_KEY");
        ArrayList<String> sourceList = getIntent().getStringArrayListExtra("LIST_KEY");
        if (sourceList != null && sourceList.size() > 0) {
            cancelMarkList.addAll(sourceList);
        }
        // The first result arrives in onSuccess as QUERY_BOX_DETAIL.
        mPresenter.queryBatchDetail(batchTaskId, true);
    }
    
    @Override
    protected boolean onScanSuccess(String scanCode, int source) {
        if (!super.onScanSuccess(scanCode, source)) {
            return false;
        }
        
        etScanCode.addHistory(scanCode);

        // First the location is verified, then the commodity bar code
        if (!isVerifyBar) {
            // commodityEntity is assigned only in onSuccess when an unfinished entry exists; while
            // it is unset, the location scan fails verification.
            if (commodityEntity != null && scanCode.equalsIgnoreCase(commodityEntity.getPosCode())) {
                // Moves to the bar code stage. onError only shows a toast, so it is also used here
                // on the successful branch.
                isVerifyBar = true;
                isBarCode(true);
                etScanCode.setHint("条码（输入或扫描）");

                onError("请扫描条码");
            } else {
                onError("库位扫描验证失败");
                scanErrorVoice();
            }
        } else {
            // The commodity codes are matched as a dot-delimited string. With ".A1.B2.", the scan
            // "B2" matches but "B" does not, and this check is case-sensitive, unlike the bar code
            // comparison.
            if (scanCode.equalsIgnoreCase(commodityEntity.getBarCode())
                    || commodityEntity.getCommodityCodes().contains("." + scanCode + ".")) {
                Intent intent = new Intent(this, SortCarDetachActivity.class);
                intent.putExtra("BatchTaskID", commodityEntity.getBatchTaskID() + "");
                intent.putExtra("PosID", commodityEntity.getPosID() + "");
                intent.putExtra("CommodityID", commodityEntity.getCommodityID() + "");
                
                // The stage stays at bar code until event 409 reloads the batch and setDataToView
                // resets it.
                startActivity(intent);
            } else {
                onError("条码扫描验证失败");
                scanErrorVoice();
            }
        }

        return true;
    }

    @Override
    public void onError(String message) {
        // Shows a short toast only, with no error sound; callers play scanErrorVoice themselves
        // where they need it.
        BeltaRioApplication.component().toast().shortToast(message);
    }
    
    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case SortTaskPresenter.QUERY_BOX_DETAIL:
                list.clear();
                // Assumes message.obj holds a List of SortBoxCommodityEntity, since the cast is
                // unchecked.
                List<SortBoxCommodityEntity> sourceList = (List<SortBoxCommodityEntity>) message.obj;
                list.addAll(sourceList);

                // Counts rows whose sort amount has reached their amount. For three rows with one
                // done, the label reads "1 / 3".
                long completeCount = Stream.ofNullable(list)
                        .filter(entity -> entity.getSortAmount() >= entity.getAmount())
                        .count();
                tvSortProgress.setText(completeCount + " / " + list.size());

                // Look for the next unfinished entry from the current position, then wrap around
                for (int i = currentIndex; i < list.size(); i++) {
                    // If currentIndex is 2 and rows 2 and 3 are done while row 0 is not, this pass
                    // finds nothing, and the wrap-around pass picks row 0.
                    SortBoxCommodityEntity entity = list.get(i);
                    if (entity.getSortAmount() < entity.getAmount()) {
                        commodityEntity = entity;
                        currentIndex = i;
                        setDataToView(entity);
                        return;
                    }
                }

                // Each return leaves the case once a row is shown, so the confirm below runs only
                // when no row is unfinished, including an empty list.
                for (int i = 0; i < list.size(); i++) {
                    SortBoxCommodityEntity entity = list.get(i);
                    if (entity.getSortAmount() < entity.getAmount()) {
                        commodityEntity = entity;
                        currentIndex = i;
                        setDataToView(entity);
                        return;
                    }
                }

                mPresenter.confirmCarPickingSort(batchTaskId, cancelMarkList);
                break;
            
            case SortTaskPresenter.CONFIRM_BOX_SORT_SUCCESS:
                Intent intent = new Intent(this, SortCollectActivity.class);
                intent.putExtra("ID_KEY", batchTaskId);
                
                startActivity(intent);
                // Finishing removes this screen from the back stack once the batch is confirmed.
                finish();
                break;
                
            case SortTaskPresenter.CONFIRM_BOX_SORT_FAIL:
                onError("确认拣货完成失败，请手动点击确认");
                // Only the manual complete button stays usable. onViewClicked lets it through even
                // when commodityEntity is null.
                btnSortComplete.setVisibility(View.VISIBLE);
                btnConfirmBind.setVisibility(View.GONE);
                btnReplaceMark.setVisibility(View.GONE);
                btnViewDetail.setVisibility(View.GONE);

                etScanCode.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the row and puts scanning back to the location stage, so every new row needs a fresh
     * location scan.
     */
    private void setDataToView(SortBoxCommodityEntity sortEntity) {
        tvCommodityCode.setText(sortEntity.getBarCode());
        tvCommodityName.setText(sortEntity.getCommodityName());
        tvPosCode.setText(sortEntity.getPosCode());
        tvSortCount.setText(sortEntity.getAmount() + "");

        isVerifyBar = false;
        isBarCode(false);
        etScanCode.setHint("库位（输入或扫描）");
    }
    
    @Override
    protected int getResId() {
        return R.layout.activity_sort_picking;
    }
    
    @OnClick({R.id.btn_replace_mark, R.id.btn_sort_complete, R.id.btn_confirm_bind, R.id.btn_view_detail})
    public void onViewClicked(View view) {
        // Every button except sort complete reads commodityEntity, so they are ignored until a row
        // has been shown.
        if (commodityEntity == null && view.getId() != R.id.btn_sort_complete) {
            return;
        }
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_replace_mark:
                intent.setClass(this, SortOperaMarkActivity.class);
                intent.putExtra("BatchTaskID", commodityEntity.getBatchTaskID() + "");
                intent.putExtra("CollectID", commodityEntity.getCollectID() + "");
                // Replace mark and confirm bind open the same screen and differ only in TYPE_KEY,
                // false here and true below.
                intent.putExtra("TYPE_KEY", false);
                startActivity(intent);
                break;
            case R.id.btn_confirm_bind:
                intent.setClass(this, SortOperaMarkActivity.class);
                intent.putExtra("BatchTaskID", commodityEntity.getBatchTaskID() + "");
                intent.putExtra("CollectID", commodityEntity.getCollectID() + "");
                intent.putExtra("TYPE_KEY", true);
                startActivity(intent);
                break;
            case R.id.btn_view_detail:
                intent.setClass(this, SortCarPickingDetailActivity.class);
                intent.putExtra("ID_KEY", commodityEntity.getBatchTaskID() + "");
                
                startActivity(intent);
                break;
            case R.id.btn_sort_complete:
                // Makes the same call as the automatic confirm in onSuccess, so its result is
                // handled by the same cases.
                mPresenter.confirmCarPickingSort(batchTaskId, cancelMarkList);
                break;
            default:
        }
    }
    
    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }
    
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
    
    /**
     * POSTING runs this on the thread that posted the event. Codes other than 409 and 514 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        
        switch (event.getCode()) {
            case 409:
                mPresenter.queryBatchDetail(batchTaskId, true);
                break;
            case 514:
                // Sets where the search for an unfinished row starts before the reload.
                currentIndex = (Integer) event.getData();
                mPresenter.queryBatchDetail(batchTaskId, true);
                break;
        }
    }
}

/*
 * Guides the operator through the collection points of one sort batch, one point at a time.
 * loadData asks the presenter for the batch's collect marks. The QUERY_COLLECT result is stored in
 * list as entries that pair a collection code with its items, and the first entry is shown.
 * Scanning a code that matches the shown code reveals the confirm button. Confirming sends the
 * collect id, the batch id and every mark code on screen. Each CONFIRM_BOX_COLLECT_SUCCESS moves
 * index to the next entry; after the last entry the screen closes. The list and index fields are
 * shared between onSuccess and the confirm click.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.entity.SortBoxCommodityEntity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortTaskContact;
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortTaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 分拣集货
 */
public class SortCollectActivity extends BaseListActivity<SortBoxCommodityEntity, SortTaskPresenter> implements SortTaskContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_collect_code)
    TextView tvCollectCode;
    @BindView(R.id.btn_confirm_collect)
    Button btnConfirmCollect;


    /**
     * Read from the "ID_KEY" extra in initEvent, then used by loadData and by the confirm request.
     */
    private String  batchId;


    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("分拣集货")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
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
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Assigned ahead of the base initEvent, so it already holds the batch id when the base
        // method runs.
        batchId = getIntent().getStringExtra("ID_KEY");
        super.initEvent();
        initScanText(etScanCode);
    }

    @Override
    protected boolean onScanSuccess(String barCode, int length) {
        // If the base rejects the scan, the method returns false before the history or the button
        // are touched.
        if (!super.onScanSuccess(barCode, length))
            return false;
        etScanCode.addHistory(barCode);

        // The comparison ignores case. A mismatch hides the button again, so confirm stays visible
        // only while the latest scan matched.
        if (barCode.equalsIgnoreCase(tvCollectCode.getText().toString())){
            btnConfirmCollect.setVisibility(View.VISIBLE);
        }else {
            onError("集货地号扫描验证失败！");
            btnConfirmCollect.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    protected void loadData() {
        mPresenter.getCollectMark(batchId);

    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what){
            case SortTaskPresenter.CONFIRM_BOX_COLLECT_SUCCESS: //分拣集货
                // With three entries, a confirm at index 0 or 1 advances to the next entry, and a
                // confirm at index 2 (size - 1) takes the final branch and closes the screen.
                if (index < list.size() - 1) {
                    onSuccessAlert("确认集货成功，进入下一集货地集货！");
                    btnConfirmCollect.setVisibility(View.GONE);
                    // The pre-increment moves index before the read, so the code shown here and
                    // the items set below come from the same new entry.
                    tvCollectCode.setText(list.get(++index).getKey());
                    adapter.getData().clear();
                    setNewData(list.get(index).getValue());
                }else {
                    onSuccessAlert("确认集货成功！");
                    // The screen finishes 500 ms after the last confirmation succeeds.
                    Observable.timer(500L, TimeUnit.MILLISECONDS)
                            .subscribe( l -> finish());
                }
                break;

            case SortTaskPresenter.QUERY_COLLECT://分拣标签集货标记
                // Replaces the whole list and starts again at index 0; reading list.get(0)
                // requires at least one entry.
                list = (List<Map.Entry<String, List<SortBoxCommodityEntity>>>)msg.obj;
                index = 0;
                tvCollectCode.setText(list.get(0).getKey());
                setNewData(list.get(0).getValue());
                break;
        }

    }

    @Override
    protected void setDataToView(BaseViewHolder helper, SortBoxCommodityEntity item) {
        //标签
        helper.setText(R.id.tv_mark_code,item.getMarkCode())
                .setText(R.id.tv_mark_amount,"");
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_sort_box_mark;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    /**
     * Each entry's key is the collection code that scans are compared against, and its value holds
     * that point's items; index selects the entry currently shown.
     */
    private List<Map.Entry<String, List<SortBoxCommodityEntity>>> list ;
    private int index = 0;
    @OnClick(R.id.btn_confirm_collect)
    public void onViewClicked() {
        // Within this method, this local list of mark codes hides the field of the same name.
        ArrayList<String> list = new ArrayList<>();
        Stream.of(adapter.getData()).forEach(item->{
            list.add(item.getMarkCode());
        });

        // The collect id comes from the first row and is turned into a String with + ""; the
        // adapter then holds only the current entry's items, so all the marks sent belong to one
        // collection point.
        mPresenter.confirmBoxSortCollect(adapter.getItem(0).getCollectID()+"",batchId,list);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_sort_collect;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public String setTitle() {
        return "分拣集货";
    }


}

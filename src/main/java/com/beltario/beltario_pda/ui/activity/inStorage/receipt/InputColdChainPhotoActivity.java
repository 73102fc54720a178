/*
 * Lets the user attach up to nine photos plus a temperature reading to the record whose ID arrives
 * in the launching intent, and uploads them through the presenter. The adapter list holds the
 * chosen file paths followed by the ADD_TAG entry, which is drawn as the add tile. That entry is
 * dropped once nine photos are held and restored when one is deleted. Tapping the add tile opens
 * the picker with the remaining allowance, and the picker result replaces the trailing tag with
 * the new paths. On a successful upload the activity posts event 548 carrying the launch flag and
 * closes.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.config.CacheConfig;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.ui.contact.inStorage.receipt.TakeDeliveryContact;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt.TakeDeliveryPresenter;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.editText.EditTextDel;
import com.beltario.picker.Matisse;
import com.beltario.picker.MimeType;
import com.beltario.picker.engine.impl.PicassoEngine;
import com.beltario.picker.internal.entity.CaptureStrategy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class InputColdChainPhotoActivity extends BaseListActivity<String, TakeDeliveryPresenter> implements TakeDeliveryContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.et_temperature)
    EditTextDel etTemperature;
    @BindView(R.id.btn_sort_confirm)
    Button btnSortConfirm;

    /**
     * Ties the picker launched in selectPhoto to the result handled in onActivityResult.
     */
    private static final int REQUEST_CODE = 0x1001;
    private static final int MAX_IMG_COUNT = 9;
    /**
     * Sentinel entry in the adapter list that stands for the add tile rather than a photo path; it
     * is kept last whenever fewer than MAX_IMG_COUNT photos are held.
     */
    private static final String ADD_TAG = "IMG";

    private String inID;
    /**
     * Cached tile edge in pixels; 0 means not yet computed.
     */
    private int mImageResize;
    /**
     * Flag passed in as TYPE_KEY and echoed back in event 548 after upload.
     */
    private boolean isCheck;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_input_cold_chain_photo;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_input_cold_chain_photo;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Three columns; getItemResize reads this span count, so the grid must be set before any
        // tile is bound.
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        rvList.addItemDecoration(new GridItemDecoration(0, 3));
        // Starts with only the add tile, so the list is never empty.
        List<String> list = new ArrayList<>();
        list.add(ADD_TAG);
        adapter.setNewInstance(list);
        inID = getIntent().getStringExtra("ID_KEY");
        isCheck = getIntent().getBooleanExtra("TYPE_KEY", false);

        adapter.addChildClickViewIds(R.id.iv_delete);
        // The tag tile hides its delete icon, so position here is always a photo. When nine photos
        // were held there was no trailing tag; this re-appends it so the add tile reappears.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            adapter.removeAt(position);
            if (!ADD_TAG.equals(adapter.getData().get(adapter.getData().size() - 1))) {
                adapter.addData(ADD_TAG);
            }
        });
    }


    @Override
    public void onSuccess(Message message) {
        // Only the cold-chain upload result is handled; other message codes are ignored.
        if (message.what == TakeDeliveryPresenter.UP_COLD_CHAIN_PHOTO) {
            onSuccessAlert("上传成功！");
            EventBusUtil.sendEvent(new Event<>(548, isCheck));
            finish();
        }
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, String item) {
        // The tag tile shows the add-icon placeholder without a delete icon or resize; photo tiles
        // load the local file center-cropped to a square.
        helper.setGone(R.id.iv_delete, item.equals(ADD_TAG));
        ImageView mPhoto = helper.getView(R.id.iv_out_photo);
        int itemResize = getItemResize();
        if (!item.equals(ADD_TAG)) {
            Picasso.with(this).load("file://" + item)
                    .placeholder(R.mipmap.icon_picture_holder)
                    .resize(itemResize, itemResize)
                    .centerCrop()
                    .into(mPhoto);
        } else {
            Picasso.with(this).load("file://" + item)
                    .placeholder(R.mipmap.icon_picture_add)
                    .into(mPhoto);
        }
    }

    /**
     * Computed once on first bind. Example: a 1080 px wide screen with 3 spans gives (1080 - 2*6)
     * / 3 = 356 px per side.
     */
    private int getItemResize() {
        if (mImageResize == 0) {
            GridLayoutManager lm = (GridLayoutManager) rvList.getLayoutManager();
            int spanCount = lm.getSpanCount();
            int availableWidth = getResources().getDisplayMetrics().widthPixels
                    - (spanCount - 1) * 6;
            mImageResize = availableWidth / spanCount;
        }
        return mImageResize;
    }

    @OnClick(R.id.btn_sort_confirm)
    public void onViewClicked(View view) {
        // Checks run in order: temperature first, then at least one photo. With one photo the list
        // is [path, tag], so a size of 1 means only the tag remains.
        if (view.getId() == R.id.btn_sort_confirm) {
            List<String> list = adapter.getData();
            if (TextUtils.isEmpty(etTemperature.getText())) {
                onInfoAlert("请先录入温度");
            } else if (list.size() <= 1) {
                onInfoAlert("请选择图片后上传");
            } else {
                // inID must be a decimal long; Long.parseLong throws if the extra is missing or
                // not numeric.
                mPresenter.upColdChainPhoto(Long.parseLong(inID), etTemperature.getText().toString(), list);
            }
        }
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        /**
         * 判断图片选择框是否点击
         */
        if (ADD_TAG.equals(adapter.getData().get(position))) {
            // The tag is last, so size - 1 is the photo count. Example: 4 photos plus the tag
            // gives size 5, and the picker is opened allowing 9 - 4 = 5 more.
            if (MAX_IMG_COUNT > adapter.getData().size() - 1) {
                selectPhoto(adapter.getData().size() - 1);
            }
        }

    }

    /**
     * 选照片
     *
     * @param photoSize 已选图片数量
     */
    private void selectPhoto(int photoSize) {
        // Allows camera capture through the app's file provider authority and caps the selection
        // at the remaining slots so the total never passes MAX_IMG_COUNT.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, CacheConfig.AUTHORITY))
                .maxSelectable(MAX_IMG_COUNT - photoSize)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new PicassoEngine())
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> path = Matisse.obtainPathResult(data);
            if (path.isEmpty()) {
                // The confirm button is hidden only when no photo is held.
                if (adapter.getData().size() <= 1) {
                    btnSortConfirm.setVisibility(View.GONE);
                }
                onInfoAlert("未识别图片路径，请重新选择");
            } else {
                List<String> strings = adapter.getData();
                // Removes the trailing tag before appending, then re-adds it only if there is
                // still room. Example: 4 photos + tag, pick 5 → 4 + 5 = 9, so no tag and the add
                // tile disappears.
                strings.remove(strings.size() - 1);
                strings.addAll(path);
                if (strings.size() < MAX_IMG_COUNT) {
                    strings.add(ADD_TAG);
                }
                btnSortConfirm.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public String setTitle() {
        return "录入冷链";
    }

    /**
     * isBox is stored under TYPE_KEY, read back into isCheck, and returned in event 548.
     */
    public static void jumpIntent(Context context, String inId,boolean isBox) {
        Intent intent = new Intent(context, InputColdChainPhotoActivity.class);
        intent.putExtra("ID_KEY", inId);
        intent.putExtra("TYPE_KEY", isBox);
        context.startActivity(intent);
    }

}

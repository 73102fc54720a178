/*
 * Outbound-photo screen: an operator scans an outbound order code, sees the order's code and
 * package count, picks up to nine images, and uploads them. A scan goes to the presenter with the
 * selected warehouse type. A successful GET_OUT_ORDER_INFO reply stores the order and reveals the
 * content area. The image grid is backed by the adapter's string list, where real file paths are
 * followed by an ADD_TAG tile while fewer than MAX_IMG_COUNT images are held. The picker result,
 * the delete clicks and the upload all keep that sentinel rule, and UP_IMG_SUCCESS closes the
 * screen.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.config.CacheConfig;
import com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.bean.OutInfoBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.contact.OutPhotoContact;
import com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.presenter.OutPhotoPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.beltario.picker.Matisse;
import com.beltario.picker.MimeType;
import com.beltario.picker.engine.impl.PicassoEngine;
import com.beltario.picker.internal.entity.CaptureStrategy;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 出库拍照
 */
public class OutPhotoActivity extends BaseActivity<OutPhotoPresenter> implements OutPhotoContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.rg_search_type)
    RadioGroup rgSearchType;
    @BindView(R.id.tv_out_code)
    TextView tvOutCode;
    @BindView(R.id.tv_package_amount)
    TextView tvPackageAmount;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.btn_sort_confirm)
    Button btnSortConfirm;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Sentinel list entry for the "add" tile. Every other entry is an image file path. It sits
     * only at the end, and only while fewer than MAX_IMG_COUNT images are held.
     */
    private static final String ADD_TAG = "IMG";
    /**
     * Picker request code, matched in onActivityResult.
     */
    private static final int REQUEST_CODE = 0x1001;
    /**
     * Upper limit of real images. When the list reaches it, the add tile is removed so no more can
     * be chosen.
     */
    private static final int MAX_IMG_COUNT = 9;

    /**
     * Set by the radio group, with 2 for any button other than the normal-warehouse one. Its value
     * at scan time is what gets sent.
     */
    private int warehouseType = 1;  //仓库类型：1普通仓库，默认普通仓库

    /**
     * Filled only by a GET_OUT_ORDER_INFO reply; the upload reads its ids, so an order must be
     * loaded first.
     */
    private OutInfoBean outInfoBean;

    protected BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    /**
     * Cached tile size in pixels; 0 means it has not been computed yet.
     */
    private int mImageResize;

    @Override
    protected int getResId() {
        return R.layout.activity_out_photo;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("出库拍照")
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
    protected void initEvent() {
        initScanTextTemp(etScanCode);

        // The order details stay hidden until a scan returns order info.
        switchViewState(false);

        rgSearchType.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_normal_warehouse) {   //普通仓库
                warehouseType = 1;
            } else {
                warehouseType = 2;
            }
        });

        //图片列表
        List<String> images = new ArrayList<>();
        // The list starts with only the add tile, so a size of 1 means no image is held.
        images.add(ADD_TAG);
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_out_photo, images) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                // The add tile has no delete icon, so it can never be removed and the list never
                // becomes empty.
                holder.setGone(R.id.iv_delete, item.equals(ADD_TAG));
                ImageView imageView = holder.getView(R.id.iv_out_photo);
                int resize = getItemResize();
                if (!item.equals(ADD_TAG)) {
                    Picasso.with(OutPhotoActivity.this)
                            .load("file://" + item)
                            .placeholder(R.mipmap.icon_picture_holder)
                            .resize(resize, resize)
                            .centerCrop()
                            .into(imageView);
                } else {
                    // For the add tile, the add-icon placeholder is what the user sees; no resize
                    // or crop is applied.
                    Picasso.with(OutPhotoActivity.this)
                            .load("file://" + item)
                            .placeholder(R.mipmap.icon_picture_add)
                            .into(imageView);
                }
            }
        };
        //添加按钮事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add tile opens the picker. Because the tile is present, size minus one is
            // the image count: for example, 4 images plus the tile give size 5, so the picker is
            // told 4 are held.
            if (ADD_TAG.equals(mAdapter.getData().get(position))) {
                if (MAX_IMG_COUNT > mAdapter.getData().size() - 1) {
                    selectPhoto(mAdapter.getData().size() - 1);
                }
            }
        });
        //删除点击事件
        mAdapter.addChildClickViewIds(R.id.iv_delete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Deleting from a full list of 9 images with no tile leaves 8, so the tile is appended
            // again. If the tile was already last, nothing is added.
            mAdapter.removeAt(position);
            //判断最后一项是否是添加图片项，不是则添加
            if (!ADD_TAG.equals(mAdapter.getData().get(mAdapter.getData().size() - 1))) {
                mAdapter.addData(ADD_TAG);
            }
        });

        rvList.addItemDecoration(new GridItemDecoration(0, 3));
        rvList.setAdapter(mAdapter);
    }

    /**
     * Width of the screen minus the gaps, split across the spans. For example, a width of 1080
     * with 3 spans and a gap of 6 gives (1080 - 12) / 3 = 356. The cast needs the
     * GridLayoutManager set in initEvent, and the result is computed once.
     */
    private int getItemResize() {
        if (mImageResize == 0) {
            RecyclerView.LayoutManager lm = rvList.getLayoutManager();
            int spanCount = ((GridLayoutManager) lm).getSpanCount();
            int expectWidth = getResources().getDisplayMetrics().widthPixels;
            int spaceSize = 6;
            mImageResize = (expectWidth - spaceSize * (spanCount - 1)) / spanCount;
        }
        return mImageResize;
    }

    /**
     * The picker allows only the remaining slots, for example 9 - 4 = 5, so held plus picked
     * images never exceed MAX_IMG_COUNT. The chosen paths arrive in onActivityResult under
     * REQUEST_CODE.
     */
    private void selectPhoto(int currentCount) {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, CacheConfig.AUTHORITY))
                .maxSelectable(MAX_IMG_COUNT - currentCount)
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

    /**
     * Shows or hides the whole order-detail block, and with it the image grid and upload button
     * inside it.
     */
    public void switchViewState(boolean isShow) {
        llContent.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void handleScanResult(String result) {
        super.handleScanResult(result);
        // The code is added to the scan history before the query, so it is kept even if the lookup
        // fails.
        etScanCode.addHistory(result);
        mPresenter.getOutOrderInfo(warehouseType, result);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onError(String message) {
        onInfoAlert(message);
    }

    @Override
    public void onSuccess(Message message) {
        // Tags other than the two handled here are ignored.
        switch (message.what){
            case OutPhotoPresenter.GET_OUT_ORDER_INFO: //出库单信息
                switchViewState(true);
                outInfoBean = (OutInfoBean) message.obj;
                tvOutCode.setText(outInfoBean.getOutCode());
                // If the amount is a number, MessageFormat applies locale digit grouping; for
                // example, 1234 shows as "1,234".
                tvPackageAmount.setText(MessageFormat.format("{0}", outInfoBean.getPackageAmount()));
                break;
            case OutPhotoPresenter.UP_IMG_SUCCESS: //图片上传
                onSuccessAlert("上传成功！");
                // The screen closes after a successful upload, dropping the chosen images.
                finish();
                break;
        }
    }

    @OnClick(R.id.btn_sort_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_sort_confirm) {
            List<String> imgPaths = mAdapter.getData();
            // Size 1 or less means only the add tile is present, so there is nothing to upload.
            if (imgPaths.size() <= 1) {
                onInfoAlert("请选择图片后上传");
                return;
            }
            // A full list of 9 has no tile and is sent as it is. Otherwise a copy is made without
            // the trailing tile, so the adapter's own list keeps its add tile.
            if (!ADD_TAG.equals(imgPaths.get(imgPaths.size() - 1))) {
                mPresenter.uploadOutImg(outInfoBean.getWareHouseID(), outInfoBean.getOutID(), imgPaths);
            } else {
                List<String> list = new ArrayList<>(imgPaths);
                list.remove(list.size() - 1);
                mPresenter.uploadOutImg(outInfoBean.getWareHouseID(), outInfoBean.getOutID(), list);
            }
        }
    }

    /**
     * 拍照返回
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code is ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> imgList = Matisse.obtainPathResult(data);
            // An empty result hides the upload button only when no image is held, and leaves the
            // current list untouched.
            if (imgList.isEmpty()) {
                if (mAdapter.getData().size() <= 1) {
                    btnSortConfirm.setVisibility(View.GONE);
                }
                onInfoAlert("未识别图片路径，请重新选择");
                return;
            }
            // getData is the adapter's live list, so it is edited in place and then refreshed. The
            // removed last entry is the add tile, since the picker opens only from it.
            List<String> images = mAdapter.getData();
            images.remove(images.size() - 1);
            images.addAll(imgList);
            // For example, 7 held plus 2 picked gives 9, so no add tile is added back; 7 plus 1
            // gives 8, so the tile returns.
            if (images.size() < MAX_IMG_COUNT) {
                images.add(ADD_TAG);
            }
            btnSortConfirm.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }

    }
}

/*
 * Drives the outbound review and boxing screen. It loads an outbound order from the server and
 * caches its commodity lines in the local database. It then matches each scanned barcode or box
 * mark against those lines under the current box setting, and sends box sealing, unboxing, mark
 * printing, review completion and unique-code uploads to the server. Results reach the view
 * through onSuccess as a message pairing a payload with one of the integer codes below, or through
 * onError and onInfoAlert, with scanVoice added on scan rejections. Scan matching raises the
 * to-box amounts of the caller's commodity list in place, and confirmSealBox later reads those
 * same amounts, so the same list objects must be passed from the first scan to the seal.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.presenter;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.config.UniqueConfig;
import com.beltario.beltario_pda.greendao.entity.OutCommodityEntity;
import com.beltario.beltario_pda.greendao.help.OutCommodityHelper;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.HttpSubscriber;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.CompleteBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.MarkPrintBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutInfoBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.PackageBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.contact.OutReviewContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.UniqueCodeBean;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The message codes are consecutive values from 256 to 265, so the view can switch on each one;
 * loadToBox and loadBoxDetail tag their results with the literal 4096 instead.
 */
public class OutReviewPresenter extends BaseRxPresenter<OutReviewContact.View> implements OutReviewContact.Presenter {

    /**
     * 加载出库单商品数据
     */
    public static final int LOAD_OUT_INFO = 256;
    /**
     * 匹配条码
     */
    public static final int MATCH_CODE = 257;
    /**
     * 移动到下一个箱号
     */
    public static final int TO_BOX = 258;
    /**
     * 加载装箱信息
     */
    public static final int LOAD_BOX_INFO = 259;
    /**
     * 完成复核
     */
    public static final int CONFIRM_REVIEW = 260;
    /**
     * 确认拆箱
     */
    public static final int CONFIRM_UNBOXING = 261;
    /**
     * 刷新箱唛
     */
    public static final int LOAD_BOX_MARK = 262;
    /**
     * 刷新箱唛失败
     */
    public static final int LOAD_BOX_MARK_FAIL = 263;
    /**
     * 填写扫描商品数量
     */
    public static final int SCAN_EDIT_COUNT = 264;
    /**
     * 加载出库单数据
     */
    public static final int LOAD_OUT_COMMODITY = 265;

    /**
     * mView is inherited from BaseRxPresenter and must be attached before any method here runs,
     * because every method calls it, at least to get a context for its subscriber.
     */
    @Inject
    public OutReviewPresenter() {
    }

    @Override
    public void loadOutDetail(String mOutNum, boolean mIsSorting) {
        Params params = new Params(4);
        params.put("Code", mOutNum);
        params.put("IsLog", mIsSorting);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        // After the server answers, the local commodity table is emptied and then refilled with
        // this order's detail lines; the delete runs first so that lines from an earlier order
        // cannot mix with the new ones.
        BeltaRioApplication.component().http()
                .queryOutPackingInfo(params)
                .map(new HttpResponseMapFunc<>())
                .flatMap(outInfoBean ->
                        OutCommodityHelper.deleteAllData()
                                .flatMap(success -> OutCommodityHelper.insertCommodity(outInfoBean.getOutWaitDetial()))
                                .map(success -> {
                                    // The detail list is cleared before the bean goes to the view,
                                    // so the LOAD_OUT_INFO payload carries only the order header;
                                    // the view reads the lines back through loadOutCommodity.
                                    outInfoBean.setOutWaitDetial(null);
                                    return outInfoBean;
                                })

                )
                .compose(((OutReviewContact.View) mView).toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<OutInfoBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(OutInfoBean outCommodityEntities) {
                        mView.onSuccess(MessageCreator.createMessage(outCommodityEntities, LOAD_OUT_INFO));
                    }

                    @Override
                    protected void onError(String message) {
                        // On failure the view gets the message and is then told to switch its
                        // state.
                        mView.onError(message);
                        mView.switchState();
                    }
                });
    }

    @Override
    public void loadOutCommodity() {
        // Reads back the lines that loadOutDetail stored, so it returns the current order's lines
        // only after that load has succeeded; unlike the server calls, it is not bound to the view
        // lifecycle.
        OutCommodityHelper.queryCommodity()
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<OutCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<OutCommodityEntity> outCommodityEntities) {
                        mView.onSuccess(MessageCreator.createMessage(outCommodityEntities, LOAD_OUT_COMMODITY));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);

                    }
                });
    }

    @Override
    public void matchBarCodeOrMark(long outID, String text, List<OutCommodityEntity> commodity, BoxSettingBean boxSetting) {
        // Lines with a positive to-box amount are the ones already in the box being filled; the
        // single-SKU and batch rules are checked against them.
        List<OutCommodityEntity> scannedList = new ArrayList<>();
        for (int i = 0; i < commodity.size(); i++) {
            if (commodity.get(i).getToBoxAmount() > 0) {
                scannedList.add(commodity.get(i));
            }
        }
        // The first line whose barcode matches decides the outcome, and the method returns after
        // it whether the scan is accepted or rejected.
        for (int i = 0; i < commodity.size(); i++) {
            OutCommodityEntity outCommodityEntity = commodity.get(i);
            if (outCommodityEntity.matchBarCode(text)) {
                // A line is full once its to-box amount reaches its waiting amount; for example, a
                // line waiting 5 with 5 boxed rejects any further scan.
                if (outCommodityEntity.getToBoxAmount() >= outCommodityEntity.getWaitCheckAmount()) {
                    mView.onInfoAlert("当前商品已封箱完毕");
                    mView.scanVoice(R.raw.voice_error);
                    return;
                } else if (boxSetting.isStockType() && outCommodityEntity.getStockType() != 1) {
                    mView.scanVoice(R.raw.voice_error);
                    mView.onInfoAlert("当前封箱设置为良品，");
                    return;
                } else if (!boxSetting.isStockType() && outCommodityEntity.getStockType() != 2) {
                    mView.scanVoice(R.raw.voice_error);
                    mView.onInfoAlert("当前封箱设置为次品");
                    return;
                }
                //对比混批和SKU设置

                for (int y = 0; y < scannedList.size(); y++) {
                    OutCommodityEntity outCommodityEntity1 = scannedList.get(y);
                    if (!boxSetting.isSkuType() && outCommodityEntity1.getCommodityID() != outCommodityEntity.getCommodityID()) {
                        mView.scanVoice(R.raw.voice_error);
                        mView.onInfoAlert("当前封箱设置为单SKU");
                        return;
                    }
                    //整箱不允许混批次
                    if (!boxSetting.isBatchType() && outCommodityEntity1.getProductBatchID() != outCommodityEntity.getProductBatchID()) {
                        mView.onInfoAlert("当前封箱设置为不混批次");
                        mView.scanVoice(R.raw.voice_error);
                        return;
                    }
                }

                // When isAllScan() is true, each scan adds exactly one unit and the whole list is
                // sent back; otherwise only the matched line is sent with SCAN_EDIT_COUNT, and no
                // amount is changed here.
                if (outCommodityEntity.isAllScan()) {
                    outCommodityEntity.setToBoxAmount(outCommodityEntity.getToBoxAmount() + 1);
                    mView.onSuccess(MessageCreator.createMessage(commodity, MATCH_CODE));
                } else {
                    mView.onSuccess(MessageCreator.createMessage(outCommodityEntity, SCAN_EDIT_COUNT));
                }
                return;
            }
        }
        // The scanned text is sent as the box code together with the order ID, to fetch the
        // commodity lines recorded under that box mark.
        final Params params = new Params(4);
        params.put("OutID", outID);
        params.put("BoxCode", text);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getBoxCommodity(params))
                .compose(((OutReviewContact.View) mView).toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<OutCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<OutCommodityEntity> outCommodityEntities) {
                        // The check list joins the lines already in the box with every fetched
                        // line, so each fetched line is tested against both the box contents and
                        // the other lines of the same mark.
                        final List<OutCommodityEntity> checkList = new ArrayList<>(scannedList);
                        checkList.addAll(outCommodityEntities);
                        // This first pass only validates; any failure returns before an amount is
                        // touched, so a rejected box mark leaves the caller's list unchanged.
                        for (int i = 0; i < outCommodityEntities.size(); i++) {
                            final OutCommodityEntity outCommodityEntity1 = outCommodityEntities.get(i);
                            boolean isContain = false;

                            // Membership is decided by commodity ID and batch.
                            for (int y = 0; y < commodity.size(); y++) {
                                if (commodity.get(y).getCommodityID() == outCommodityEntity1.getCommodityID()
                                        && commodity.get(y).getProductBatchID() == outCommodityEntity1.getProductBatchID()) {
                                    isContain = true;
                                }
                            }

                            //如果商品不在出库单
                            if (!isContain) {
                                mView.scanVoice(R.raw.voice_error);
                                mView.onInfoAlert("当前箱唛商品多于出库单商品");
                                return;
                            }

                            // The same stock-type rule as for a single barcode scan, applied to
                            // each fetched line.
                            if (boxSetting.isStockType() && outCommodityEntity1.getStockType() != 1) {
                                mView.onInfoAlert("当前封箱设置为良品，");
                                mView.scanVoice(R.raw.voice_error);
                                return;
                            } else if (!boxSetting.isStockType() && outCommodityEntity1.getStockType() != 2) {
                                mView.onInfoAlert("当前封箱设置为次品");
                                mView.scanVoice(R.raw.voice_error);
                                return;
                            }
                            //对比混批和SKU设置
                            for (int y = 0; y < checkList.size(); y++) {
                                final OutCommodityEntity outCommodityEntity2 = checkList.get(y);

                                if (!boxSetting.isSkuType() && outCommodityEntity2.getCommodityID() != outCommodityEntity1.getCommodityID()) {
                                    mView.onInfoAlert("当前封箱设置为单SKU");
                                    mView.scanVoice(R.raw.voice_error);
                                    return;
                                }
                                //整箱不允许混批次
                                if (!boxSetting.isBatchType() && outCommodityEntity2.getProductBatchID() != outCommodityEntity1.getProductBatchID()) {
                                    mView.onInfoAlert("当前封箱设置为不混批次");
                                    mView.scanVoice(R.raw.voice_error);
                                    return;
                                }
                            }

                            // Worked example: waiting 10 and already boxed 7. Box lines of that
                            // commodity and batch totalling 4 give 11, which is over 10 and
                            // rejected; totalling 3 they reach exactly 10 and are accepted.
                            for (int y = 0; y < commodity.size(); y++) {
                                final OutCommodityEntity outCommodityEntity2 = commodity.get(y);
                                if (outCommodityEntity2.getCommodityID() == outCommodityEntity1.getCommodityID()
                                        && outCommodityEntity2.getProductBatchID() == outCommodityEntity1.getProductBatchID()) {
                                    // The amount sums every fetched line of the same commodity and
                                    // batch, not just the current one, so a mark that splits one
                                    // item across several lines is measured as a whole.
                                    double boxAmount = 0;
                                    for (int z = 0; z < outCommodityEntities.size(); z++) {
                                        if (outCommodityEntities.get(z).getCommodityID() == outCommodityEntity1.getCommodityID()
                                                && outCommodityEntities.get(z).getProductBatchID() == outCommodityEntity1.getProductBatchID()) {
                                            boxAmount += outCommodityEntities.get(z).getAmount();
                                        }
                                    }
                                    // A line that is already full is rejected before the sum is
                                    // weighed, even when the mark would add nothing to it.
                                    if (outCommodityEntity2.getToBoxAmount() >= outCommodityEntity2.getWaitCheckAmount()) {
                                        mView.scanVoice(R.raw.voice_error);
                                        mView.onInfoAlert("商品" + outCommodityEntity2.getBarCode() + "已到最大计划封箱数量");
                                        return;
                                    } else if ((outCommodityEntity2.getToBoxAmount() + boxAmount) > outCommodityEntity2.getWaitCheckAmount()) {
                                        mView.scanVoice(R.raw.voice_error);
                                        mView.onInfoAlert("商品" + outCommodityEntity2.getBarCode() + "超出计划封箱数量");
                                        return;
                                    }
                                }
                            }

                        }

                        // Second pass: each box line's amount is added to the first order line
                        // with the same commodity ID and batch.
                        for (int i = 0; i < outCommodityEntities.size(); i++) {
                            final OutCommodityEntity outCommodityEntity1 = outCommodityEntities.get(i);
                            for (int y = 0; y < commodity.size(); y++) {
                                final OutCommodityEntity outCommodityEntity2 = commodity.get(y);
                                if (outCommodityEntity2.getCommodityID() == outCommodityEntity1.getCommodityID()
                                        && outCommodityEntity2.getProductBatchID() == outCommodityEntity1.getProductBatchID()) {
                                    // Amounts are only added here, after every fetched line has
                                    // passed the first pass.
                                    outCommodityEntity2.setToBoxAmount(outCommodityEntity2.getToBoxAmount() + outCommodityEntity1.getAmount());
                                    break;
                                }
                            }
                        }

                        // The whole list goes back with MATCH_CODE, the same as a single accepted
                        // barcode scan.
                        mView.onSuccess(MessageCreator.createMessage(commodity, MATCH_CODE));
                    }

                    @Override
                    protected void onError(String message) {
                        // A failed lookup, including a box code the server does not know, gives
                        // the error sound and the server's message.
                        mView.scanVoice(R.raw.voice_error);
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void loadBoxInfo(long outID, boolean reload) {
        final Params params = new Params(4);
        params.put("OutID", outID);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("IsBoxNum", reload);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getPackingBoxList(params))
                .compose(((OutReviewContact.View) mView).toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<PackageBoxBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(PackageBoxBean packageBoxBean) {
                        mView.onSuccess(MessageCreator.createMessage(packageBoxBean, LOAD_BOX_INFO));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void confirmSealBox(long outID, String boxNum, String weight, String length,
                               String width, String height, long boxID, String remark, List<OutCommodityEntity> commodity, List<String> uniqueCodes) {
        // Sealing is refused with an alert, and no request is sent, when no line has a positive
        // to-box amount.
        boolean isContain = false;
        for (int i = 0; i < commodity.size(); i++) {
            if (commodity.get(i).getToBoxAmount() > 0) {
                isContain = true;
                break;
            }
        }
        if (!isContain) {
            mView.onInfoAlert("当前未扫描封箱商品");
            return;
        }
        final Params params = new Params(4);
        params.put("OutID", outID);
        params.put("BoxNum", boxNum);
        params.put("PackageBoxID", boxID);
        params.put("Weight", weight);
        params.put("Length", length);
        params.put("Width", width);
        params.put("Height", height);
        // One entry is built per line with a positive to-box amount, and that amount is sent as
        // the entry's Amount; for example, lines boxed 3, 0 and 2 produce two entries, with
        // amounts 3 and 2.
        List<Map<String, Object>> maps = new ArrayList<>();
        for (int i = 0; i < commodity.size(); i++) {
            if (commodity.get(i).getToBoxAmount() > 0) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("CommodityID", commodity.get(i).getCommodityID());
                map.put("ProductBatchID", commodity.get(i).getProductBatchID());
                map.put("Amount", commodity.get(i).getToBoxAmount());
                map.put("StockType", commodity.get(i).getStockType());
                maps.add(map);
            }
        }
        params.put("CommodityList", maps);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().saveOutBox(params))
                .compose(((OutReviewContact.View) mView).toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<CompleteBoxBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(CompleteBoxBean completeBoxBean) {
                        // The server's result for the sealed box is sent with TO_BOX so the view
                        // can move on to the next box.
                        mView.onSuccess(MessageCreator.createMessage(completeBoxBean, TO_BOX));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }


    @Override
    public void loadToBox(long outID) {
        final Params params = new Params(4);
        params.put("OutID", outID);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getAlreadyPackingInfo(params))
                .compose(((OutReviewContact.View) mView).toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<OutBoxBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<OutBoxBean> outBoxBeans) {
                        // The list of boxes already packed for this order goes to the view under
                        // code 4096, the same code loadBoxDetail uses.
                        mView.onSuccess(MessageCreator.createMessage(outBoxBeans, 4096));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void loadBoxDetail(long outID, long boxID) {
        // Unlike the other requests, this one builds its parameters with the default constructor.
        Params params = new Params();
        params.put("BoxID", boxID);
        params.put("OutID", outID);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getAlreadyBoxDetail(params))
                .compose(((OutReviewContact.View) mView).toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<OutCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<OutCommodityEntity> outCommodityEntityList) {
                        // The commodity lines of one packed box go to the view under code 4096,
                        // the same code loadToBox uses.
                        mView.onSuccess(MessageCreator.createMessage(outCommodityEntityList, 4096));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void confirmUnboxing(long outID, long boxID) {
        Params params = new Params(4);
        params.put("BoxID", boxID);
        params.put("OutID", outID);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().cutOutBox(params))
                .compose(((OutReviewContact.View) mView).toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object o) {
                        // The response body is ignored; the view gets a null payload and only the
                        // CONFIRM_UNBOXING code.
                        mView.onSuccess(MessageCreator.createMessage(null, CONFIRM_UNBOXING));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void loadPrintInfo(long outID, long boxID) {
        Params params = new Params(4);
        params.put("OutID", outID);
        params.put("BoxID", boxID);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getPackingPrintBoxInfo(params))
                .compose(((OutReviewContact.View) mView).toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<MarkPrintBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(MarkPrintBean packageBoxBean) {
                        mView.onSuccess(MessageCreator.createMessage(packageBoxBean, LOAD_BOX_MARK));
                    }

                    @Override
                    protected void onError(String message) {
                        // A failure sends both the error text and a LOAD_BOX_MARK_FAIL message
                        // with a null payload, so the view can react to the failed mark refresh
                        // apart from showing the error.
                        mView.onError(message);
                        mView.onSuccess(MessageCreator.createMessage(null, LOAD_BOX_MARK_FAIL));
                    }
                });
    }

    @Override
    public void confirmReview(long outID) {
        Params params = new Params(4);
        params.put("OutID", outID);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().completeOutBox(params))
                .compose(((OutReviewContact.View) mView).toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object o) {
                        // As with unboxing, only the CONFIRM_REVIEW code reaches the view, with a
                        // null payload.
                        mView.onSuccess(MessageCreator.createMessage(null, CONFIRM_REVIEW));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void uploadUniqueCode(long outID, long boxID, List<OutCommodityEntity> commodity, List<String> uniqueCodes) {
        // One bean is built per unique code, in the same order as the input list; an empty list
        // still sends a request with an empty list.
        List<UniqueCodeBean> uniqueCodeBeans = new ArrayList<>();
        for (int i = 0; i < uniqueCodes.size(); i++) {
            UniqueCodeBean uniqueCodeBean = new UniqueCodeBean();
            uniqueCodeBean.setOrderID(String.valueOf(outID));
            // The barcode stored on the bean is derived from the unique code by
            // UniqueConfig.subUniqueCode, and the loop below uses it for the lookup.
            uniqueCodeBean.setBarCode(UniqueConfig.subUniqueCode(uniqueCodes.get(i)));
            for (int y = 0; y < commodity.size(); y++) {
                // The derived barcode must equal the whole line barcode. If no line matches, the
                // commodity code stays unset.
                if (commodity.get(y).getBarCode().equals(uniqueCodeBean.getBarCode())) {
                    uniqueCodeBean.setCommodityCode(commodity.get(y).getCommodityCode());
                    break;
                }
            }
            // The creator is the integer user ID from shared preferences, sent as a string like
            // the order ID.
            uniqueCodeBean.setCreateBy(String.valueOf(BeltaRioApplication.component().sp().getInteger("user_id")));
            uniqueCodeBean.setUniqueCode(uniqueCodes.get(i));
            // Every bean carries module type "3" and a fixed remark, whatever its commodity.
            uniqueCodeBean.setModuleType("3");
            uniqueCodeBean.setRemark("PDA出库质检");
            uniqueCodeBeans.add(uniqueCodeBean);
        }

        Params params = new Params(3);
        params.put("List", uniqueCodeBeans);
        // The success callback is empty, so only a failure of the upload is reported to the
        // view.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().submitUniqueCode(params))
                .compose(((OutReviewContact.View) mView).toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new HttpSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }

                    @Override
                    protected void onSuccess(String s) {

                    }
                });
    }
}

/*
 * Drives the B2B outbound review and packing screen: it loads an outbound order, caches its
 * commodity lines in the local database, checks each scanned product bar code or box code against
 * the box settings and planned quantities, and then sends sealed boxes, unboxing, print requests,
 * review completion and unique codes to the server. Scan checks change the toBoxAmount counters on
 * the commodity list the view passes in, and confirmSealBox later reads those same counters, so
 * the view owns that list and must keep passing the same instances. Results go back through
 * mView.onSuccess as a message tagged with one of the int codes below, and failures go through
 * mView.onError. loadOutDetail has to run before loadOutCommodity, because it is the call that
 * fills the local commodity table.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter;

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
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BReviewTrayBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BReviewContact;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.CompleteBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.MarkPrintBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutInfoBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.PackageBoxBean;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.UniqueCodeBean;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class B2BReviewPresenter extends BaseRxPresenter<B2BReviewContact.View> implements B2BReviewContact.Presenter{

    /**
     * Message tags that the view switches on to tell which request a result belongs to. Each value
     * has to stay distinct from every other tag the view handles.
     */
    public static final int LOAD_OUT_INFO = 256;
    public static final int MATCH_CODE = 257;
    public static final int TO_BOX = 258;
    public static final int LOAD_BOX_INFO = 259;
    public static final int CONFIRM_REVIEW = 260;
    public static final int CONFIRM_UNBOXING = 261;
    public static final int LOAD_BOX_MARK = 262;
    public static final int LOAD_BOX_MARK_FAIL = 263;
    public static final int SCAN_EDIT_COUNT = 264;
    public static final int LOAD_OUT_COMMODITY = 265;
    public static final int CHECK_TRAY_CODE = 272;//校验托盘码

    /**
     * The constructor is empty, so dependencies come from the application component. mView is
     * inherited from the base presenter and must be attached before any method runs, because every
     * method here uses it.
     */
    @Inject
    public B2BReviewPresenter(){

    }

    /**
     * 加载出库单信息
     */
    @Override
    public void loadOutDetail(String orderCode, boolean isLogist) {
        Params params = new Params(4);
        params.put("Code", orderCode);
        params.put("IsLog", isLogist);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        // Fetches the order, then replaces the local commodity table with the order's detail lines
        // before the view sees anything. The delete runs first and the insert is chained after it,
        // so the table only ever holds the current order.
        BeltaRioApplication.component().http().queryOutPackingInfo(params)
                .map(new HttpResponseMapFunc<>())
                .flatMap(outInfoBean -> OutCommodityHelper.deleteAllData()
                        .flatMap(aVoid -> OutCommodityHelper.insertCommodity(outInfoBean.getOutWaitDetial()))
                        .map(outCommodityEntities -> {
                            // The detail lines are cleared from the bean once they are stored. The
                            // view gets only the order header and reads the lines back through
                            // loadOutCommodity.
                            outInfoBean.setOutWaitDetial(null);
                            return outInfoBean;
                        }))
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<OutInfoBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(OutInfoBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, LOAD_OUT_INFO));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                        // On failure, besides showing the message, the view is asked to switch its
                        // state, which lets it leave the loading flow.
                        mView.switchState();
                    }
                });
    }


    /**
     * 校验托盘码
     */
    @Override
    public void checkTrayCode(String trayCode) {
        // Sends the scanned tray code for checking and hands the returned tray bean to the view
        // tagged CHECK_TRAY_CODE.
        Params params = new Params();
        params.put("TrayCode", trayCode);
        BeltaRioApplication.component().http().b2bReviewCheckTray(params)
                .map(new HttpResponseMapFunc<B2BReviewTrayBean>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<B2BReviewTrayBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(B2BReviewTrayBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, CHECK_TRAY_CODE));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 加载出库单商品
     */
    @Override
    public void loadOutCommodity() {
        // Reads the commodity lines that loadOutDetail stored, off the main thread, and passes
        // them to the view as LOAD_OUT_COMMODITY. If loadOutDetail has not run yet, the list is
        // whatever the table last held.
        OutCommodityHelper.queryCommodity()
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<OutCommodityEntity>>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(List<OutCommodityEntity> result) {
                        mView.onSuccess(MessageCreator.createMessage(result, LOAD_OUT_COMMODITY));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 扫码校验
     */
    @Override
    public void matchBarCodeOrMark(long outID, String code, List<OutCommodityEntity> outCommodityList, BoxSettingBean boxSettingBean) {
        // Lines with a positive toBoxAmount are the ones already in the box being packed. If the
        // list is empty, the single-SKU and batch checks below pass automatically.
        List<OutCommodityEntity> localCodes = new ArrayList<>(); //当前箱中存在的SKU
        for (int i = 0; i < outCommodityList.size(); i++) {
            if (outCommodityList.get(i).getToBoxAmount() > 0) {
                localCodes.add(outCommodityList.get(i));
            }
        }
        // The code is first tried as a product bar code. Only the first matching line is handled,
        // and the method returns whether that line is accepted or rejected.
        for (int i = 0; i < outCommodityList.size(); i++) {
            OutCommodityEntity outCommodityEntity = outCommodityList.get(i);
            if (outCommodityEntity.matchBarCode(code)) {
                // The line is full once its boxed count reaches its waiting count. For example,
                // with 5 boxed out of 5 planned, any further scan is rejected.
                if (outCommodityEntity.getToBoxAmount() >= outCommodityEntity.getWaitCheckAmount()) {
                    mView.onInfoAlert("当前商品已封箱完毕");
                    mView.scanVoice(R.raw.voice_error);
                    return;
                }

                //如果是良品
                if (boxSettingBean.isStockType() && outCommodityEntity.getStockType() != 1) {
                    mView.scanVoice(R.raw.voice_error);
                    mView.onInfoAlert("当前封箱设置为良品，");
                    return;
                }

                //如果是次品
                if (!boxSettingBean.isStockType() && outCommodityEntity.getStockType() != 2) {
                    mView.scanVoice(R.raw.voice_error);
                    mView.onInfoAlert("当前封箱设置为次品");
                    return;
                }

                //校验单sku和混批次
                for (int j = 0; j < localCodes.size(); j++) {
                    OutCommodityEntity scanEntity = localCodes.get(j);
                    if (!boxSettingBean.isSkuType() && scanEntity.getCommodityID() != outCommodityEntity.getCommodityID()) {
                        mView.scanVoice(R.raw.voice_error);
                        mView.onInfoAlert("当前封箱设置为单SKU");
                        return;
                    }
                    if (!boxSettingBean.isBatchType() && scanEntity.getProductBatchID() != outCommodityEntity.getProductBatchID()) {
                        mView.onInfoAlert("当前封箱设置为不混批次");
                        mView.scanVoice(R.raw.voice_error);
                        return;
                    }
                }
                // Lines that count one unit per scan are incremented in place and the whole list
                // is sent back. Other lines are handed to the view so the user can type a
                // quantity, and the list stays unchanged here.
                if (outCommodityEntity.isAllScan()) {
                    outCommodityEntity.setToBoxAmount(outCommodityEntity.getToBoxAmount() + 1);
                    mView.onSuccess(MessageCreator.createMessage(outCommodityList, MATCH_CODE));
                } else {
                    mView.onSuccess(MessageCreator.createMessage(outCommodityEntity, SCAN_EDIT_COUNT));   //弹出输入数量框
                }
                return;
            }

        }

        // No line's bar code matched, so the code is treated as a box code, and the server is
        // asked for that box's contents within this order.
        Params params = new Params(4);
        params.put("OutID", outID);
        params.put("BoxCode", code);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getBoxCommodity(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<OutCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<OutCommodityEntity> result) {
                        // The first loop only validates every box row, and the second loop only
                        // applies the counts. A rejection returns before any toBoxAmount changes,
                        // so a refused box leaves the caller's list untouched.
                        for (int j = 0; j < result.size(); j++) {
                            OutCommodityEntity itemEntity = result.get(j);
                            boolean isContain = false;
                            // Membership is checked by commodity ID only. A box row whose
                            // commodity is missing from the order rejects the whole box.
                            for (int k = 0; k < outCommodityList.size(); k++) {
                                OutCommodityEntity listEntity = outCommodityList.get(k);
                                if (listEntity.getCommodityID() == itemEntity.getCommodityID()) {
                                    isContain = true;
                                }
                            }

                            if (!isContain) {
                                mView.scanVoice(R.raw.voice_error);
                                mView.onInfoAlert("当前箱唛商品多于出库单商品");
                                return;
                            }

                            //如果是良品
                            if (boxSettingBean.isStockType() && itemEntity.getStockType() != 1) {
                                mView.onInfoAlert("当前封箱设置为良品，");
                                mView.scanVoice(R.raw.voice_error);
                                return;
                            }

                            //如果是次品
                            if (!boxSettingBean.isStockType() && itemEntity.getStockType() != 2) {
                                mView.onInfoAlert("当前封箱设置为次品");
                                mView.scanVoice(R.raw.voice_error);
                                return;
                            }

                            //校验单sku和混批次
                            for (int k = 0; k < localCodes.size(); k++) {
                                OutCommodityEntity scanEntity = localCodes.get(k);
                                if (!boxSettingBean.isSkuType() && scanEntity.getCommodityID() != itemEntity.getCommodityID()) {
                                    mView.onInfoAlert("当前封箱设置为单SKU");
                                    mView.scanVoice(R.raw.voice_error);
                                    return;
                                }
                                if (!boxSettingBean.isBatchType() && scanEntity.getProductBatchID() != itemEntity.getProductBatchID()) {
                                    mView.onInfoAlert("当前封箱设置为不混批次");
                                    mView.scanVoice(R.raw.voice_error);
                                    return;
                                }
                            }

                            // Adds up every row in the box for this commodity. Rows for the same
                            // commodity with amounts 3 and 2 give a boxAmount of 5.
                            long boxAmount = 0;
                            for (int k = 0; k < result.size(); k++) {
                                if (result.get(k).getCommodityID() == itemEntity.getCommodityID()) {
                                    boxAmount += result.get(k).getAmount();
                                }
                            }
                            for (int k = 0; k < outCommodityList.size(); k++) {     //判断出库单是否该商品上限
                                OutCommodityEntity outEntity = outCommodityList.get(k);
                                if (outEntity.getCommodityID() == itemEntity.getCommodityID()) {
                                    if (outEntity.getToBoxAmount() >= outEntity.getWaitCheckAmount()) {
                                        mView.scanVoice(R.raw.voice_error);
                                        mView.onInfoAlert("商品" + outEntity.getBarCode() + "已到最大计划封箱数量");
                                        return;
                                    }
                                    // With a plan of 8 and 4 already boxed, a box holding 5 gives
                                    // 9, which is over 8, so it is rejected. With 3 already boxed
                                    // the total is exactly 8 and the box is accepted.
                                    if (outEntity.getToBoxAmount() + boxAmount > outEntity.getWaitCheckAmount()) {
                                        mView.scanVoice(R.raw.voice_error);
                                        mView.onInfoAlert("商品" + outEntity.getBarCode() + "超出计划封箱数量");
                                        return;
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < result.size(); j++) {
                            OutCommodityEntity itemEntity = result.get(j);
                            for (int k = 0; k < outCommodityList.size(); k++) {
                                OutCommodityEntity listEntity = outCommodityList.get(k);
                                if (listEntity.getCommodityID() == itemEntity.getCommodityID()) {
                                    listEntity.setToBoxAmount(listEntity.getToBoxAmount() + itemEntity.getAmount());
                                    // Only the first order line with a matching commodity ID
                                    // receives the amount. Each box row is added on its own, so
                                    // two rows for one commodity both land on that line.
                                    break;
                                }
                            }
                        }
                        // The whole updated list goes back with the same MATCH_CODE tag as a
                        // single bar-code scan, so the view can refresh both cases the same way.
                        mView.onSuccess(MessageCreator.createMessage(outCommodityList, MATCH_CODE));
                    }

                    @Override
                    protected void onError(String message) {
                        // A failed box lookup plays the error sound in addition to showing the
                        // message, just as a rejected bar-code scan does.
                        mView.scanVoice(R.raw.voice_error);
                        mView.onError(message);
                    }
                });
    }

    /**
     * 加载封箱信息
     */
    @Override
    public void loadBoxInfo(long outID, boolean isAll) {
        // Asks for the order's packing-box information for this member, with isAll sent as
        // IsBoxNum, and returns it tagged LOAD_BOX_INFO.
        Params params = new Params(4);
        params.put("OutID", outID);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("IsBoxNum", isAll);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getPackingBoxList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<PackageBoxBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(PackageBoxBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, LOAD_BOX_INFO));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 确认封箱
     */
    @Override
    public void confirmSealBox(long outID, String boxNum, String weight, String length, String width, String height,
                               long packageBoxID, String space, List<OutCommodityEntity> outCommodityList, List<String> uniqueCodes) {

        // A box is only sealed if at least one line has a positive toBoxAmount. Otherwise the user
        // is alerted and no request is sent.
        boolean isHas = false;
        for (int i = 0; i < outCommodityList.size(); i++) {
            if (outCommodityList.get(i).getToBoxAmount() > 0) {
                isHas = true;
                break;
            }
        }
        if (!isHas) {
            mView.onInfoAlert("当前未扫描封箱商品");
            return;
        }

        Params params = new Params(4);
        params.put("OutID", outID);
        params.put("BoxNum", boxNum);
        params.put("PackageBoxID", packageBoxID);
        params.put("Weight", weight);
        params.put("Length", length);
        params.put("Width", width);
        params.put("Height", height);

        // Only lines with units in the current box are sent, each with its commodity, batch, stock
        // type and toBoxAmount as the amount. A line boxed at 3 is sent with Amount 3.
        List<HashMap<String, Object>> commodityList = new ArrayList<>();
        for (int i = 0; i < outCommodityList.size(); i++) {
            if (outCommodityList.get(i).getToBoxAmount() > 0) {
                HashMap<String, Object> itemMap = new HashMap<>();
                itemMap.put("CommodityID", outCommodityList.get(i).getCommodityID());
                itemMap.put("ProductBatchID", outCommodityList.get(i).getProductBatchID());
                itemMap.put("Amount", outCommodityList.get(i).getToBoxAmount());
                itemMap.put("StockType", outCommodityList.get(i).getStockType());
                commodityList.add(itemMap);
            }
        }
        params.put("CommodityList", commodityList);
        // The counters are not reset here. The view gets the CompleteBoxBean tagged TO_BOX and
        // decides what to do with its list next.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().saveOutBox(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<CompleteBoxBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(CompleteBoxBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, TO_BOX));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 加载已封箱信息
     */
    @Override
    public void loadToBox(long outID) {
        // Fetches the boxes already sealed for this order and member.
        Params params = new Params(4);
        params.put("OutID", outID);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getAlreadyPackingInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<OutBoxBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<OutBoxBean> result) {
                        // Both this result and the box detail below are tagged with the literal
                        // 4096 instead of one of the named constants.
                        mView.onSuccess(MessageCreator.createMessage(result, 4096));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 加载已封箱详情
     */
    @Override
    public void loadBoxDetail(long outID, long boxID) {
        // Fetches the commodity lines of one sealed box within the order.
        Params params = new Params();
        params.put("BoxID", boxID);
        params.put("OutID", outID);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getAlreadyBoxDetail(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<OutCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<OutCommodityEntity> result) {
                        mView.onSuccess(MessageCreator.createMessage(result, 4096));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 确认拆箱
     */
    @Override
    public void confirmUnboxing(long outID, long boxID) {
        // Asks the server to unbox the given box of the order. Success carries no payload, only
        // the CONFIRM_UNBOXING tag.
        Params params = new Params(4);
        params.put("BoxID", boxID);
        params.put("OutID", outID);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().cutOutBox(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object result) {
                        mView.onSuccess(MessageCreator.createMessage(null, CONFIRM_UNBOXING));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 请求箱唛打印信息
     */
    @Override
    public void loadPrintInfo(long outID, long boxID) {
        // Fetches the print data for one box and passes it on as LOAD_BOX_MARK.
        Params params = new Params(4);
        params.put("OutID", outID);
        params.put("BoxID", boxID);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getPackingPrintBoxInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<MarkPrintBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(MarkPrintBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, LOAD_BOX_MARK));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                        // On failure the view also gets a LOAD_BOX_MARK_FAIL message with no
                        // payload, so its print flow gets an answer on both paths.
                        mView.onSuccess(MessageCreator.createMessage(null, LOAD_BOX_MARK_FAIL));    //获取打印内容失败
                    }
                });
    }

    /**
     * Marks the whole order's review as complete on the server. Success is signalled by the
     * CONFIRM_REVIEW tag with a null payload.
     */
    @Override
    public void confirmReview(long outID) {
        Params params = new Params(4);
        params.put("OutID", outID);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().completeOutBox(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object result) {
                        mView.onSuccess(MessageCreator.createMessage(null, CONFIRM_REVIEW));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Builds one upload record per scanned unique code and sends them all in a single request.
     * Each record is linked to the order ID and to the user ID stored in preferences.
     */
    @Override
    public void uploadUniqueCode(long outID, long boxID, List<OutCommodityEntity> outCommodityEntityList, List<String> uniqueCodeBeans) {
        List<UniqueCodeBean> codeList = new ArrayList<>();
        for (int i = 0; i < uniqueCodeBeans.size(); i++) {
            UniqueCodeBean dataBean = new UniqueCodeBean();
            dataBean.setOrderID(String.valueOf(outID));
            // The bar code is taken from the unique code by UniqueConfig.subUniqueCode. It is then
            // compared with each line's bar code, so a line whose bar code is null would fail at
            // the equals call.
            dataBean.setBarCode(UniqueConfig.subUniqueCode(uniqueCodeBeans.get(i)));
            loop:
            for (int j = 0; j < outCommodityEntityList.size(); j++) {
                // The derived bar code must equal the line bar code. The first match supplies the
                // commodity code; with no match it stays unset.
                if (outCommodityEntityList.get(j).getBarCode().equals(dataBean.getBarCode())) {
                    dataBean.setCommodityCode(outCommodityEntityList.get(j).getCommodityCode());
                    break loop;
                }
            }
            dataBean.setCreateBy(String.valueOf(BeltaRioApplication.component().sp().getInteger("user_id")));
            dataBean.setUniqueCode(uniqueCodeBeans.get(i));
            // Every record gets the same fixed module type and remark strings.
            dataBean.setModuleType("3");
            dataBean.setRemark("PDA出库质检");
            codeList.add(dataBean);
        }
        Params params = new Params(3);
        params.put("List", codeList);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().submitUniqueCode(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new HttpSubscriber<String>(mView.provideContext()){
                    @Override
                    protected void onError(String message) {
                        mView.onError(message);

                    }

                    // A successful upload shows nothing to the view. Only errors are reported.
                    @Override
                    protected void onSuccess(String data) {

                    }
                });
    }

}

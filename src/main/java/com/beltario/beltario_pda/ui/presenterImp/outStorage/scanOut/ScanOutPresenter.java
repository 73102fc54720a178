/*
 * Keeps a local greenDAO list of scanned waybill carry codes and sends them to the server as one
 * batch. verifyCarryCode checks a code with the server, can refuse codes already stored for the
 * same net point, stores the record and replies with the first 50 stored rows. queryList pages
 * through the stored rows. submit sends every stored row in one confirm call and deletes them
 * locally only after that step succeeds. Each call is one RxJava chain with
 * HttpWrapper.SCHEDULERS_TRANSFORMER applied.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.scanOut;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.CarryCodeEntity;
import com.beltario.beltario_pda.greendao.help.ScanOutHelp;
import com.beltario.beltario_pda.greendao.subscriber.GreenDaoSubscriber;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.error.FinnexException;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.ScanOutBean;
import com.beltario.beltario_pda.ui.contact.outStorage.scanOut.ScanOutContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ScanOutPresenter extends BaseRxPresenter<ScanOutContact.View>
        implements ScanOutContact.Presenter {

    /**
     * 查询/提交结果
     */
    public static final int QUERY_SUCCESS = 0x0110;
    public static final int QUERY_LIST = 0x0111;
    public static final int SUBMIT_SSUCESS = 0x0112;

    /**
     * 扫描错误
     */
    public static final int REPEAT_ERROR_CODE = 512;
    /**
     * This code and REPEAT_ERROR_CODE travel inside FinnexException, so verifyCarryCode's onError
     * can choose the repeat sound or the general error sound.
     */
    public static final int NO_ERROR_CODE = 513;

    /**
     * Rows loaded by submit, kept so the final step can delete exactly the rows that were sent,
     * since the later stages only see the server reply.
     */
    private List<CarryCodeEntity> mData = new ArrayList<>();

    @Inject
    public ScanOutPresenter(){}

    @Override
    public void verifyCarryCode(String carryCode, boolean isCheck, int bigBagId) {
        Params params = new Params();
        params.put("Carrycode", carryCode);
        params.put("NetPointID", bigBagId);
        params.put("isNotGroup", isCheck);
        Observable<CarryCodeEntity> observable = BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().PDAGetScanningOut(params))
                .map(new HttpResponseMapFunc<>());

        // 有网点时先检查本地是否已扫描过该面单号
        Observable<CarryCodeEntity> source = observable;
        // With bigBagId 0 the local duplicate check is skipped and the server lookup is used
        // directly. With, say, 7, a code already stored under net point 7 fails with
        // REPEAT_ERROR_CODE without subscribing to the server lookup.
        if (bigBagId != 0){
            source = ScanOutHelp.queryCarryCode(carryCode, bigBagId)
            .flatMap(carryCodeEntities ->{
                if (carryCodeEntities == null || carryCodeEntities.size() == 0){
                    return observable;
                }else {
                    return Observable.error(new FinnexException(REPEAT_ERROR_CODE,"面单号已存在，请勿重复扫描"));
                }
            });
        }
        source.flatMap(carryCodeEntity -> {
            if (carryCodeEntity == null){
                return Observable.error(new FinnexException(NO_ERROR_CODE,"未查询到符合条件的面单号"));
            }
            // Each stored row is stamped with the warehouse ID kept under "warehouse_id" before
            // insertion.
            carryCodeEntity.setWarehouseID(BeltaRioApplication.component().sp().getInteger("warehouse_id"));
            return ScanOutHelp.insert(carryCodeEntity);
        })
        .flatMap(aLong -> {
            // The insert result is ignored; after a successful scan the view gets the first 50
            // stored rows (offset 0), not just the new one.
            return ScanOutHelp.queryList(50,0);
        })
        .compose(mView.toLifecycle())
        .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
        .subscribe(new ProgressSubscriber<List<CarryCodeEntity>>(mView.provideContext()) {
            @Override
            protected void onSuccess(List<CarryCodeEntity> data) {
                mView.onSuccess(MessageCreator.createMessage(data, QUERY_SUCCESS));
            }

            @Override
            public void onError(Throwable e) {
                // Only FinnexException carries a code. REPEAT_ERROR_CODE plays the repeat sound,
                // any other code such as NO_ERROR_CODE plays the error sound, and other exceptions
                // play neither. super.onError runs in every case.
                if (e instanceof FinnexException){
                    if (((FinnexException) e).code == REPEAT_ERROR_CODE){
                        mView.voiceRepeat();
                    }else {
                        mView.voiceError();
                    }
                }
                super.onError(e);
            }

            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });
    }

    @Override
    public void queryList(int limit, int offset) {
        // Reads a page straight from the local store; no onError is overridden, so failures take
        // GreenDaoSubscriber's own handling.
        ScanOutHelp.queryList(limit, offset)
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<List<CarryCodeEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<CarryCodeEntity> data) {
                        mView.onSuccess(MessageCreator.createMessage(data, QUERY_LIST));
                    }
                });
    }

    @Override
    public void submit() {
        ScanOutHelp.queryAll()
        .flatMap(carryCodeEntities ->{
            if (carryCodeEntities == null || carryCodeEntities.size() == 0){
                // An empty local store ends the chain here, so no confirm request is sent.
                return Observable.error(new FinnexException("无可提交的面单号"));
            }else {
                mData = carryCodeEntities;
                ScanOutBean bean = new ScanOutBean();
                bean.setTransOrderIDS(splitCodes(carryCodeEntities));
                bean.setCount(carryCodeEntities.size());
                // The whole batch is sent under the net point of the first row.
                bean.setNetPointID(carryCodeEntities.get(0).getNetPointID());
                return Observable.just(bean);
            }
        })
        .flatMap(scanOutBean -> {
            Params params = new Params();
            params.put("TransOrderIDS", scanOutBean.getTransOrderIDS());
            params.put("Count",scanOutBean.getCount());
            params.put("NetPointID",scanOutBean.getNetPointID());
            //需要人员ID
            params.put("UserID", BeltaRioApplication.component().sp().getInteger("user_id"));
            return BeltaRioApplication.component().http().OrderOutConfirm(params);
        })
        .map(new HttpResponseMapFunc<>())
        .flatMap(s -> {
           // Rows are deleted only once the reply has passed HttpResponseMapFunc. An error at any
           // earlier stage skips this step and leaves the rows stored.
           return ScanOutHelp.deleteAll(mData);
        })
        .compose(mView.toLifecycle())
        .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
        .subscribe(new ProgressSubscriber<Void>(mView.provideContext()) {
            @Override
            protected void onSuccess(Void data) {
                mView.onSuccess(MessageCreator.createMessage("",SUBMIT_SSUCESS));
            }
            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });
    }

    /**
     * Appends a comma after every TransOrderID; for example, IDs 11 and 12 give "11,12,", and an
     * empty list gives an empty string.
     */
    private String splitCodes(List<CarryCodeEntity> data){
        int size = data.size();
        StringBuilder builder = new StringBuilder();
        for (int i = 0;i < size;i++){
            builder.append(data.get(i).getTransOrderID() + ",");
        }
        return builder.toString();
    }
}

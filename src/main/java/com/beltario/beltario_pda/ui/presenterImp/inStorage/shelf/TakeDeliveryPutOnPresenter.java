/*
 * Handles the put-on screen's data work: fetching commodity details for an inbound code, paging
 * through inbound receipts that can be shelved, and replacing two local tables with lists from the
 * view. Each call builds an Rx chain through the view's toLifecycle() transformer and reports on
 * mView, either as a message tagged with one of the int codes below or as an error string.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;
import com.beltario.beltario_pda.greendao.help.PutOnHelp;
import com.beltario.beltario_pda.greendao.subscriber.GreenDaoSubscriber;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.ReceiptInfo;
import com.beltario.beltario_pda.ui.bean.UpShelveCommodity;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.TakeDeliveryPutOnContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class TakeDeliveryPutOnPresenter extends BaseRxPresenter<TakeDeliveryPutOnContact.View>
    implements TakeDeliveryPutOnContact.Presenter {
  /**
   * Tags that let the view's onSuccess tell which request finished; each method below attaches
   * exactly one of them.
   */
  public static final int REQUEST_DETAIL_SUCCESS = 272;
  public static final int INSERT_ADTA_SUCCESS = 273;
  public static final int REQUEST_MEMBER_SUCCESS = 274;

  @Inject public TakeDeliveryPutOnPresenter() {}

  /** 获取入库收货单明细 */
  @Override
  public void requestDetail(String OrderBillNo) {
    Params params = new Params();
    params.put("inCode", OrderBillNo);
    // HttpWrapper wraps the raw call, and HttpResponseMapFunc unwraps the response to an
    // UpShelveCommodity for the subscriber.
    BeltaRioApplication.component()
        .httpWrapper()
        .wrapper(BeltaRioApplication.component().http().GetCommidityInfoByInCode(params))
        .compose(mView.toLifecycle())
        .map(new HttpResponseMapFunc<UpShelveCommodity>())
        .subscribe(
            new ProgressSubscriber<UpShelveCommodity>(mView.provideContext()) {
              @Override
              protected void onSuccess(UpShelveCommodity data) {
                mView.onSuccess(MessageCreator.createMessage(data, REQUEST_DETAIL_SUCCESS));
              }

              @Override
              protected void onError(String error) {
                mView.onError(error);
              }
            });
  }

  /**
   * 插入数据库 1.先清空表CodeReference 2.插入集合List<CodeReference>里面的数据 3.清空表UpShelveGoods
   * 4.插入集合List<UpShelveGoods>里面的数据
   */
  @Override
  public void insertData(List<UpShelveGoods> dataList, List<CodeReference> inCodeList) {
    // Each flatMap starts the next step only after the previous one emits, so the reference table
    // is cleared before it is refilled, and the goods table likewise; if any step fails, the later
    // steps never run and no success message is sent.
    PutOnHelp.deleteAllCodeReference()
        .flatMap(deleteAllCodeReference -> PutOnHelp.insertCodeReferenceList(inCodeList))
        .flatMap(codeReferences -> PutOnHelp.deleteAllUpShelveGoods())
        .flatMap(deleteAllUpShelveGoods -> PutOnHelp.insertUpShelveGoodsList(dataList))
        .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
        .compose(mView.toLifecycle())
        .subscribe(
            new GreenDaoSubscriber<Iterable<UpShelveGoods>>(mView.provideContext()) {
              @Override
              protected void onSuccess(Iterable<UpShelveGoods> upShelveGoods) {
                // Only the last step's result arrives here, and it is not forwarded; the view
                // learns just that the insert finished.
                mView.onSuccess(MessageCreator.createMessage("", INSERT_ADTA_SUCCESS));
              }
            });
  }

  @Override
  public void requestStorageList(String inCode, int pageSize, int pageCurrent) {
    Params params = new Params();
    params.put("inCode", inCode);
    // reciveType is fixed at 1, while page size and page number come straight from the caller, who
    // owns the paging.
    params.put("reciveType", 1);
    params.put("pageCurrent", pageCurrent);
    params.put("pageSize", pageSize);
    BeltaRioApplication.component()
        .httpWrapper()
        .wrapper(BeltaRioApplication.component().http().getWareHouseInThatCouldShelf(params))
        .compose(mView.toLifecycle())
        .map(new HttpResponseMapFunc<ReceiptInfo>())
        .subscribe(
            new ProgressSubscriber<ReceiptInfo>(mView.provideContext()) {
              @Override
              protected void onSuccess(ReceiptInfo data) {
                mView.onSuccess(MessageCreator.createMessage(data, REQUEST_MEMBER_SUCCESS));
              }

              @Override
              protected void onError(String error) {
                // A failed page load goes to requestMemberError rather than onError, so the view
                // can handle it apart from other failures.
                mView.requestMemberError(error);
              }
            });
  }
}

/*
 * Runs the outbound sorting screen. Batch types, pending counts, container checks, bindings, wait
 * tasks, warnings, confirmations and unbinds go to the HTTP service through the application
 * component. Batch detail rows are kept in a local store through SortHelper. That store is the
 * state the methods share: bindContainer (through loadBatchData) and waitTaskMsgInsert fill it,
 * the query and update methods read and change it during sorting, and submitSortInfo and
 * unbindBatch(String) read its batch IDs and then clear it. Results return to the view as messages
 * tagged with an integer code, most of them the constants below, and failures go as text to
 * mView.onError.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter;

import android.text.TextUtils;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.SortGoodsEntity;
import com.beltario.beltario_pda.greendao.help.SortHelper;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.HttpSubscriber;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchTypeBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SortBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.StockBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SortContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;
import com.beltario.beltario_pda.utils.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SortPresenter extends BaseRxPresenter<SortContact.View> implements SortContact.Presenter {
    /**
     * Codes that tag each message sent to mView.onSuccess so the view can tell which step
     * finished; the hex values are not in declaration order, so match on the constant rather than
     * on position.
     */
    public static final int REQUEST_BIND_SUCCESS = 0x100;//绑定容器成功
    public static final int REQUEST_COUNT_SUCCESS = 0x101;//获取待处理数量成功
    public static final int CHECK_CONTAINER_SUCCESS = 0x102;//检查容器成功
    public static final int QUERY_GOODS_SUCCESS = 0x103;//查询到商品
    public static final int UPDATE_GOODS_SUCCESS = 0x107;//更新商品数量
    public static final int REQUEST_CONFIRM_SUCCESS = 0x108;//提交数据成功
    public static final int REQUEST_UNBIND_SUCCESS = 0x105;//解绑成功
    /**
     * Sent with a null payload just before the error text, so the view can react to a failed check
     * apart from the message it shows.
     */
    public static final int CHECK_CONTAINER_FAILS = 0x104;//检查容器失败时
    public static final int QUERY_SORT_PROGRESS = 0x106;//查询分拣进度
    public static final int REQUEST_CONFIRM_FAILS = 0x109;
    public static final int REQUEST_BATCH_FAILS = 0x111;
    public static final int REQUEST_NOTICE_SUCCESS = 0x110;//预警
    public static final int QUERY_CACHE_SUCCESS = 0x112;//查询所有缓存
    public static final int UPDATE_WARN_SUCCESS = 0x113;//更新预警状态
    public static final int WAIT_TASK_MSG_SUCCESS = 0x114;//获取待办消息成功
    public static final int INSERT_WAIT_TASK_MSG_SUCCESS = 0x115;//插入待办消息成功

    /**
     * Takes no arguments for injection; mView must be set before any method below runs, because
     * every one of them reads it to subscribe or reply.
     */
    @Inject
    public SortPresenter() {
    }

    /**
     * Resumes local work if there is any: with cached batch IDs for the member the view gets them
     * as QUERY_CACHE_SUCCESS, otherwise the server's wait tasks are fetched. Errors from the local
     * query are dropped without telling the view.
     */
    @Override
    public void queryCache(final String memberId, final int batchType) {
        SortHelper.queryBatchIDList(memberId)
                  .compose(HttpWrapper.<List<String>>SCHEDULERS_TRANSFORMER())
                  .subscribe(new HttpSubscriber<List<String>>(mView.provideContext()) {
                      @Override
                      protected void onSuccess(List<String> batchIdList) {
                          // A null or empty list falls through to the server, e.g. [] calls
                          // getWaitTask, while ["B1","B2"] is sent to the view as is.
                          if (batchIdList == null || batchIdList.size() <= 0) {
                              // memberId arrives as a String here but getWaitTask takes an int, so
                              // it must hold a decimal number or parseInt throws inside this
                              // callback.
                              getWaitTask(Integer.parseInt(memberId), batchType);
                              return;
                          }
                          mView.onSuccess(MessageCreator.createMessage(batchIdList, QUERY_CACHE_SUCCESS));
                      }

                      @Override
                      protected void onError(String errorMsg) {

                      }
                  });
    }

    @Override
    public void getWaitTask(int memberId, int batchType) {
        // The operator is the user_id from shared preferences, separate from the member the tasks
        // belong to.
        Params params = new Params();
        params.put("operator", BeltaRioApplication.component().sp().getInteger("user_id"));
        params.put("MemberID", memberId);
        params.put("BatchAttribute", batchType);
        // The response is unwrapped by HttpResponseMapFunc into the batch list, and toLifecycle
        // ties the request to the view's lifecycle.
        BeltaRioApplication.component()
                         .httpWrapper()
                         .wrapper(BeltaRioApplication.component()
                                                   .http()
                                                   .getWaitTaskDetail(params))
                         .compose(mView.toLifecycle())
                         .map(new HttpResponseMapFunc<List<SortBatchBean>>())
                         .subscribe(new ProgressSubscriber<List<SortBatchBean>>(mView.provideContext()) {
                             @Override
                             protected void onSuccess(List<SortBatchBean> sortBatchBeen) {
                                 // The raw server batches go to the view unchanged; nothing is
                                 // stored locally until waitTaskMsgInsert is called with them.
                                 mView.onSuccess(MessageCreator.createMessage(sortBatchBeen, WAIT_TASK_MSG_SUCCESS));
                             }

                             @Override
                             protected void onError(String errorMsg) {
                                 mView.onError(errorMsg);
                             }
                         });
    }

    @Override
    public void waitTaskMsgInsert(final int memberID, final List<SortBatchBean> sortBatchBeen) {
        // Flattens the detail rows of every batch into one list, stamps each row with member,
        // container, bind order and sub-code, and inserts the list into the local store.
        Observable.just(sortBatchBeen)
                  .flatMap(new Func1<List<SortBatchBean>, Observable<List<SortGoodsEntity>>>() {
                      @Override
                      public Observable<List<SortGoodsEntity>> call(List<SortBatchBean> sortBatchBeen) {
                          // The rows are the same objects held in each batch's detail list, so the
                          // setters below change them in place before they are collected.
                          List<SortGoodsEntity> mList = new ArrayList<>();
                          for (int i = 0; i < sortBatchBeen.size(); i++) {
                              SortBatchBean batchBean = sortBatchBeen.get(i);
                              for (int j = 0; j < batchBean.getBatchDetail().size(); j++) {
                                  SortGoodsEntity goodsEntity = batchBean.getBatchDetail().get(j);
                                  goodsEntity.setMemberID(memberID);
                                  // A gift row starts out fully sorted: with a need of 3 its sort
                                  // amount is set to 3, so it never waits for a scan.
                                  if (goodsEntity.getIsGift() == 1) {
                                      goodsEntity.setSortAmount(goodsEntity.getNeedAmount());
                                  }
                                  goodsEntity.setContainerCode(batchBean.getContainerCode());
                                  // The bind order is the batch's 1-based position in the given
                                  // list, e.g. the batch at index 0 gets 1 and the one at index 2
                                  // gets 3.
                                  goodsEntity.setBindOrder(i + 1);//设置绑定顺序
                                  //设置子码
                                  if (goodsEntity.getChildCodes() != null && goodsEntity.getChildCodes().size() > 0) {
                                      // Later matches overwrite earlier ones, so the last
                                      // non-empty child code that differs, ignoring case, from
                                      // both bar code and commodity code wins: with child codes
                                      // ["A","X","Y"] and bar code "A", subCode ends as "Y".
                                      for (int k = 0; k < goodsEntity.getChildCodes().size(); k++) {
                                          String barCode = goodsEntity.getChildCodes().get(k);
                                          if (!TextUtils.isEmpty(barCode)
                                                  && !barCode.equalsIgnoreCase(goodsEntity.getBarCode())
                                                  && !barCode.equalsIgnoreCase(goodsEntity.getCommodityCode())) {
                                              goodsEntity.setSubCode(barCode);
                                          }
                                      }
                                  }
                              }
                              // Added only after its rows are stamped, so every inserted row
                              // already carries the values set above.
                              mList.addAll(batchBean.getBatchDetail());
                          }
                          // The insert is itself an Observable, and the scheduler transform that
                          // follows decides where both the stamping and the insert run.
                          return SortHelper.insert(mList);
                      }
                  })
                  .compose(HttpWrapper.<List<SortGoodsEntity>>SCHEDULERS_TRANSFORMER())
                  .subscribe(new ProgressSubscriber<List<SortGoodsEntity>>(mView.provideContext()) {
                      @Override
                      protected void onSuccess(List<SortGoodsEntity> sortGoodsEntities) {
                          // Only the code matters to the view here; the payload is an empty
                          // string, not the inserted rows.
                          mView.onSuccess(MessageCreator.createMessage("", INSERT_WAIT_TASK_MSG_SUCCESS));
                      }
                  });
    }

    /**
     * 获取波次类型列表
     */
    @Override
    public void batchTypeList() {
        // Fetches the batch types and marks which ones should show as selected before handing the
        // list to the view under code 4096.
        BeltaRioApplication.component().httpWrapper()
                         .wrapper(BeltaRioApplication.component().http().GetBatchType())
                         .compose(mView.toLifecycle())
                         .map(new HttpResponseMapFunc<List<BatchTypeBean>>())
                         .map(new Func1<List<BatchTypeBean>, List<BatchTypeBean>>() {
                             @Override
                             public List<BatchTypeBean> call(List<BatchTypeBean> batchTypeBeen) {
                                 for (int i = 0; i < batchTypeBeen.size(); i++) {
                                     // The saved name is read from preferences on each pass. When
                                     // NotNull reports it as not set, the entry named "普通" is
                                     // selected as the default.
                                     if (!NotNull.isNotNull(BeltaRioApplication.component().sp().getString("BATCH_SWITCH_NAME"))
                                             && batchTypeBeen.get(i).getBatchTypeName().equals("普通")) {
                                         batchTypeBeen.get(i).setSelect(true);
                                     }
                                     // Any entry whose name equals the saved name is selected too,
                                     // so a user's earlier choice is restored when the list
                                     // reloads.
                                     if (batchTypeBeen.get(i).getBatchTypeName().equals(BeltaRioApplication.component().sp().getString("BATCH_SWITCH_NAME"))) {
                                         batchTypeBeen.get(i).setSelect(true);
                                     }
                                 }
                                 return batchTypeBeen;
                             }
                         })
                         .subscribe(new ProgressSubscriber<List<BatchTypeBean>>(mView.provideContext()) {
                             @Override
                             protected void onSuccess(List<BatchTypeBean> batchTypeBeen) {
                                 mView.onSuccess(MessageCreator.createMessage(batchTypeBeen, 4096));
                             }

                             @Override
                             protected void onError(String errorMsg) {
                                 mView.onError(errorMsg);
                             }
                         });
    }

    /**
     * 获取待处理数量
     *
     * @param batchType
     */
    @Override
    public void batchCount(int memberId, int batchType) {
        Params params = new Params();
        params.put("MemberID", memberId);
        params.put("BatchAttribute", batchType);

        BeltaRioApplication.component().httpWrapper()
                         .wrapper(BeltaRioApplication.component().http().TodoNumber(params))
                         .compose(mView.toLifecycle())
                         .map(new HttpResponseMapFunc<Map<String, String>>())
                         .map(new Func1<Map<String, String>, String>() {
                             @Override
                             public String call(Map<String, String> mapData) {
                                 // A null map yields an empty string rather than an error, so the
                                 // view gets REQUEST_COUNT_SUCCESS with "" in that case.
                                 return mapData != null ? mapData.get("TodoNum") : "";
                             }
                         })
                         .subscribe(new HttpSubscriber<String>(mView.provideContext()) {
                             @Override
                             protected void onSuccess(String batchIds) {
                                 mView.onSuccess(MessageCreator.createMessage(batchIds, REQUEST_COUNT_SUCCESS));
                             }

                             // A failed count request is dropped without telling the view.
                             @Override
                             protected void onError(String errorMsg) {

                             }
                         });
    }

    /**
     * 检查容器
     *
     * @param containerCode
     */
    @Override
    public void checkContainer(int memberId, final String containerCode) {
        Params params = new Params();
        params.put("LPNCode", containerCode);
        params.put("MemberID", memberId);
        BeltaRioApplication.component().httpWrapper()
                         .wrapper(BeltaRioApplication.component().http().CheckContainer(params))
                         .compose(mView.toLifecycle())
                         .map(new HttpResponseMapFunc<Map<String, String>>())
                         .map(new Func1<Map<String, String>, String>() {
                             @Override
                             public String call(Map<String, String> map) {
                                 return map.get("TodoNum");
                             }
                         })
                         .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                             @Override
                             protected void onSuccess(String todoNumber) {
                                 // On success the payload is the checked container code, not the
                                 // server value, so the view can add that exact code to its list.
                                 mView.onSuccess(MessageCreator.createMessage(containerCode, CHECK_CONTAINER_SUCCESS));
                             }

                             @Override
                             protected void onError(String errorMsg) {
                                 // The failure code goes out before the error text, so the view
                                 // can reset its input state before showing the message.
                                 mView.onSuccess(MessageCreator.createMessage(null, CHECK_CONTAINER_FAILS));
                                 mView.onError(errorMsg);
                             }
                         });
    }

    /**
     * 绑定容器
     *
     * @param batchType
     * @param containerCode
     */
    @Override
    public void bindContainer(int memberID, int batchType, List<String> containerCode) {
        // Binds the scanned containers to batches of the given type and receives the batch IDs
        // created for them.
        Params params = new Params(1, false);
        params.put("BatchAttribute", batchType);
        params.put("Operator", BeltaRioApplication.component().sp().getInteger("user_id"));
        params.put("MemberID", memberID);
        // The list goes out whole, and its order matters later: loadBatchData numbers each
        // container by its index in this list.
        params.put("LPNCodes", containerCode);

        BeltaRioApplication.component().httpWrapper()
                         .wrapper(BeltaRioApplication.component().http().BindContainerBatch(params))
                         .compose(mView.toLifecycle())
                         .map(new HttpResponseMapFunc<List<String>>())
                         .compose(HttpWrapper.<List<String>>SCHEDULERS_TRANSFORMER())
                         .subscribe(new ProgressSubscriber<List<String>>(mView.provideContext()) {
                             @Override
                             protected void onSuccess(List<String> batchIds) {
                                 // Binding alone does not fill the local store; the batch IDs are
                                 // handed straight to loadBatchData with the same container list,
                                 // and only that step reports bind success.
                                 loadBatchData(memberID, containerCode, batchIds);
                             }

                             @Override
                             protected void onError(String errorMsg) {
                                 mView.onError(errorMsg);
                             }
                         });
    }

    @Override
    public void loadBatchData(int memberId, final List<String> containerCodes, List<String> strings) {
        Params params = new Params();
        params.put("MemberID", memberId);
        BeltaRioApplication.component().httpWrapper()
                         .wrapper(BeltaRioApplication.component().http().LoadBatchDetail(params, strings))
                         .compose(mView.toLifecycle())
                         .map(new HttpResponseMapFunc<List<SortBatchBean>>())
                         .flatMap(new Func1<List<SortBatchBean>, Observable<List<SortGoodsEntity>>>() {
                             @Override
                             public Observable<List<SortGoodsEntity>> call(List<SortBatchBean> sortBatchBeen) {
                                 List<SortGoodsEntity> mList = new ArrayList<>();
                                 for (int i = 0; i < sortBatchBeen.size(); i++) {
                                     SortBatchBean batchBean = sortBatchBeen.get(i);
                                     for (int j = 0; j < batchBean.getBatchDetail().size(); j++) {
                                         SortGoodsEntity goodsEntity = batchBean.getBatchDetail().get(j);
                                         goodsEntity.setMemberID(memberId);
                                         if (goodsEntity.getIsGift() == 1) {
                                             goodsEntity.setSortAmount(goodsEntity.getNeedAmount());
                                         }
                                         // Bind order follows the scan order, not the server
                                         // order: with containers ["C7","C3"], a batch on "C3"
                                         // gets 2. A container missing from the list gives indexOf
                                         // -1 and so an order of 0.
                                         int bindOrder = containerCodes.indexOf(batchBean.getContainerCode());
                                         goodsEntity.setContainerCode(batchBean.getContainerCode());
                                         goodsEntity.setBindOrder(bindOrder + 1);//设置绑定顺序
                                         //设置子码
                                         if (goodsEntity.getChildCodes() != null && goodsEntity.getChildCodes().size() > 0) {
                                             for (int k = 0; k < goodsEntity.getChildCodes().size(); k++) {
                                                 String barCode = goodsEntity.getChildCodes().get(k);
                                                 if (!TextUtils.isEmpty(barCode)
                                                         && !barCode.equalsIgnoreCase(goodsEntity.getBarCode())
                                                         && !barCode.equalsIgnoreCase(goodsEntity.getCommodityCode())) {
                                                     goodsEntity.setSubCode(barCode);
                                                 }
                                             }
                                         }
                                     }
                                     mList.addAll(batchBean.getBatchDetail());
                                 }
                                 return SortHelper.insert(mList);
                             }
                         })
                         .compose(HttpWrapper.<List<SortGoodsEntity>>SCHEDULERS_TRANSFORMER())
                         .subscribe(new ProgressSubscriber<List<SortGoodsEntity>>(mView.provideContext()) {
                             @Override
                             protected void onSuccess(List<SortGoodsEntity> batchIds) {
                                 // Builds a comma-joined list of the distinct container codes of
                                 // the inserted rows, to put in front of the success text.
                                 String errorStr = "";
                                 for (int i = 0; i < batchIds.size(); i++) {
                                     // The check looks for the code as a whole entry in the text
                                     // built so far, so repeated containers are listed once.
                                     // Rows for C1, C1 and C2 give ",C1,C2".
                                     if (!(errorStr + ",").contains("," + batchIds.get(i).getContainerCode() + ",")) {
                                         errorStr += "," + batchIds.get(i).getContainerCode();
                                     }
                                 }
                                 // replaceFirst drops only the leading comma, turning ",C1,C2"
                                 // into "C1,C2".
                                 errorStr = errorStr.replaceFirst(",", "");
                                 errorStr += "容器成功绑定波次！";
                                 // At least one stored row counts as success. The summary goes
                                 // through onError only as a message to show, followed by
                                 // REQUEST_BIND_SUCCESS.
                                 if (batchIds.size() > 0) {
                                     mView.onError(errorStr);
                                     mView.onSuccess(MessageCreator.createMessage(true, REQUEST_BIND_SUCCESS));
                                 } else {
                                     mView.onError("获取波次详情失败，请点击重新拉取!");
                                     // An empty result is treated as a failed download: the view
                                     // gets the retry prompt and REQUEST_BATCH_FAILS carrying the
                                     // empty list.
                                     mView.onSuccess(MessageCreator.createMessage(batchIds, REQUEST_BATCH_FAILS));
                                 }
                             }

                             @Override
                             protected void onError(String errorMsg) {
                                 mView.onError("获取波次详情失败，请点击重新拉取!");
                                 // Unlike the empty case, this failure carries the requested batch
                                 // IDs, so the payload holds what is needed to call loadBatchData
                                 // again.
                                 mView.onSuccess(MessageCreator.createMessage(strings, REQUEST_BATCH_FAILS));
                             }
                         });
    }

    @Override
    public void queryGoodsForStock(String posCode, boolean isQueryAll) {
        // Starts two separate local queries, the goods for the location (code 4096) and the sort
        // progress (QUERY_SORT_PROGRESS); nothing here orders which of the two results reaches the
        // view first.
        SortHelper.queryByStock(posCode, isQueryAll)
                  .compose(HttpWrapper.<List<StockBean>>SCHEDULERS_TRANSFORMER())
                  .subscribe(new ProgressSubscriber<List<StockBean>>(mView.provideContext()) {
                      @Override
                      protected void onSuccess(List<StockBean> listBean) {
                          mView.onSuccess(MessageCreator.createMessage(listBean, 4096));
                      }

                      @Override
                      protected void onError(String errorMsg) {
                          mView.onError(errorMsg);
                      }
                  });
        // The progress query is separate from the goods query, so each error is reported on its
        // own.
        SortHelper.querySortProcess(posCode)
                  .compose(HttpWrapper.<Integer>SCHEDULERS_TRANSFORMER())
                  .subscribe(new HttpSubscriber<Integer>(mView.provideContext()) {
                      @Override
                      protected void onSuccess(Integer sortProcess) {
                          mView.onSuccess(MessageCreator.createMessage(sortProcess, QUERY_SORT_PROGRESS));
                      }

                      @Override
                      protected void onError(String errorMsg) {
                          mView.onError(errorMsg);
                      }
                  });
    }

    @Override
    public void queryGoodsForBatch(String containerCode, String batchId, String posCode) {
        // Looks up the local rows for one container, batch and location.
        SortHelper.queryByBatch(containerCode, batchId, posCode)
                  .compose(HttpWrapper.<List<SortGoodsEntity>>SCHEDULERS_TRANSFORMER())
                  .subscribe(new ProgressSubscriber<List<SortGoodsEntity>>(mView.provideContext()) {
                      @Override
                      protected void onSuccess(List<SortGoodsEntity> goodsEntities) {
                          // An empty result is not sent as success; the view only gets a "no data
                          // for this location" message.
                          if (goodsEntities.size() > 0) {
                              mView.onSuccess(MessageCreator.createMessage(goodsEntities, QUERY_GOODS_SUCCESS));
                          } else {
                              mView.onError("当前库位未查询到数据");
                          }
                      }

                      @Override
                      protected void onError(String errorMsg) {
                          mView.onError(errorMsg);
                      }
                  });
    }

    @Override
    public void updateSortState(final SortGoodsEntity bean) {
        // Writes the bean's sort state to the local store and checks the row the store hands back.
        SortHelper.updateSortState(bean)
                  .compose(HttpWrapper.<SortGoodsEntity>SCHEDULERS_TRANSFORMER())
                  .subscribe(new ProgressSubscriber<SortGoodsEntity>(mView.provideContext()) {
                      @Override
                      protected void onSuccess(SortGoodsEntity sortAmount) {
                          // Success needs the stored amount to equal the requested one, e.g. 5 and
                          // 5 gives UPDATE_GOODS_SUCCESS with the returned entity, while 5 and 4
                          // gives the retry message.
                          if (bean.getSortAmount() == sortAmount.getSortAmount()) {
                              mView.onSuccess(MessageCreator.createMessage(sortAmount, UPDATE_GOODS_SUCCESS));
                          } else {
                              mView.onError("确认失败，请重试！");
                          }
                      }

                      @Override
                      protected void onError(String errorMsg) {
                          mView.onError(errorMsg);
                      }
                  });
    }

    @Override
    public void submitSortInfo(String memberId) {
        // Reads every cached batch ID for the member and confirms them all in one server call, so
        // only work already in the local store is submitted.
        SortHelper.queryBatchIDList(memberId)//查询所有的波次号
                  .flatMap(new Func1<List<String>, Observable<String>>() {
                      @Override
                      public Observable<String> call(List<String> strings) {
                          Params params = new Params(1, false);
                          params.put("Operator", BeltaRioApplication.component().sp()
                                                                  .getInteger("user_id"));
                          return BeltaRioApplication.component()
                                                  .httpWrapper()
                                                  .wrapper(BeltaRioApplication.component().http().ConfirmSort(params, strings))
                                                  .map(new HttpResponseMapFunc<String>());
                      }
                  })
                  .compose(mView.<String>toLifecycle())
                  .compose(HttpWrapper.<String>SCHEDULERS_TRANSFORMER())
                  .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                      @Override
                      protected void onSuccess(String batchId) {
                          // The local rows are deleted only after the server confirms, so a failed
                          // submit leaves them in place for another try; the view is told after
                          // the delete call.
                          SortHelper.deleteAllNoTx();
                          mView.onSuccess(MessageCreator.createMessage(batchId, REQUEST_CONFIRM_SUCCESS));
                      }

                      @Override
                      protected void onError(String errorMsg) {
                          // REQUEST_CONFIRM_FAILS comes before the error text, and the local store
                          // is left as it was.
                          mView.onSuccess(MessageCreator.createMessage(null, REQUEST_CONFIRM_FAILS));
                          mView.onError(errorMsg);
                      }
                  });
    }

    @Override
    public void unbindBatch(String memberId) {
        // Unbinds every cached batch on the server and then clears the local store in the same
        // chain.
        SortHelper.queryBatchIDList(memberId)//查询所有的波次号
                  .flatMap(new Func1<List<String>, Observable<Void>>() {
                      @Override
                      public Observable<Void> call(List<String> strings) {
                          Params params = new Params();
                          params.put("Operator", BeltaRioApplication.component().sp()
                                                                  .getInteger("user_id"));

                          return BeltaRioApplication.component()
                                                  .httpWrapper()
                                                  .wrapper(BeltaRioApplication.component()
                                                                            .http()
                                                                            .UnbindContainerBatch(params, strings))
                                                  .map(new HttpResponseMapFunc<String>())
                                                  .flatMap(new Func1<String, Observable<Void>>() {
                                                      @Override
                                                      public Observable<Void> call(String batchIds) {
                                                          // The local delete runs only after the server unbind
                                                          // succeeds; if the server call fails, deleteAll is
                                                          // never reached and the cached rows stay.
                                                          return SortHelper.deleteAll();
                                                      }
                                                  });
                      }
                  })
                  .compose(mView.<Void>toLifecycle())
                  .compose(HttpWrapper.<Void>SCHEDULERS_TRANSFORMER())
                  .subscribe(new ProgressSubscriber<Void>(mView.provideContext()) {
                      @Override
                      protected void onSuccess(Void batchIds) {
                          mView.onSuccess(MessageCreator.createMessage(null, REQUEST_UNBIND_SUCCESS));
                      }

                      @Override
                      protected void onError(String errorMsg) {
                          mView.onError(errorMsg);
                      }
                  });
    }

    @Override
    public void unbindBatch(List<String> bindCodes) {
        // Unbinds only the given codes on the server; the local store is not touched here, unlike
        // unbindBatch(String).
        Params params = new Params();
        params.put("Operator", BeltaRioApplication.component().sp().getInteger("user_id"));
        BeltaRioApplication.component()
                         .httpWrapper()
                         .wrapper(BeltaRioApplication.component()
                                                   .http()
                                                   .UnbindContainerBatch(params, bindCodes))
                         .map(new HttpResponseMapFunc<String>())
                         .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                             @Override
                             protected void onSuccess(String batchIds) {
                                 mView.onSuccess(MessageCreator.createMessage(null, REQUEST_UNBIND_SUCCESS));
                             }

                             @Override
                             protected void onError(String errorMsg) {
                                 mView.onError(errorMsg);
                             }
                         });
    }

    @Override
    public void warnNotice(String memberId, NoticeEnum type, String commodityId, String posCode) {
        // Sends a warning for one commodity at one location: REPLENISHMENT maps to type 1, and any
        // other value, including null, maps to 2.
        Params params = new Params(2);
        params.put("AborType", type == NoticeEnum.REPLENISHMENT ? 1 : 2);//1-->补货预警，2-->库存预警
        params.put("CommodityID", commodityId);
        params.put("PosCode", posCode);
        BeltaRioApplication.component().httpWrapper()
                         .wrapper(BeltaRioApplication.component().http().WarnNotice(params))
                         .compose(mView.toLifecycle())
                         .map(new HttpResponseMapFunc<Object>())
                         .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                             @Override
                             protected void onSuccess(Object o) {
                                 mView.onSuccess(MessageCreator.createMessage(o, REQUEST_NOTICE_SUCCESS));
                             }

                             @Override
                             protected void onError(String errorMsg) {
                                 mView.onError(errorMsg);
                             }
                         });

        // The local warning state is updated in parallel with the server request and does not wait
        // for it, so the local mark and UPDATE_WARN_SUCCESS can arrive even when the server call
        // fails.
        SortHelper.updateWarnType(memberId, posCode, commodityId, type == NoticeEnum.REPLENISHMENT ? 1 : 2)
                  .subscribe(new HttpSubscriber<Boolean>(mView.provideContext()) {
                      @Override
                      protected void onSuccess(Boolean aBoolean) {
                          mView.onSuccess(MessageCreator.createMessage(aBoolean, UPDATE_WARN_SUCCESS));
                      }

                      @Override
                      protected void onError(String errorMsg) {
                          mView.onError(errorMsg);
                      }
                  });
    }

    @Override
    public void deleteAll() {
        // Clears the local store with no feedback, as both callbacks are empty; the subscription
        // is bound to the view's lifecycle.
        SortHelper.deleteAll()
                  .compose(mView.<Void>toLifecycle())
                  .subscribe(new HttpSubscriber<Void>(mView.provideContext()) {
                      @Override
                      protected void onError(String errorMsg) {

                      }

                      @Override
                      protected void onSuccess(Void aVoid) {

                      }
                  });
    }
}

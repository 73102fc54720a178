/*
 * Drives the sorting and picking screens by joining server calls with a local table of sorted box
 * contents, and reports each outcome to the view as a message tagged with one of the code
 * constants below. Server calls go through the application's HTTP wrapper, are tied to the view's
 * lifecycle, and are unwrapped by HttpResponseMapFunc. Local reads and writes go through
 * SortBoxHelper and are moved onto worker threads by SCHEDULERS_TRANSFORMER. The usual order is:
 * load task details, bind box marks, copy the bound details into local rows, update progress and
 * marks locally, then confirm picking or collection with the server from those rows.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.presenter;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.SortBoxCommodityEntity;
import com.beltario.beltario_pda.greendao.help.SortBoxHelper;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.HttpSubscriber;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.MarkInfoBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.OperaMarkBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortDetailBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortTaskBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortTaskContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Keeps no fields of its own: every method reads its input from arguments or local storage and
 * writes only to the view (mView, inherited from the base presenter) or local storage, so calls
 * share state only through those two.
 */
public class SortTaskPresenter extends BaseRxPresenter<SortTaskContact.View> implements SortTaskContact.Presenter {

    /**
     * Message codes that the view switches on to tell results apart; a code says what happened,
     * and the payload type depends on the method that sent it.
     */
    public static final int TASK_UNFINISHED = 256;
    public static final int REFRESH_BOX_SORT = 257;
    public static final int TASK_BOX_DETAIL = 258;
    public static final int CHECK_BOX_MARK = 259;
    public static final int INSERT_BOX_DETAIL = 260;
    public static final int CONFIRM_BOX_SORT_FAIL = 261;
    public static final int CONFIRM_BOX_SORT_SUCCESS = 262;
    public static final int CONFIRM_BOX_COLLECT_SUCCESS = 263;
    public static final int OPERATE_MARK_SUCCESS = 264;
    public static final int BIND_CAR_MARK_SUCCESS = 265;
    public static final int QUERY_BOX_DETAIL = 272;
    public static final int UPDATE_CAR_DETACH_SUCCESS = 274;
    public static final int CHECK_MARK_EXIST = 276;
    public static final int OPERATE_NET_MARK_SUCCESS = 277;
    public static final int QUERY_COLLECT = 278;


    /**
     * Created by dependency injection; there is nothing to set up because the view and storage are
     * reached through the base class and the application component.
     */
    @Inject
    public SortTaskPresenter() {

    }

    @Override
    public void checkTask() {
        // The task check sends no fields of its own, only an empty parameter object.
        Params params = new Params(4);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().checkSortTask(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<SortDetailBean>>())
                .subscribe(new ProgressSubscriber<List<SortDetailBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<SortDetailBean> sortTaskBeans) {
                        // An empty or null list posts nothing, so the view hears back only when
                        // there is an unfinished task or an error.
                        if (sortTaskBeans != null && sortTaskBeans.size() > 0) {
                            mView.onSuccess(MessageCreator.createMessage(sortTaskBeans, TASK_UNFINISHED));
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void getTaskTypeList() {
        // Loads the task types the user can pick from; the list is passed on unchanged.
        Params params = new Params(3);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getTaskTypeList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<SortTaskBean>>())
                .subscribe(new ProgressSubscriber<List<SortTaskBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<SortTaskBean> sortTypeBeans) {
                        // Posted under the literal code 4096, which queryDetachDetail also uses,
                        // so the view must tell these payloads apart by which call it made.
                        mView.onSuccess(MessageCreator.createMessage(sortTypeBeans, 4096));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void getTaskDetail(int sortType, List<String> markCodeList) {
        // The request is scoped to the stored warehouse and member, plus the sort type and mark
        // codes the caller supplies.
        Params params = new Params(4);
        params.put("WarehouseID", BeltaRioApplication.component().sp().getInteger("warehouse_id"));
        params.put("SortTaskType", sortType);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("MarkCodeList", markCodeList);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getTaskDetail(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<SortDetailBean>>())
                .subscribe(new ProgressSubscriber<List<SortDetailBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<SortDetailBean> sortDetailBeans) {
                        // An empty or missing result is routed to the same error path as a network
                        // failure, so the view gets a fixed failure message instead of an empty
                        // list.
                        if (sortDetailBeans != null && sortDetailBeans.size() > 0) {
                            mView.onSuccess(MessageCreator.createMessage(sortDetailBeans, TASK_BOX_DETAIL));
                        } else {
                            onError("任务详情加载失败！");
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void bindTaskDetail(final List<SortDetailBean> sortDetailBeans, List<String> boxMarkCodeList) {
        // Requires at least one detail, because the batch task ID is read from the first one; all
        // details are taken to belong to that batch.
        Params params = new Params(3);
        params.put("BatchTaskID", sortDetailBeans.get(0).getBatchTaskID());
        List<HashMap<String, Object>> list = new ArrayList<>();
        // Pairs mark codes with details by position, so boxMarkCodeList[i] binds to the collect of
        // sortDetailBeans[i] and the details list must be at least as long as the code list. For
        // example, codes ["M1","M2"] with collects 10 and 11 give BindList [{MarkCode M1,
        // CollectID 10}, {MarkCode M2, CollectID 11}].
        for (int i = 0; i < boxMarkCodeList.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("MarkCode", boxMarkCodeList.get(i));
            map.put("CollectID", sortDetailBeans.get(i).getCollectID());
            list.add(map);
        }
        params.put("BindList", list);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().bindEmptyBox(params))
                .map(new HttpResponseMapFunc<List<MarkInfoBean>>())
                .flatMap(new Func1<List<MarkInfoBean>, Observable<List<SortDetailBean>>>() {
                    @Override
                    public Observable<List<SortDetailBean>> call(List<MarkInfoBean> newMarkInfoBeans) {
                        // Changes the caller's detail objects in place and re-emits the same list,
                        // so the view's own references now carry the new marks. A detail whose
                        // collect got no mark is given an empty list, not left with its old marks.
                        for (int i = 0; i < sortDetailBeans.size(); i++) {
                            SortDetailBean sortDetailBean = sortDetailBeans.get(i);

                            List<MarkInfoBean> markInfoBeans = new ArrayList<MarkInfoBean>();
                            for (int j = 0; j < newMarkInfoBeans.size(); j++) {
                                if (newMarkInfoBeans.get(j).getCollectID() == sortDetailBean.getCollectID()) {
                                    markInfoBeans.add(newMarkInfoBeans.get(j));
                                }
                            }
                            sortDetailBean.setMarkInfo(markInfoBeans);
                        }
                        return Observable.just(sortDetailBeans);
                    }
                })
                .compose(mView.<List<SortDetailBean>>toLifecycle())
                .subscribe(new ProgressSubscriber<List<SortDetailBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<SortDetailBean> sortDetailBeans) {
                        if (sortDetailBeans != null && sortDetailBeans.size() > 0) {
                            mView.onSuccess(MessageCreator.createMessage(sortDetailBeans, BIND_CAR_MARK_SUCCESS));
                        } else {
                            onError("绑定失败！");
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void convert(String batchTaskID, String collectID, List<SortDetailBean.CommodityListBean> commodityLists) {
        // Reads summed sort progress for one batch and collect from local storage and copies it
        // onto the commodity beans the caller passed in.
        SortBoxHelper
                .querySortProcess(batchTaskID, collectID)
                .compose(HttpWrapper.<ArrayList<HashMap<String, Object>>>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<ArrayList<HashMap<String, Object>>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ArrayList<HashMap<String, Object>> list) {
                        for (int i = 0; i < commodityLists.size(); i++) {
                            SortDetailBean.CommodityListBean commodityListBean = commodityLists.get(i);
                            // Each row needs a Long COMMODITY_ID, BATCH_ID and POS_ID and an
                            // Integer SumAmount; any other boxed type fails the casts below.
                            for (int j = 0; j < list.size(); j++) {
                                HashMap<String, Object> map = list.get(j);
                                long COMMODITY_ID = (long) map.get("COMMODITY_ID");
                                long BATCH_ID = (long) map.get("BATCH_ID");
                                long POS_ID = (long) map.get("POS_ID");
                                int SumAmount = (int) map.get("SumAmount");
                                // A commodity matches a row only when commodity, batch and
                                // position all agree; the first match wins, and a commodity with
                                // no match keeps its earlier sortAmount and completion flag.
                                if (commodityListBean.getCommodityID() == COMMODITY_ID && commodityListBean.getBatchID() == BATCH_ID && commodityListBean.getPosID() == POS_ID) {
                                    commodityListBean.setSortAmount(SumAmount);
                                    // Marks the line complete only on an exact match: with amount
                                    // 5, a SumAmount of 3 gives sortAmount 3 and not complete, and
                                    // a SumAmount of 5 gives complete.
                                    commodityListBean.setSortComplete(SumAmount == commodityListBean.getAmount());
                                    break;
                                }
                            }
                        }
                        // The same list object, now updated, is posted back for the view to
                        // redraw.
                        mView.onSuccess(MessageCreator.createMessage(commodityLists, REFRESH_BOX_SORT));
                    }
                });
    }


    @Override
    public void insertBatchDetail(final List<SortDetailBean> sortDetailBeans) {
        // Checks by the first detail's collect and batch IDs whether the rows were already copied
        // locally, so calling this again for the same collect does not insert duplicates.
        SortBoxHelper
                .checkIsInsertDetail("" + sortDetailBeans.get(0).getCollectID(), "" + sortDetailBeans.get(0).getBatchTaskID())
                .flatMap(new Func1<Boolean, Observable<String>>() {
                    @Override
                    public Observable<String> call(Boolean isInsert) {
                        // When rows already exist, only the batch task ID is emitted, so the view
                        // goes on as if the insert had just happened.
                        if (isInsert) {
                            return Observable.just("" + sortDetailBeans.get(0).getBatchTaskID());
                        } else {
                            List<SortBoxCommodityEntity> list = new ArrayList<SortBoxCommodityEntity>();
                            // Writes one local row per detail and commodity; a detail with three
                            // commodities gives three rows that share its batch, collect and mark
                            // fields.
                            for (int i = 0; i < sortDetailBeans.size(); i++) {
                                SortDetailBean sortDetailBean = sortDetailBeans.get(i);
                                for (int j = 0; j < sortDetailBean.getCommodityList().size(); j++) {
                                    SortDetailBean.CommodityListBean commodity = sortDetailBean.getCommodityList().get(j);
                                    SortBoxCommodityEntity sortBoxCommodityEntity = new SortBoxCommodityEntity();
                                    sortBoxCommodityEntity.setBatchTaskType(sortDetailBean.getSortTaskType());
                                    sortBoxCommodityEntity.setBatchTaskID(sortDetailBean.getBatchTaskID());
                                    sortBoxCommodityEntity.setCollectID(sortDetailBean.getCollectID());
                                    sortBoxCommodityEntity.setCollectCode(sortDetailBean.getCollectCode());
                                    // Takes the last entry of the detail's mark list as the box
                                    // mark, so each detail needs at least one mark, which
                                    // bindTaskDetail sets up.
                                    sortBoxCommodityEntity.setMarkCode(sortDetailBean.getMarkInfo().get(sortDetailBean.getMarkInfo().size() - 1).getMarkCode());
                                    sortBoxCommodityEntity.setMarkID(sortDetailBean.getMarkInfo().get(sortDetailBean.getMarkInfo().size() - 1).getMarkID());
                                    sortBoxCommodityEntity.setCommodityID(commodity.getCommodityID());
                                    sortBoxCommodityEntity.setCommodityName(commodity.getCommodityName());
                                    sortBoxCommodityEntity.setBarCode(commodity.getBarCode());
                                    // The code list is stored dot-delimited (".A1.B2."), the form the car
                                    // picking scan looks codes up in, or "" when absent.
                                    sortBoxCommodityEntity.setCommodityCodes(commodity.getCommodityCodeList() == null ? "" : "." + TextUtils.join(".", commodity.getCommodityCodeList()) + ".");
                                    sortBoxCommodityEntity.setAmount(commodity.getAmount());
                                    sortBoxCommodityEntity.setPosID(commodity.getPosID());
                                    sortBoxCommodityEntity.setPosCode(commodity.getPosCode());
                                    sortBoxCommodityEntity.setBatchID(commodity.getBatchID());
                                    list.add(sortBoxCommodityEntity);
                                }
                            }
                            // Emits the batch task ID read from the first inserted row, so at
                            // least one commodity must exist among the details.
                            return SortBoxHelper.insert(list).map(new Func1<List<SortBoxCommodityEntity>, String>() {
                                @Override
                                public String call(List<SortBoxCommodityEntity> sortBoxCommodityEntities) {
                                    return "" + sortBoxCommodityEntities.get(0).getBatchTaskID();
                                }
                            });
                        }
                    }
                })
                .compose(HttpWrapper.<String>SCHEDULERS_TRANSFORMER())
                .subscribe(new HttpSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        // INSERT_BOX_DETAIL carries a String here, but saveSortDetail sends a list
                        // of entities under the same code.
                        mView.onSuccess(MessageCreator.createMessage(s, INSERT_BOX_DETAIL));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void queryBatchDetail(String batchTaskID, final boolean isSortAsc) {
        // Builds the box detail view for a whole batch from local rows, merging duplicates and
        // ordering them by position code.
        SortBoxHelper
                .queryBatchSortDetail(batchTaskID)
                .compose(HttpWrapper.<List<SortBoxCommodityEntity>>SCHEDULERS_TRANSFORMER())
                .subscribe(new HttpSubscriber<List<SortBoxCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<SortBoxCommodityEntity> list) {
                        // Groups rows by the key "posID-commodityID", so the same commodity at the
                        // same position falls into one group even when it sits in several boxes or
                        // collects.
                        List<Map.Entry<String, List<SortBoxCommodityEntity>>> entryList = Stream.of(list)
                                .groupBy(new Function<SortBoxCommodityEntity, String>() {
                                    @Override
                                    public String apply(SortBoxCommodityEntity value) {
                                        return value.getPosID() + "-" + value.getCommodityID();
                                    }
                                })
                                .toList();
                        List<SortBoxCommodityEntity> temp = new ArrayList<SortBoxCommodityEntity>();
                        // Folds each group into its first entity by summing amounts; for example,
                        // rows with amounts 2 and 4 and sorted amounts 1 and 4 become one row with
                        // amount 6 and sortAmount 5. The first entity is changed in place, so the
                        // loaded objects no longer hold their per-row values.
                        for (int i = 0; i < entryList.size(); i++) {
                            List<SortBoxCommodityEntity> entityList = entryList.get(i).getValue();
                            int amount = 0;
                            int sortAmount = 0;
                            for (int j = 0; j < entityList.size(); j++) {
                                amount += entityList.get(j).getAmount();
                                sortAmount += entityList.get(j).getSortAmount();
                            }
                            entityList.get(0).setAmount(amount);
                            entityList.get(0).setSortAmount(sortAmount);
                            temp.add(entityList.get(0));
                        }
                        // Sorting happens after grouping, so the order of the groups does not
                        // matter; every position code must be non-null for compareTo.
                        List<SortBoxCommodityEntity> newList = Stream.of(temp).sorted(new java.util.Comparator<SortBoxCommodityEntity>() {
                            @Override
                            public int compare(SortBoxCommodityEntity o1, SortBoxCommodityEntity o2) {
                                // Descending order comes from swapping the operands instead of
                                // negating the result: with isSortAsc false, "A" and "B" are
                                // compared as "B" against "A".
                                String s1 = isSortAsc ? o1.getPosCode() : o2.getPosCode();
                                String s2 = isSortAsc ? o2.getPosCode() : o1.getPosCode();
                                return s1.compareTo(s2);
                            }
                        }).toList();
                        mView.onSuccess(MessageCreator.createMessage(newList, QUERY_BOX_DETAIL));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void queryDetachDetail(String batchTaskID, String collectID, String currentPosID) {
        // Loads the local rows for one batch, collect and current position and passes them on
        // unchanged.
        SortBoxHelper
                .queryDetachDetail(batchTaskID, collectID, currentPosID)
                .compose(HttpWrapper.<List<SortBoxCommodityEntity>>SCHEDULERS_TRANSFORMER())
                .subscribe(new HttpSubscriber<List<SortBoxCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<SortBoxCommodityEntity> list) {
                        mView.onSuccess(MessageCreator.createMessage(list, 4096));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void updateDetachDetail(List<SortBoxCommodityEntity> sortBoxCommodityEntities) {
        // Writes the edited detach rows back to local storage and posts the stored list.
        SortBoxHelper
                .updateDetachDetail(sortBoxCommodityEntities)
                .compose(HttpWrapper.<List<SortBoxCommodityEntity>>SCHEDULERS_TRANSFORMER())
                .subscribe(new HttpSubscriber<List<SortBoxCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<SortBoxCommodityEntity> list) {
                        mView.onSuccess(MessageCreator.createMessage(list, UPDATE_CAR_DETACH_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void checkBoxMark(String batchTaskID, String boxMarkCode) {
        // Asks the server whether the scanned box mark can be used; the answer is posted as a
        // MarkInfoBean under CHECK_BOX_MARK.
        Params params = new Params(3);
        params.put("PosID", batchTaskID);
        params.put("MarkCode", boxMarkCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().checkBoxMark(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<MarkInfoBean>())
                .subscribe(new ProgressSubscriber<MarkInfoBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(MarkInfoBean markInfoBean) {
                        mView.onSuccess(MessageCreator.createMessage(markInfoBean, CHECK_BOX_MARK));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void checkIsOldMark(String batchTaskID, String markCode) {
        // Local check of a mark code against the batch; the String result from storage is posted
        // as it is.
        SortBoxHelper
                .checkIsOldMark(batchTaskID, markCode)
                .compose(HttpWrapper.<String>SCHEDULERS_TRANSFORMER())
                .subscribe(new HttpSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        mView.onSuccess(MessageCreator.createMessage(s, CHECK_MARK_EXIST));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void updateNewMark(boolean isCreate, String batchTaskID, String collectID, String newMarkCode, String oldMarkCode, String newMarkID) {
        // isCreate picks between adding a new local mark and replacing the old one; both get the
        // same arguments and post the same code, so the view cannot tell which branch ran from the
        // message.
        if (isCreate) {
            SortBoxHelper
                    .addMark(batchTaskID, collectID, newMarkCode, oldMarkCode, newMarkID)
                    .compose(HttpWrapper.<Boolean>SCHEDULERS_TRANSFORMER())
                    .subscribe(new ProgressSubscriber<Boolean>(mView.provideContext()) {
                        @Override
                        protected void onSuccess(Boolean aBoolean) {
                            mView.onSuccess(MessageCreator.createMessage(aBoolean, OPERATE_MARK_SUCCESS));
                        }

                        @Override
                        protected void onError(String msg) {
                            // Calls the base handler first so the progress subscriber's own error
                            // handling still runs before the view is told.
                            super.onError(msg);
                            mView.onError(msg);
                        }
                    });
        } else {
            SortBoxHelper
                    .replaceMark(batchTaskID, collectID, newMarkCode, oldMarkCode, newMarkID)
                    .compose(HttpWrapper.<Boolean>SCHEDULERS_TRANSFORMER())
                    .subscribe(new ProgressSubscriber<Boolean>(mView.provideContext()) {
                        @Override
                        protected void onSuccess(Boolean aBoolean) {
                            mView.onSuccess(MessageCreator.createMessage(aBoolean, OPERATE_MARK_SUCCESS));
                        }

                        @Override
                        protected void onError(String msg) {
                            super.onError(msg);
                            mView.onError(msg);
                        }
                    });
        }
    }

    @Override
    public void saveSortDetail(List<SortBoxCommodityEntity> sortBoxCommodityEntities) {
        // Stores the given rows and posts them under INSERT_BOX_DETAIL, the code insertBatchDetail
        // uses with a String payload.
        SortBoxHelper
                .insert(sortBoxCommodityEntities)
                .compose(HttpWrapper.<List<SortBoxCommodityEntity>>SCHEDULERS_TRANSFORMER())
                .subscribe(new HttpSubscriber<List<SortBoxCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<SortBoxCommodityEntity> sortBoxCommodityEntities) {
                        mView.onSuccess(MessageCreator.createMessage(sortBoxCommodityEntities, INSERT_BOX_DETAIL));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void confirmBoxSort(String storageMarkID, final String batchTaskID) {
        // Collects from local storage the mark codes for the given storage mark and batch, then
        // sends them to the server in one confirmation.
        SortBoxHelper
                .querySortBoxMarkID(storageMarkID, batchTaskID)
                .flatMap(new Func1<List<String>, Observable<String>>() {
                    @Override
                    public Observable<String> call(List<String> markCodes) {
                        Params params = new Params(3);
                        params.put("MarkList", markCodes);
                        params.put("BatchTaskID", batchTaskID);
                        // The network step is nested inside the local one, so the server call
                        // starts only after the local query has produced codes; an error in either
                        // step reaches the same onError.
                        return BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().confirmFinishPick_ZJ(params))
                                .compose(mView.toLifecycle())
                                .map(new HttpResponseMapFunc<String>());
                    }
                })
                .compose(HttpWrapper.<String>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        // The view's onError is used here to show the success text before the
                        // success message is posted.
                        mView.onError("确认拣货成功！");
                        mView.onSuccess(MessageCreator.createMessage(s, CONFIRM_BOX_SORT_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        // On failure the view gets both the error text and a CONFIRM_BOX_SORT_FAIL
                        // message with a null payload, so it can reset its screen state as well as
                        // show the text.
                        mView.onError(msg);
                        mView.onSuccess(MessageCreator.createMessage(null, CONFIRM_BOX_SORT_FAIL));
                    }
                });
    }

    @Override
    public void confirmPickingSort(String currentPosID, final String batchTaskID, final List<String> markCodeList) {
        // Reads the local rows for the current position and batch and groups them by mark for the
        // server's confirmation payload.
        SortBoxHelper
                .querySortBoxMark(currentPosID, batchTaskID)
                .flatMap(new Func1<List<SortBoxCommodityEntity>, Observable<String>>() {
                    @Override
                    public Observable<String> call(List<SortBoxCommodityEntity> sortBoxCommodityEntities) {
                        // The HashSet holds each mark ID once; its iteration order is not defined,
                        // so the order of MarkList entries can vary between runs.
                        HashSet<Long> markIDSet = new HashSet<>();
                        for (int i = 0; i < sortBoxCommodityEntities.size(); i++) {
                            markIDSet.add(sortBoxCommodityEntities.get(i).getMarkID());
                        }

                        List<HashMap<String, Object>> list = new ArrayList<>();
                        for (Long l : markIDSet) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("MarkID", l);
                            List<HashMap<String, Object>> tempList = new ArrayList<>();
                            // Every row with the current mark ID becomes its own commodity entry,
                            // not merged: rows (mark 1, commodity 9, amount 2), (mark 1, commodity
                            // 8, amount 1) and (mark 2, commodity 9, amount 3) give two marks, the
                            // first listing two commodities.
                            for (int i = 0; i < sortBoxCommodityEntities.size(); i++) {
                                if (l.longValue() == sortBoxCommodityEntities.get(i).getMarkID()) {
                                    HashMap<String, Object> tempMap = new HashMap<>();
                                    tempMap.put("CommodityID", sortBoxCommodityEntities.get(i).getCommodityID());
                                    tempMap.put("Amount", sortBoxCommodityEntities.get(i).getAmount());
                                    tempList.add(tempMap);
                                }
                            }
                            map.put("CommodityList", tempList);
                            list.add(map);
                        }

                        Params params = new Params(4);
                        // The caller's mark codes travel under the key CancleMarkList, next to the
                        // marks that were built from local rows.
                        params.put("CancleMarkList", markCodeList);
                        params.put("MarkList", list);
                        params.put("BatchTaskID", batchTaskID);
                        return BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().confirmFinishPick_LJ(params))
                                .compose(mView.toLifecycle())
                                .map(new HttpResponseMapFunc<String>());
                    }
                })
                .compose(HttpWrapper.<String>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        // The same success and failure handling as confirmBoxSort, so the view
                        // reacts to both kinds of confirmation in one way.
                        mView.onError("确认拣货成功！");
                        mView.onSuccess(MessageCreator.createMessage(s, CONFIRM_BOX_SORT_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                        mView.onSuccess(MessageCreator.createMessage(null, CONFIRM_BOX_SORT_FAIL));
                    }
                });
    }

    @Override
    public void confirmCarPickingSort(final String batchTaskID, final List<String> markCodeList) {
        // Same payload as confirmPickingSort, but built from every local row of the task, not only
        // those at one position, and grouped with a stream instead of a set.
        SortBoxHelper
                .querySortBoxMarkByTask(batchTaskID)
                .flatMap(new Func1<List<SortBoxCommodityEntity>, Observable<String>>() {
                    @Override
                    public Observable<String> call(List<SortBoxCommodityEntity> sortBoxCommodityEntities) {
                        final List<HashMap<String, Object>> list = new ArrayList<>();
                        // ofNullable turns a null result into an empty stream, so a task with no
                        // local rows sends an empty MarkList instead of failing.
                        Stream.ofNullable(sortBoxCommodityEntities).groupBy(new Function<SortBoxCommodityEntity, Long>() {
                            @Override
                            public Long apply(SortBoxCommodityEntity value) {
                                return value.getMarkID();
                            }
                        }).forEach(new Consumer<Map.Entry<Long, List<SortBoxCommodityEntity>>>() {
                            @Override
                            public void accept(final Map.Entry<Long, List<SortBoxCommodityEntity>> entry) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("MarkID", entry.getKey());

                                final List<HashMap<String, Object>> commodityList = new ArrayList<>();
                                // As in confirmPickingSort, each row adds one CommodityID and
                                // Amount entry, with no summing of repeated commodities.
                                Stream.ofNullable(entry.getValue()).forEach(new Consumer<SortBoxCommodityEntity>() {
                                    @Override
                                    public void accept(SortBoxCommodityEntity value) {
                                        HashMap<String, Object> commodityMap = new HashMap<>();
                                        commodityMap.put("CommodityID", value.getCommodityID());
                                        commodityMap.put("Amount", value.getAmount());
                                        commodityList.add(commodityMap);
                                    }
                                });
                                map.put("CommodityList", commodityList);
                                list.add(map);
                            }
                        });

                        Params params = new Params(4);
                        params.put("CancleMarkList", markCodeList);
                        params.put("MarkList", list);
                        params.put("BatchTaskID", batchTaskID);
                        return BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().confirmFinishPick_LJ(params))
                                .compose(mView.toLifecycle())
                                .map(new HttpResponseMapFunc<String>());
                    }
                })
                .compose(HttpWrapper.<String>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        // Posts the success text through onError and then the success code,
                        // matching the other confirm methods.
                        mView.onError("确认拣货成功！");
                        mView.onSuccess(MessageCreator.createMessage(s, CONFIRM_BOX_SORT_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                        mView.onSuccess(MessageCreator.createMessage(null, CONFIRM_BOX_SORT_FAIL));
                    }
                });
    }

    @Override
    public void getCollectMark(String batchTaskID) {
        // Loads the local rows of a batch and reduces them to one row per box mark, grouped by
        // collect code.
        SortBoxHelper
                .querySortBoxMarkEntity(batchTaskID)
                .compose(HttpWrapper.<List<SortBoxCommodityEntity>>SCHEDULERS_TRANSFORMER())
                .subscribe(new HttpSubscriber<List<SortBoxCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<SortBoxCommodityEntity> sortBoxCommodityEntities) {
                        // distinctBy keeps only the first row seen for each mark ID, and groupBy
                        // then puts those rows under their collect code; for example, marks 1 and
                        // 2 in collect C1 and mark 3 in C2 give two entries, with two rows and one
                        // row.
                        List<Map.Entry<String, List<SortBoxCommodityEntity>>> resultMap = Stream.ofNullable(sortBoxCommodityEntities).distinctBy(new Function<SortBoxCommodityEntity, Object>() {
                            @Override
                            public Object apply(SortBoxCommodityEntity value) {
                                return value.getMarkID();
                            }
                        }).groupBy(SortBoxCommodityEntity::getCollectCode).toList();
                        // Posts only when rows exist, so an empty batch leaves the view without
                        // any message, not with an empty list.
                        if (sortBoxCommodityEntities != null && sortBoxCommodityEntities.size() > 0) {
                            mView.onSuccess(MessageCreator.createMessage(resultMap, QUERY_COLLECT));
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void confirmBoxSortCollect(final String collectID, final String batchTaskID, ArrayList<String> markIDList) {
        // Sends the collect and the mark IDs to be collected to the server.
        Params params = new Params(4);
        params.put("CollectID", collectID);
        params.put("IDList", markIDList);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().confirmBoxSortCollect(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .flatMap(new Func1<String, Observable<Void>>() {
                    // Local rows for this batch and collect are deleted only after the server
                    // accepts the collection; if the request fails, they stay for a retry.
                    @Override
                    public Observable<Void> call(String s) {
                        return SortBoxHelper.deleteCollected(batchTaskID, collectID);
                    }
                })
                .compose(HttpWrapper.<Void>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Void>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Void aVoid) {
                        // The payload is the Void value from the delete, so the view learns
                        // success from the code alone.
                        mView.onSuccess(MessageCreator.createMessage(aVoid, CONFIRM_BOX_COLLECT_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void addMark(String batchTaskID, String collectID, String oldMarkCode, String newMarkCode) {
        // Asks the server to add a new mark to a collect, giving the old and new mark codes.
        Params params = new Params(3);
        params.put("BatchTaskID", batchTaskID);
        params.put("CollectID", collectID);
        params.put("OldMarkCode", oldMarkCode);
        params.put("NewMarkCode", newMarkCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().addMark(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<OperaMarkBean>())
                .map(new Func1<OperaMarkBean, MarkInfoBean>() {
                    // Only the new mark's ID and code are copied out of the server's reply; the
                    // other MarkInfoBean fields keep their defaults.
                    @Override
                    public MarkInfoBean call(OperaMarkBean operaMarkBean) {
                        MarkInfoBean markInfoBean = new MarkInfoBean();
                        markInfoBean.setMarkID(operaMarkBean.getNewMarkID());
                        markInfoBean.setMarkCode(operaMarkBean.getNewMarkCode());
                        return markInfoBean;
                    }
                })
                .subscribe(new ProgressSubscriber<MarkInfoBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(MarkInfoBean markInfoBean) {
                        // Posted under OPERATE_NET_MARK_SUCCESS, which replaceMark also uses, so
                        // the view cannot tell an added mark from a replaced one by the code.
                        mView.onSuccess(MessageCreator.createMessage(markInfoBean, OPERATE_NET_MARK_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void replaceMark(String batchTaskID, String collectID, String oldMarkCode, String newMarkCode) {
        // Same request shape as addMark, but sent to the replace endpoint.
        Params params = new Params(3);
        params.put("BatchTaskID", batchTaskID);
        params.put("CollectID", collectID);
        params.put("OldMarkCode", oldMarkCode);
        params.put("NewMarkCode", newMarkCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().replaceMark(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<OperaMarkBean>())
                .map(new Func1<OperaMarkBean, MarkInfoBean>() {
                    // Maps the reply in the same way as addMark, keeping only the new mark's ID
                    // and code.
                    @Override
                    public MarkInfoBean call(OperaMarkBean operaMarkBean) {
                        MarkInfoBean markInfoBean = new MarkInfoBean();
                        markInfoBean.setMarkID(operaMarkBean.getNewMarkID());
                        markInfoBean.setMarkCode(operaMarkBean.getNewMarkCode());
                        return markInfoBean;
                    }
                })
                .subscribe(new ProgressSubscriber<MarkInfoBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(MarkInfoBean markInfoBean) {
                        // The view gets the new mark under the same code as addMark and must
                        // recall which action it asked for.
                        mView.onSuccess(MessageCreator.createMessage(markInfoBean, OPERATE_NET_MARK_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }
}

/*
 * Drives the cart-sorting screen: it loads the operator's sorting task from the server, reconciles
 * it with a local goods cache through CarSortHelper, and then serves goods lists, container
 * bindings and barcode lookups from that cache. Every operation is an Rx chain whose result
 * reaches the view through onSuccess, as a MessageCreator message tagged with one of the constants
 * below, or is reported through onError or a toast. The local queries read rows that chechUserTask
 * writes into the cache. confirmCarSort marks rows as sorted locally, and once the batch reports
 * finished, confirm posts the result to the server.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.presenter;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.help.CarSortHelper;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.HttpSubscriber;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortContainerBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortGoodsBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.contact.CarSortContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 小车分拣Presenter
 */
public class CarSortPresenter extends BaseRxPresenter<CarSortContact.View>
                                                                                                implements CarSortContact.Presenter{

    /**
     * Tags that pair with payloads in MessageCreator messages, so the view's onSuccess can tell
     * which operation finished; the ten values run 0x110 to 0x119 and are all distinct.
     */
    public static final int CHECK_TASK_MESSAGE                             = 0x00000110;
    public static final int CHECK_CONTAINER_USE                            = 0x00000111;
    public static final int CONTAIN_BIND_ORDER_SUCCESS                     = 0x00000112;
    public static final int SUBMIT_REPLEISHMENT_SUCCESS                    = 0x00000113;
    public static final int OLD_BIND_BOX                                   = 0x00000114;
    public static final int CONFIRM_CAR_SORT_SUCCESS                       = 0x00000115;
    public static final int SCAN_GOODS_SUCCESS                             = 0x00000116;
    public static final int DEFAULT_GOODS_MESSAGE                          = 0x00000117;
    public static final int ALL_GOODS_MESSAGE                              = 0x00000118;
    public static final int NEXT_GOODS_SUCCESS                             = 0x00000119;

    /**
     * Used by CarSortPresenter_Factory, which builds the presenter through this no-argument
     * constructor.
     */
    @Inject
    public CarSortPresenter(){}

    /**校验任务接口*/
    @Override
    public void chechUserTask() {
        Params params = new Params(3);
        // The member ID falls back to an empty string when it has not been saved in preferences.
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID",""));
        // Fetches the task's goods from the server, turns each server row into a cacheable
        // CarSortGoodsBean, reconciles that list with the cache, and gives the view only the first
        // resulting row.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getCarSortGoodsList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<CarSortBean>>())
                .map(list -> {
                    ArrayList<CarSortGoodsBean> newList = new ArrayList<>();
                    Stream.of(list)
                          .forEach(bean -> {
                            CarSortGoodsBean carSortBean = new CarSortGoodsBean();
                            carSortBean.setPosID(bean.getPosID());
                            carSortBean.setPosCode(bean.getPosCode());
                            carSortBean.setBatchID(bean.getBatchID());
                            carSortBean.setBatchCode(bean.getBatchCode());
                            carSortBean.setSaleOrderCode(bean.getSaleOrderCode());
                            carSortBean.setSerialNumber(bean.getSerialNumber());
                            carSortBean.setOrderID(bean.getOrderID());
                            carSortBean.setLPNCode(bean.getLPNCode());
                            carSortBean.setLPNID(bean.getLPNID());
                            carSortBean.setIsPDAPick(bean.isPDAPick());
                            carSortBean.setAmount(bean.getAmount());
                            carSortBean.setBarCode(bean.getBarCode());
                            carSortBean.setCommodityID(bean.getCommodityID());
                            carSortBean.setCommodityName(bean.getCommodityName());
                            // Joins the commodity codes, with a dot after each one; for example
                            // ["A1","B2"] becomes "A1.B2.". A null or empty list stores ""
                            // instead.
                            if(bean.getCommodityCodeList() != null && bean.getCommodityCodeList().size() > 0) {
                                StringBuffer buffer = new StringBuffer();
                                for(int i = 0; i < bean.getCommodityCodeList().size(); i++) {
                                    buffer.append(bean.getCommodityCodeList().get(i) + ".");
                                }
                                carSortBean.setCommodityCodes(buffer.toString());
                            } else {
                                carSortBean.setCommodityCodes("");
                            }
                            newList.add(carSortBean);
                          });
                    return newList;
                })
                .flatMap(list -> {
                    // An empty server list skips the cache and passes straight through, so
                    // onSuccess below reports that there is no data to work on.
                    if(list.size() > 0) {
                        return CarSortHelper.checkIsCache()
                                            .flatMap(goodsList -> {  //判断数据库是否有缓存商品
                                                // Keeps the cached rows when they still match the
                                                // server task; otherwise rebuilds the cache from the
                                                // server list.
                                                if(goodsList.size() > 0) {
                                                    // A count mismatch means the cached rows belong to a
                                                    // different task, so the cache is cleared and
                                                    // refilled from the server list.
                                                    if(list.size() == goodsList.size()) { // 判断请求接口返回的商品数量和数据库中的商品数量是否相等
                                                        // Only the first row's LPNID is compared; when it
                                                        // matches, the cached rows are emitted unchanged,
                                                        // with whatever sort progress they already hold.
                                                        if(goodsList.get(0).getLPNID().equals(list.get(0).getLPNID())) { //判断第一条数据的容器编号是否一致
                                                            return Observable.just(goodsList);
                                                        } else {
                                                            // Same row count but a different container: each
                                                            // cached row takes LPNID and LPNCode from the server
                                                            // row with the same OrderID, which costs list.size()
                                                            // × goodsList.size() comparisons. Rows with no
                                                            // matching OrderID keep their old container.
                                                            for(int i = 0; i < list.size(); i++) {
                                                                for(int j = 0; j < goodsList.size(); j++) {
                                                                    if(list.get(i).getOrderID().equals(goodsList.get(j).getOrderID())) {
                                                                        goodsList.get(j).setLPNID(list.get(i).getLPNID());
                                                                        goodsList.get(j).setLPNCode(list.get(i).getLPNCode());
                                                                    }
                                                                }
                                                            }
                                                            // The updated rows are written first, and the cache
                                                            // is then queried again; that re-read result is what
                                                            // gets emitted.
                                                            CarSortHelper.updateCommodity(goodsList);
                                                            return CarSortHelper.checkIsCache();
                                                        }
                                                    } else {
                                                        CarSortHelper.clearCache();
                                                        return CarSortHelper.insertGoods(list);
                                                    }
                                                } else {
                                                    // With an empty cache, the server list is inserted
                                                    // and whatever insertGoods emits continues down the
                                                    // chain.
                                                    return CarSortHelper.insertGoods(list);
                                                }
                                            });
                    } else {
                        return Observable.just(list);
                    }
                })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<CarSortGoodsBean>>(mView.provideContext()) {
            @Override
            protected void onSuccess(List<CarSortGoodsBean> bean) {
                // Only the first goods row is sent, and it carries the task fields the view needs,
                // such as batch and order identifiers.
                if(bean.size() > 0) {
                    mView.onSuccess(MessageCreator.createMessage(bean.get(0), CHECK_TASK_MESSAGE));
                } else {
                    mView.onError("当前无可操作的数据");
                }
            }

            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });
    }

    /**小车分拣加载周转箱编码对应的绑定列表的数据*/
    @Override
    public void loadBindBoxCode(String orderID) {
        // Reads the cached rows for the order and reports the containers already bound to it, or
        // nothing when there are none.
        CarSortHelper.getBindContainerList(orderID)
                     .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                     .subscribe(new ProgressSubscriber<List<CarSortGoodsBean>>(mView.provideContext()) {
            @Override
            protected void onSuccess(List<CarSortGoodsBean> list) {
                // Drops rows without an LPN code and keeps the first row for each LPNID; for
                // example, rows with LPNIDs X, X and Y give two containers.
                List<CarSortGoodsBean> newList = Stream.ofNullable(list)
                                                       .filter(bean -> !TextUtils.isEmpty(bean.getLPNCode()))
                                                       .distinctBy(CarSortGoodsBean::getLPNID)
                                                       .toList();
                // When no bound container is found, the view receives no message at all.
                if(!newList.isEmpty()) {
                    List<CarSortContainerBean> containerList = new ArrayList<CarSortContainerBean>();
                    Stream.ofNullable(newList)
                            .forEach(bean -> {
                                CarSortContainerBean containerBean = new CarSortContainerBean();
                                containerBean.setOrderID(bean.getOrderID());
                                containerBean.setLPNCode(bean.getLPNCode());
                                containerBean.setLPNID(bean.getLPNID());
                                containerList.add(containerBean);
                            });
                    mView.onSuccess(MessageCreator.createMessage(containerList, OLD_BIND_BOX));
                }
            }

            @Override
            protected void onError(String message) {
                BeltaRioApplication.component().toast().shortToast(message);
            }
        });
    }

    /**小车分拣校验周转箱使用状态接口*/
    @Override
    public void checkContainer(String containCode) {
        Params params = new Params();
        params.put("LPNCode", containCode);
        // Asks the server whether the scanned container is in use and passes the returned
        // container bean to the view. Errors become a toast, not a view error.
        BeltaRioApplication.component().httpWrapper()
                                     .wrapper(BeltaRioApplication.component().http().checkContainerIsUse(params))
                                     .compose(mView.toLifecycle())
                                     .map(new HttpResponseMapFunc<CarSortContainerBean>())
                                     .subscribe(new HttpSubscriber<CarSortContainerBean>(mView.provideContext()) {
            @Override
            protected void onSuccess(CarSortContainerBean bean) {
                mView.onSuccess(MessageCreator.createMessage(bean, CHECK_CONTAINER_USE));
            }

            @Override
            protected void onError(String message) {
                BeltaRioApplication.component().toast().shortToast(message);
            }
        });
    }

    /*周转箱绑定订单接口*/
    @Override
    public void containerBindOrder(String batchCode, List<CarSortContainerBean> bindList) {
        Params params = new Params(3, false);
        // The same bindList object is placed in the request parameters before its order IDs are
        // filled in inside flatMap.
        params.put("BindList", bindList);
        // The server request is built inside flatMap, so it only runs after the cached order IDs
        // for the batch have been read.
        CarSortHelper.queryOrderId(batchCode)
                     .flatMap(orderList -> {
                         // Assigns order IDs by position: the j-th order ID goes to the j-th
                         // container. bindList must have at least as many entries as orderList, or
                         // get(j) throws.
                         for(int j = 0; j < orderList.size(); j++) {
                             bindList.get(j).setOrderID(orderList.get(j));
                         }
                         return BeltaRioApplication.component().httpWrapper()
                                .wrapper(BeltaRioApplication.component().http().containerBindOrder(params))
                                .map(new HttpResponseMapFunc<String>());

                     })
                     .compose(mView.toLifecycle())
                     .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                     .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
            @Override
            protected void onSuccess(String orderCode) {
                // The string returned by the server is passed on as the order code.
                mView.onSuccess(MessageCreator.createMessage(orderCode, CONTAIN_BIND_ORDER_SUCCESS));
            }

            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });
    }

    /*提交缺货申请接口*/
    @Override
    public void commitReplenishment(String commodityID, String posCode, int aborType) {
        Params params = new Params(2);
        // Reports a shortage for the commodity at the given position; aborType is sent to the
        // server as given.
        params.put("AborType", aborType);
        params.put("CommodityID", commodityID);
        params.put("PosCode", posCode);
        BeltaRioApplication.component().httpWrapper()
                                     .wrapper(BeltaRioApplication.component().http().WarnNotice(params))
                                     .compose(mView.toLifecycle())
                                     .map(new HttpResponseMapFunc<Object>())
                                     .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
            @Override
            protected void onSuccess(Object o) {
                mView.onSuccess(MessageCreator.createMessage(o, SUBMIT_REPLEISHMENT_SUCCESS));
            }

            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });
    }

    /*小车分拣按默认顺序获取数据*/
    @Override
    public void getDefaultGoodsList(String batchID) {
        // Loads the batch's goods from the cache in default order; an empty result is reported as
        // an error saying all goods have been sorted.
        CarSortHelper.getGoodsList(batchID)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<CarSortGoodsBean>>(mView.provideContext()) {
            @Override
            protected void onSuccess(List<CarSortGoodsBean> list) {
                if(list.size() > 0) {
                    mView.onSuccess(MessageCreator.createMessage(list, DEFAULT_GOODS_MESSAGE));
                } else {
                    mView.onError("商品已全部分拣完成");
                }
            }
        });
    }

    /*小车分拣按扫描的条形码获取数据*/
    @Override
    public void scanGoodsInfoList(String batchID, String posCode, String barCode) {
        // Looks up the cached goods that match the batch, position and scanned barcode; an empty
        // result becomes a toast saying the barcode is wrong or already sorted.
        CarSortHelper.queryCommodityList(batchID, posCode, barCode)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<CarSortGoodsBean>>(mView.provideContext()) {
            @Override
            protected void onSuccess(List<CarSortGoodsBean> list) {
                if(list.size() > 0) {
                    mView.onSuccess(MessageCreator.createMessage(list, SCAN_GOODS_SUCCESS));
                } else {
                    BeltaRioApplication.component().toast().shortToast("条码扫描不正确或已分拣");
                }
            }

            @Override
            protected void onError(String message) {
                BeltaRioApplication.component().toast().shortToast(message);
            }
        });
    }

    @Override
    public void confirmCarSort(String batchID, List<CarSortGoodsBean> sortList) {
        // Each submitted row is marked fully sorted: its sort amount is set to its full amount, so
        // an amount of 5 becomes a sort amount of 5.
        for(int i = 0; i < sortList.size(); i++) {
            sortList.get(i).setSortAmount(sortList.get(i).getAmount());
        }
        // The cache update comes before the batch-finish check is created.
        CarSortHelper.updateCommodity(sortList);
        CarSortHelper.checkIsSortFinish(batchID)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Boolean>(mView.provideContext()) {
            @Override
            protected void onSuccess(Boolean flag) {
                // A finished batch goes on to the server confirmation; otherwise the view gets
                // NEXT_GOODS_SUCCESS with an empty payload, so it can move on to the next goods.
                if(flag) {
                    confirm(batchID);
                } else {
                    mView.onSuccess(MessageCreator.createMessage("", NEXT_GOODS_SUCCESS));
                }
            }

            @Override
            protected void onError(String message) {
                BeltaRioApplication.component().toast().shortToast(message);
            }
        });
    }

    /**
     * Called only from confirmCarSort once the batch check reports finished. It posts the batch
     * and member ID, gives the view the server's string, and turns failures into a toast.
     */
    private void confirm(String batchID) {
        Params params = new Params(3, false);
        params.put("BatchID", batchID);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID", ""));
        BeltaRioApplication.component().httpWrapper()
                                     .wrapper(BeltaRioApplication.component().http().confirmCarSort(params))
                                     .compose(mView.toLifecycle())
                                     .map(new HttpResponseMapFunc<String>())
                                     .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
            @Override
            protected void onSuccess(String msg) {
                mView.onSuccess(MessageCreator.createMessage(msg, CONFIRM_CAR_SORT_SUCCESS));
            }

            @Override
            protected void onError(String message) {
                BeltaRioApplication.component().toast().shortToast(message);
            }
        });
    }

    /*获取批次中所有的商品*/
    @Override
    public void getAllGoodsList(String batchID) {
        // Runs the same cache query as getDefaultGoodsList but tags the result ALL_GOODS_MESSAGE.
        // An empty batch sends nothing, and errors go to the subscriber's default handling.
        CarSortHelper.getGoodsList(batchID)
                     .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                     .subscribe(new ProgressSubscriber<List<CarSortGoodsBean>>(mView.provideContext()) {
            @Override
            protected void onSuccess(List<CarSortGoodsBean> list) {
                if(list.size() > 0) {
                    mView.onSuccess(MessageCreator.createMessage(list, ALL_GOODS_MESSAGE));
                }
            }

            @Override
            protected void onError(String message) {
                super.onError(message);
            }
        });
    }

    @Override
    public void clearCache() {
        // Delegates to CarSortHelper.clearCache, the same call chechUserTask makes when the cached
        // task no longer matches the server's.
        CarSortHelper.clearCache();
    }
}

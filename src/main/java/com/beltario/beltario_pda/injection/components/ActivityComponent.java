/*
 * Declares the Dagger component that fills the injected members of the app's activity screens,
 * with one overloaded inject method per activity class. Dagger generates an implementation whose
 * builder takes an ApplicationComponent instance and an ActivityModule, and build() fails if the
 * ApplicationComponent was not supplied. Bindings come from ActivityModule's provider methods,
 * from the provision methods ApplicationComponent exposes, and from classes with @Inject
 * constructors. Until inject runs on an activity, its @Inject fields keep their default values, so
 * the call has to come before any of them is read.
 */
package com.beltario.beltario_pda.injection.components;

import com.beltario.beltario_pda.injection.modules.ActivityModule;
import com.beltario.beltario_pda.injection.scopes.PerActivity;
import com.beltario.beltario_pda.ui.activity.data.GroupStatisticsActivity;
import com.beltario.beltario_pda.ui.activity.data.InventoryInfoActivity;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity.CargoInventCommodityActivity;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity.CargoInventoryStartActivity;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity.ConfirmCloseBoxActivity;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity.InventBoxDetailActivity;
import com.beltario.beltario_pda.ui.activity.data.collect.CollectDataActivity;
import com.beltario.beltario_pda.ui.activity.data.collect.DataDetailActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxBindTrayActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxBindTrayConfirmActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxMarkMergeActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxMarkMergeConfirmActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxMarkSplitActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxMarkSplitBatchActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxMarkSplitConfirmActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxReplenishmentActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxReplenishmentDetailActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxReplenishmentDownActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxReplenishmentUpActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxReplenishmentUpDetailActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box.BoxBindActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box.InBoxActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box.InBoxBatchActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box.IntoBoxActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box.IntoCodeActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortBindMarkActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortBoxActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortBoxMarkActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortCarDetachActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortCarPickingActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortCarPickingDetailActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortCollectActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortCollectionGoodsActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortOperaMarkActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortPickingActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortPickingDetailActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortTaskActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.BoxPrintActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.ChangeAmountActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.InputColdChainPhotoActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.ReceiptBoxChangeAmountActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.ReceiptBoxChangeBatchActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.ReceiptBoxDetailActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.ReceiptScanBoxActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.ReceiptScanGoodsActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.SelectAssignBatchActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.StorageGoodDetailActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.StorageInActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.TakeDeliveryActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.WarehouseOrderListActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.WarehouseReceiptActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.WarehouseReceiptListActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.register.InOrderListActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.register.InRegisterActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.activity.ReturnRegisterActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.activity.ReturnRegisterConfirmActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.shelf.MarkOnInfoActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.shelf.MarkOnInfoDetailActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.shelf.MarkOnReceiptActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.shelf.PutOnEditCountActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.shelf.PutOnScanCodeActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.shelf.PutOnScanStockActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.shelf.PutOnSelectBatchAcitvity;
import com.beltario.beltario_pda.ui.activity.inStorage.shelf.TakeDeliveryPutOnActivity;
import com.beltario.beltario_pda.ui.activity.main.BaseInfoActivity;
import com.beltario.beltario_pda.ui.activity.main.LoginActivity;
import com.beltario.beltario_pda.ui.activity.main.MainActivity;
import com.beltario.beltario_pda.ui.activity.main.MembersListActivity;
import com.beltario.beltario_pda.ui.activity.main.OperateStationActivity;
import com.beltario.beltario_pda.ui.activity.main.OperateUserActivity;
import com.beltario.beltario_pda.ui.activity.main.PrintSettingActivity;
import com.beltario.beltario_pda.ui.activity.main.SettingActivity;
import com.beltario.beltario_pda.ui.activity.main.SplashActivity;
import com.beltario.beltario_pda.ui.activity.main.SwitchFactoryActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves.B2BDownShelvesDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves.B2BOffConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves.B2BOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves.B2BScanActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.collect.B2BCollectStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.collect.B2BConfirmCollectActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.connect.B2BConnectConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.connect.B2BConnectStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review.B2BBoxDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review.B2BBoxListActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review.B2BConfirmCloseBoxActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review.B2BReviewConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review.B2BReviewStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review.B2BReviewTrayActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort.B2BSortConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort.B2BSortPosActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort.B2BSortStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity.B2BOutOfStockOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity.B2BOutScanPosActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity.B2BSubmitDiffActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.bigReview.ReviewBoxActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.bigReview.ReviewOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.collect.activity.CollectActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.activity.DetachActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.activity.DetachBatchActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.activity.DetachBindActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.activity.DetachDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupBuyReturnAllocationActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupBuyReturnGoodsActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupBuyReturnGoodsDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupBuyReturnStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupCollectActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupCompleteActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupCompleteStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupOutActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupQueryActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupSortCollectActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupSortDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupSortPickActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupSortStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.activity.OutPhotoActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.BoxActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.BoxDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.CodeScanActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.ReviewActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.ToBoxInfoActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.B2BOutBindContainerActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.B2BOutOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutListActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutListConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutSingleActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sampling.SamplingConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sampling.SamplingScanActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.scanOut.ScanOutActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.exception.CarExceptionStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.exception.ExceptionCommodityActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.exception.ExceptionGroupConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.exception.ExceptionOrderDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.exception.GroupExceptionStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.exception.SortExceptionTypeActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.multi.BatchSwitchActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.multi.ContainerActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.multi.GoodsDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.multi.SortGoodsActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.multi.StockActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.pad.BatchActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.pad.BindActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.pad.SortConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.single.SingleBatchActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.single.SingleBindActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.single.SingleCommonActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.single.SingleCommonConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.single.SingleOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.single.SingleSettingActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.down.DownConfirmActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.down.DownTaskActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.merge.MergeBatchActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.merge.MergeTaskActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.merge.MergeUnitActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.outSampling.EndProductOutSamplingActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.outSampling.EndProductOutSamplingConfirmActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.preSampling.PrePackSamplingActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.preSampling.PrePackTaskActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreInActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreInTrayActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreOutActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreOutDownActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreOutDownPosActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreOutDownTrayActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreOutSamplingActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreOutSamplingV2Activity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreOutScanEndProductActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreOutTrayActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.tray.PreTaskActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.tray.PreTrayActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.tray.PreUpShelfActivity;
import com.beltario.beltario_pda.ui.activity.task.activity.CompleteTaskActivity;
import com.beltario.beltario_pda.ui.activity.task.activity.CreateTaskActivity;
import com.beltario.beltario_pda.ui.activity.task.activity.TaskDetailActivity;
import com.beltario.beltario_pda.ui.activity.task.activity.TaskListActivity;
import com.beltario.beltario_pda.ui.activity.task.activity.TaskRankActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity.BoxCollectionDetailActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity.ScanBarCodeActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity.ScanBoxActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity.CarSortBindContainerActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity.CarSortDetailActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity.CarSortGoodsActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity.CarSortStartActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.activity.PosCleanUpHistoryActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.activity.PosCleanUpStartActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryAmountActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryBatchActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryErrorActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryInputBatchActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventorySelectMemberActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryStartActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.accept.ReplenishmentAcceptActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.accept.ReplenishmentGoodActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity.DownActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity.DownDetailActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity.DownOrderActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity.DownPosActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast.OffCommodityActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast.ReplenishmentDetailActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast.ReplenishmentListActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast.ReplenishmentOffActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast.ReplenishmentOnActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast.ReplenishmentScanActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast.ReplenishmentStockActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.record.RecordInfoActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.record.RecordScanActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.activity.RevertCommodityActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.activity.RevertPosActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common.TransferOffConfirmActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common.TransferOffScanCodeActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common.TransferOffSelectBatchActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common.TransferOnConfirmActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common.TransferOnScanCodeActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common.TransferOnSelectBatchActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.fast.TransferFastOffActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.fast.TransferFastOnActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.mark.TransferMarkActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.mark.TransferMarkOnActivity;

import dagger.Component;

/**
 * Activity Component
 */

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(GroupStatisticsActivity activity);

    /**
     * Returning void means the caller keeps using its own reference. Dagger also allows a
     * members-injection method to return the injected type, but none of these do.
     */
    void inject(InventoryInfoActivity activity);

    /**
     * Java picks the overload from the argument's static type at compile time, so inject(this)
     * inside CargoInventCommodityActivity binds here. A subclass with no overload of its own would
     * also bind here, and then only fields declared in this class and its supertypes would be
     * filled, not those declared in the subclass.
     */
    void inject(CargoInventCommodityActivity activity);
    /**
     * Each parameter type may appear only once. A second inject(CargoInventoryStartActivity) would
     * be a duplicate method signature, which javac rejects before Dagger processes the interface.
     */
    void inject(CargoInventoryStartActivity activity);
    void inject(ConfirmCloseBoxActivity activity);
    /**
     * Through the dependency, only what ApplicationComponent exposes via its own provision methods
     * is visible. Bindings inside its modules that it does not expose cannot reach
     * InventBoxDetailActivity through this component.
     */
    void inject(InventBoxDetailActivity activity);

    void inject(CollectDataActivity activity);

    /**
     * Members injection never constructs the activity. The Android framework creates
     * DataDetailActivity, and this call only fills members on that existing instance.
     */
    void inject(DataDetailActivity activity);


    /**
     * Declaration order in this interface means nothing to Dagger or Java. Grouping by feature
     * package, as the import list does, is only for reading, so a new overload can go anywhere.
     */
    void inject(BoxBindTrayActivity activity);
    void inject(BoxBindTrayConfirmActivity activity);
    void inject(BoxMarkMergeActivity activity);
    void inject(BoxMarkMergeConfirmActivity activity);
    /**
     * If ActivityModule and ApplicationComponent both provide the same unqualified type, Dagger
     * reports a duplicate binding for any activity here that injects it.
     */
    void inject(BoxMarkSplitActivity activity);
    void inject(BoxMarkSplitBatchActivity activity);
    void inject(BoxMarkSplitConfirmActivity activity);
    /**
     * A scoped component may hold only bindings of its own scope or unscoped ones. A provider
     * method in ActivityModule annotated with a different scope makes this component fail to
     * compile.
     */
    void inject(BoxReplenishmentActivity activity);
    void inject(BoxReplenishmentDetailActivity activity);
    void inject(BoxReplenishmentDownActivity activity);
    void inject(BoxReplenishmentUpActivity activity);
    void inject(BoxReplenishmentUpDetailActivity activity);

    void inject(BoxBindActivity activity);
    void inject(InBoxActivity activity);
    void inject(InBoxBatchActivity activity);
    /**
     * Calling inject again on the same activity re-runs every assignment. Scoped values come back
     * unchanged from the component's cache, while unscoped ones are replaced by new instances.
     */
    void inject(IntoBoxActivity activity);
    void inject(IntoCodeActivity activity);

    /**
     * Injected fields are not yet set inside the activity's constructor or field initializers,
     * because those run before any code can pass the finished instance to this method.
     */
    void inject(SortBindMarkActivity activity);
    void inject(SortBoxActivity activity);
    void inject(SortBoxMarkActivity activity);
    void inject(SortCarDetachActivity activity);
    /**
     * A field may ask for Provider<T> or Lazy<T> instead of T. With Lazy, the value is created on
     * the first get() and then reused by that Lazy, which moves the creation cost past the inject
     * call.
     */
    void inject(SortCarPickingActivity activity);
    void inject(SortCarPickingDetailActivity activity);
    void inject(SortCollectActivity activity);
    void inject(SortCollectionGoodsActivity activity);
    void inject(SortOperaMarkActivity activity);
    void inject(SortPickingActivity activity);
    void inject(SortPickingDetailActivity activity);
    void inject(SortTaskActivity activity);

    //<editor-fold desc="region 收货入库">
    void inject(BoxPrintActivity activity);
    /**
     * The editor-fold start and end comments around this group are IDE folding markers only. They
     * have no effect on the build, but each start needs a matching end for the IDE to fold the
     * group.
     */
    void inject(ChangeAmountActivity activity);
    void inject(InputColdChainPhotoActivity activity);
    void inject(ReceiptBoxChangeAmountActivity activity);
    void inject(ReceiptBoxChangeBatchActivity activity);
    void inject(ReceiptBoxDetailActivity activity);
    void inject(ReceiptScanBoxActivity activity);
    void inject(ReceiptScanGoodsActivity activity);
    void inject(SelectAssignBatchActivity activity);
    void inject(StorageGoodDetailActivity activity);
    void inject(StorageInActivity activity);
    void inject(TakeDeliveryActivity activity);
    void inject(WarehouseReceiptListActivity activity);
    void inject(WarehouseOrderListActivity activity);
    void inject(WarehouseReceiptActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 作业登记">
    void inject(InOrderListActivity activity);
    /**
     * Parameter names are irrelevant to Dagger; only the parameter type selects which activity's
     * members are written.
     */
    void inject(InRegisterActivity activity);
    void inject(ReturnRegisterActivity activity);
    void inject(ReturnRegisterConfirmActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 上架">
    void inject(MarkOnInfoActivity activity);
    void inject(MarkOnInfoDetailActivity activity);
    void inject(MarkOnReceiptActivity activity);
    void inject(PutOnEditCountActivity activity);
    void inject(PutOnScanCodeActivity activity);
    void inject(PutOnScanStockActivity activity);
    void inject(PutOnSelectBatchAcitvity activity);
    void inject(TakeDeliveryPutOnActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 主页">
    void inject(BaseInfoActivity activity);
    void inject(LoginActivity activity);
    /**
     * The generated injection code uses the passed instance only during the call and does not
     * store it. The activity stays reachable afterwards only through objects that were given a
     * reference to it.
     */
    void inject(MainActivity activity);
    void inject(MembersListActivity activity);
    void inject(OperateStationActivity activity);
    void inject(OperateUserActivity activity);
    void inject(PrintSettingActivity activity);
    /**
     * This is the imported SettingActivity from the main package. The other SettingActivity, in
     * the pad sort package, has the same simple name, so it cannot also be imported and is written
     * out in full in its own overload.
     */
    void inject(SettingActivity activity);
    void inject(SplashActivity activity);
    void inject(SwitchFactoryActivity activity);
    //</editor-fold>

    //<editor-fold desc="region b2b下架">
    void inject(B2BDownShelvesDetailActivity activity);
    /**
     * Each method takes an exact activity class rather than a shared base type, so each activity
     * receives only the members its own hierarchy declares. A field added to a common superclass
     * is still filled for every listed subclass, because supertype members are injected as part of
     * each call.
     */
    void inject(B2BOffConfirmActivity activity);
    void inject(B2BOrderActivity activity);
    void inject(B2BScanActivity activity);
    //</editor-fold>

    //<editor-fold desc="region b2b运单">
    void inject(B2BCollectStartActivity activity);
    void inject(B2BConfirmCollectActivity activity);
    /**
     * The component does not choose which screens it serves at run time. Every overload exists in
     * the generated class whether or not the activity it names ever calls it.
     */
    void inject(B2BConnectConfirmActivity activity);
    void inject(B2BConnectStartActivity activity);
    void inject(B2BBoxDetailActivity activity);
    void inject(B2BBoxListActivity activity);
    void inject(B2BConfirmCloseBoxActivity activity);
    /**
     * Overload resolution happens in javac, not Dagger. If an argument's static type is a common
     * superclass that is not listed, the call does not compile even when the runtime object is one
     * of the listed activities.
     */
    void inject(B2BReviewConfirmActivity activity);
    void inject(B2BReviewStartActivity activity);
    void inject(B2BReviewTrayActivity activity);
    void inject(B2BSortConfirmActivity activity);
    void inject(B2BSortPosActivity activity);
    void inject(B2BSortStartActivity activity);
    //</editor-fold>

    //<editor-fold desc="region B2b缺货">
    void inject(B2BOutOfStockOrderActivity activity);
    /**
     * Declaring a method for an activity that is never passed to inject still makes Dagger check
     * that activity's whole dependency set. Any unresolved binding there surfaces as a build
     * error.
     */
    void inject(B2BOutScanPosActivity activity);
    void inject(B2BSubmitDiffActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 详情复核">
    void inject(ReviewBoxActivity activity);
    void inject(ReviewOrderActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 集货">
    void inject(CollectActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 拆车">
    void inject(DetachActivity activity);
    void inject(DetachBatchActivity activity);
    void inject(DetachBindActivity activity);
    void inject(DetachDetailActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 拼团">
    void inject(GroupBuyReturnAllocationActivity activity);
    void inject(GroupBuyReturnGoodsActivity activity);
    void inject(GroupBuyReturnGoodsDetailActivity activity);
    void inject(GroupBuyReturnStartActivity activity);
    void inject(GroupCollectActivity activity);
    void inject(GroupCompleteActivity activity);
    void inject(GroupCompleteStartActivity activity);
    void inject(GroupOutActivity activity);
    void inject(GroupQueryActivity activity);
    void inject(GroupSortCollectActivity activity);
    void inject(GroupSortDetailActivity activity);
    void inject(GroupSortPickActivity activity);
    void inject(GroupSortStartActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 出库拍照">
    void inject(OutPhotoActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 出库复核">
    void inject(BoxActivity activity);
    /**
     * BoxActivity and BoxDetailActivity here are the imported classes of those simple names.
     * Similarly named types such as BoxBindActivity are separate types with their own overloads.
     */
    void inject(BoxDetailActivity activity);
    void inject(CodeScanActivity activity);
    void inject(ReviewActivity activity);
    void inject(ToBoxInfoActivity activity);
    //</editor-fold>

    //<editor-fold desc="region B2b出库">
    void inject(B2BOutBindContainerActivity activity);
    void inject(B2BOutOrderActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 出库公用">
    void inject(OutDetailActivity activity);
    void inject(OutListActivity activity);
    /**
     * Adding a screen requires both importing its class and declaring an overload. An inject(this)
     * call in an activity with no matching overload, and no listed supertype, fails to compile.
     */
    void inject(OutListConfirmActivity activity);
    void inject(OutSingleActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 抽检">
    void inject(SamplingConfirmActivity activity);
    void inject(SamplingScanActivity activity);
    //</editor-fold>

    //<editor-fold desc="region  扫描出库">
    void inject(ScanOutActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 异常件">
    void inject(CarExceptionStartActivity activity);
    void inject(ExceptionCommodityActivity activity);
    void inject(ExceptionGroupConfirmActivity activity);
    void inject(ExceptionOrderDetailActivity activity);
    void inject(GroupExceptionStartActivity activity);
    void inject(SortExceptionTypeActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 拣货模式_多次投篮">
    void inject(BatchSwitchActivity activity);
    /**
     * Nothing in this interface hooks into the Android lifecycle, so injection never happens on
     * its own. The activity has to call this method before any injected field is read.
     */
    void inject(ContainerActivity activity);
    void inject(GoodsDetailActivity activity);
    void inject(SortGoodsActivity activity);
    void inject(StockActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 拣货模式_pad拣货">
    void inject(BatchActivity activity);
    void inject(BindActivity activity);
    /**
     * Written fully qualified because its simple name matches the imported main-package
     * SettingActivity. The two are distinct types, so each has its own overload, and an
     * inject(this) call in either class binds to its own method.
     */
    void inject(com.beltario.beltario_pda.ui.activity.outStorage.sort.pad.SettingActivity activity);
    void inject(SortConfirmActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 拣货模式_单次投篮">
    void inject(SingleBatchActivity activity);
    void inject(SingleBindActivity activity);
    void inject(SingleCommonActivity activity);
    void inject(SingleCommonConfirmActivity activity);
    void inject(SingleOrderActivity activity);
    void inject(SingleSettingActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 预包装下单">
    void inject(DownConfirmActivity activity);
    void inject(DownTaskActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 预包装并单">
    void inject(MergeBatchActivity activity);
    void inject(MergeTaskActivity activity);
    void inject(MergeUnitActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 预包装出库">
    void inject(EndProductOutSamplingActivity activity);
    void inject(EndProductOutSamplingConfirmActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 预包装抽检">
    void inject(PrePackSamplingActivity activity);
    void inject(PrePackTaskActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 预包装转运">
    void inject(PreInActivity activity);
    /**
     * Overloads for classes that differ only by a suffix, such as PreOutSamplingActivity and
     * PreOutSamplingV2Activity below, are independent. Each injects only its own class hierarchy,
     * so a field added to one is not filled in the other unless that class declares it too.
     */
    void inject(PreInTrayActivity activity);
    void inject(PreOutActivity activity);
    void inject(PreOutDownActivity activity);
    void inject(PreOutDownPosActivity activity);
    void inject(PreOutDownTrayActivity activity);
    void inject(PreOutSamplingActivity activity);
    void inject(PreOutSamplingV2Activity activity);
    void inject(PreOutScanEndProductActivity activity);
    void inject(PreOutTrayActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 预包装上下架">
    void inject(PreTaskActivity activity);
    void inject(PreTrayActivity activity);
    void inject(PreUpShelfActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 任务">
    void inject(CompleteTaskActivity activity);
    /**
     * A field with a generic type such as List<String> needs a binding for exactly that
     * parameterized type. A binding for raw List or for List<Object> does not satisfy it.
     */
    void inject(CreateTaskActivity activity);
    void inject(TaskDetailActivity activity);
    void inject(TaskListActivity activity);
    void inject(TaskRankActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 返仓收货页面">
    void inject(BoxCollectionDetailActivity activity);
    void inject(ScanBarCodeActivity activity);
    void inject(ScanBoxActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 返仓分拣">
    void inject(CarSortBindContainerActivity activity);
    void inject(CarSortDetailActivity activity);
    void inject(CarSortGoodsActivity activity);
    void inject(CarSortStartActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 返仓整理页面">
    void inject(PosCleanUpHistoryActivity activity);
    void inject(PosCleanUpStartActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 盘点">
    void inject(InventoryAmountActivity activity);
    void inject(InventoryBatchActivity activity);
    void inject(InventoryErrorActivity activity);
    void inject(InventoryInputBatchActivity activity);
    void inject(InventorySelectMemberActivity activity);
    void inject(InventoryStartActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 返仓上架">
    void inject(ReplenishmentAcceptActivity activity);
    void inject(ReplenishmentGoodActivity activity);
    //</editor-fold>

    void inject(DownActivity activity);
    void inject(DownDetailActivity activity);
    void inject(DownOrderActivity activity);
    void inject(DownPosActivity activity);

    //<editor-fold desc="region 快速补货">
    void inject(OffCommodityActivity activity);
    void inject(ReplenishmentDetailActivity activity);
    void inject(ReplenishmentListActivity activity);
    void inject(ReplenishmentOffActivity activity);
    void inject(ReplenishmentOnActivity activity);
    void inject(ReplenishmentScanActivity activity);
    void inject(ReplenishmentStockActivity activity);
    //</editor-fold>

    void inject(RecordInfoActivity activity);
    void inject(RecordScanActivity activity);

    //<editor-fold desc="region 同货主转仓">
    void inject(RevertCommodityActivity activity);
    void inject(RevertPosActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 转仓">
    void inject(TransferOffConfirmActivity activity);
    void inject(TransferOffScanCodeActivity activity);
    void inject(TransferOffSelectBatchActivity activity);
    void inject(TransferOnConfirmActivity activity);
    void inject(TransferOnScanCodeActivity activity);
    void inject(TransferOnSelectBatchActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 快速转仓">
    void inject(TransferFastOffActivity activity);
    void inject(TransferFastOnActivity activity);
    //</editor-fold>

    //<editor-fold desc="region 转仓打标">
    void inject(TransferMarkActivity activity);
    /**
     * Dagger also looks for dependency cycles among all types reachable from these methods. A
     * cycle of bindings with no Provider or Lazy in between is reported at compile time.
     */
    void inject(TransferMarkOnActivity activity);
    //</editor-fold>
}

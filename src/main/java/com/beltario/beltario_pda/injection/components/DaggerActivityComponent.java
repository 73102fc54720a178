/*
 * Connects each listed screen to a presenter. Every inject overload takes one activity, builds a
 * new presenter with its no-argument constructor, and passes both to
 * BaseActivity_MembersInjector.injectMPresenter. The compiler picks the overload from the
 * argument's static type. All but two overloads forward to a private helper named after the
 * activity; the two WarehouseOrderList and WarehouseReceipt overloads make the call inline. The
 * component keeps no fields, so nothing is shared between calls or between screens. Many screens
 * are paired with the same presenter class, but each still gets its own object. A component can
 * only be obtained through Builder, and its build step needs an ApplicationComponent to have been
 * set first.
 */
package com.beltario.beltario_pda.injection.components;

import com.beltario.beltario_pda.injection.modules.ActivityModule;
import com.beltario.beltario_pda.ui.activity.data.GroupStatisticsActivity;
import com.beltario.beltario_pda.ui.activity.data.InventoryInfoActivity;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity.CargoInventCommodityActivity;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity.CargoInventoryStartActivity;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity.ConfirmCloseBoxActivity;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity.InventBoxDetailActivity;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.presenter.CargoInventPresenter;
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
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxMarkPresenter;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxPresenter;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxReplenishmentPresenter;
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
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortCollectionGoodsPresenter;
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortTaskPresenter;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.InReceiptPresenter;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.InRegisterPresenter;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.WareHousePresenter;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.WareHouseReceiptPresenter;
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
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.presenter.ReturnPresenter;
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
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BCollectPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BConnectPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BReviewPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BSortPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity.B2BOutOfStockOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity.B2BOutScanPosActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity.B2BSubmitDiffActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.presenter.B2BOutOfStockPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.bigReview.ReviewBoxActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.bigReview.ReviewOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.collect.activity.CollectActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.collect.presenter.CollectPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.activity.DetachActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.activity.DetachBatchActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.activity.DetachBindActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.activity.DetachDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.presenter.DetachPresenter;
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
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupBuyReturnPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupCollectPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupCompletePresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupOutPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupQueryPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupSortPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.activity.OutPhotoActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.presenter.OutPhotoPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.BoxActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.BoxDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.CodeScanActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.ReviewActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.ToBoxInfoActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.presenter.OutReviewPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.B2BOutBindContainerActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.B2BOutOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutListActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutListConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutSingleActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.presenter.OutSortPresenter;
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
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.ExceptionPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SingleSortPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SortPresenter;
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
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreInPresenter;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreOutDownPresenter;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreOutPresenter;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreOutSamplingPresenter;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PrePackDownPresenter;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PrePackMergePresenter;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PrePackSamplingPresenter;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreTrayPresenter;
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
import com.beltario.beltario_pda.ui.activity.task.presenter.TaskPresenter;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity.BoxCollectionDetailActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity.ScanBarCodeActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity.ScanBoxActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.presenter.BoxCollectionPresenter;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity.CarSortBindContainerActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity.CarSortDetailActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity.CarSortGoodsActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity.CarSortStartActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.presenter.CarSortPresenter;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.activity.PosCleanUpHistoryActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.activity.PosCleanUpStartActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.presenter.PosCleanUpPresenter;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryAmountActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryBatchActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryErrorActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryInputBatchActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventorySelectMemberActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryStartActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.presenter.InventoryPresenter;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.accept.ReplenishmentAcceptActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.accept.ReplenishmentGoodActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity.DownActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity.DownDetailActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity.DownOrderActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity.DownPosActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.presenter.DownPresenter;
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
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.presenter.RevertPresenter;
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
import com.beltario.beltario_pda.ui.base.BaseActivity_MembersInjector;
import com.beltario.beltario_pda.ui.presenterImp.data.CollectDataPresenter;
import com.beltario.beltario_pda.ui.presenterImp.data.DataDetailPresenter;
import com.beltario.beltario_pda.ui.presenterImp.data.GroupStatisticsPresenter;
import com.beltario.beltario_pda.ui.presenterImp.data.InverntoryInfoPresenter;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt.ChangeAmountPresenter;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt.StorageGoodDetailPresenter;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt.StorageInPresenter;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt.TakeDeliveryPresenter;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.MarkOnInfoDetailPresenter;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.MarkOnInfoPresenter;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.MarkOnReceiptPresenter;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.PutOnEditCountPresenter;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.PutOnScanCodePresenter;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.PutOnScanStockPresenter;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.PutOnSelectBatchPresenter;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.TakeDeliveryPutOnPresenter;
import com.beltario.beltario_pda.ui.presenterImp.main.BaseInfoPresenter;
import com.beltario.beltario_pda.ui.presenterImp.main.LoginPresenter;
import com.beltario.beltario_pda.ui.presenterImp.main.MainPresenter;
import com.beltario.beltario_pda.ui.presenterImp.main.MembersPresenter;
import com.beltario.beltario_pda.ui.presenterImp.main.SettingPresenter;
import com.beltario.beltario_pda.ui.presenterImp.main.SplashPresenter;
import com.beltario.beltario_pda.ui.presenterImp.main.SwitchFactoryPresenter;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b.B2BDownShelvesDetailPresenter;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b.B2BOffConfirmPresenter;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b.B2BOrderPresenter;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b.B2BScanPresenter;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.bigReview.ReviewPresenter;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.sampling.SamplingConfirmPresenter;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.sampling.SamplingScanPresenter;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.scanOut.ScanOutPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.accept.ReplenishmentAcceptPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.accept.ReplenishmentGoodPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast.ReplenishmentDetailPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast.ReplenishmentListPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast.ReplenishmentOffPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast.ReplenishmentOnPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast.ReplenishmentScanPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast.ReplenishmentStockPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.record.RecordInfoPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.record.RecordScanPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common.TransferOffConfirmPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common.TransferOffSelectBatchPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common.TransferOnConfirmPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common.TransferOnSelectBatchPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.fast.TransferFastOffPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.fast.TransferFastOnPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.mark.TransferMarkOnPresenter;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.mark.TransferMarkPresenter;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Keeps nothing from the ApplicationComponent that Builder.build passes in. The component
   * therefore has no state, and each inject result depends only on the activity argument and the
   * presenter class named in its helper.
   */
  private DaggerActivityComponent(ApplicationComponent applicationComponent) {

  }

  /**
   * This is the only way to create a component, because the constructor is private. The returned
   * Builder must be given an ApplicationComponent before build() is called, or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The compiler chooses this overload when the argument's static type is MainActivity. The helper
   * returns the same object it was given, so dropping that return value loses nothing.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Follows the same pattern as every other overload: delegate to the helper and ignore its
   * return. The helper builds its presenter afresh, so repeated calls never reuse an earlier
   * presenter.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(BaseInfoActivity baseInfoActivity) {
    injectBaseInfoActivity(baseInfoActivity);
  }

  @Override
  public void inject(OperateUserActivity operateUserActivity) {
    injectOperateUserActivity(operateUserActivity);
  }

  @Override
  public void inject(OperateStationActivity operateStationActivity) {
    injectOperateStationActivity(operateStationActivity);
  }

  @Override
  public void inject(SwitchFactoryActivity switchFactoryActivity) {
    injectSwitchFactoryActivity(switchFactoryActivity);
  }

  @Override
  public void inject(StorageInActivity storageInActivity) {
    injectStorageInActivity(storageInActivity);
  }

  @Override
  public void inject(TakeDeliveryActivity takeDeliveryActivity) {
    injectTakeDeliveryActivity(takeDeliveryActivity);
  }

  @Override
  public void inject(BoxPrintActivity boxPrintActivity) {
    injectBoxPrintActivity(boxPrintActivity);
  }

  /**
   * The fast transfer screens come in on and off pairs. Each screen in a pair goes to its own
   * helper and its own presenter class.
   */
  @Override
  public void inject(TransferFastOnActivity transferFastOnActivity) {
    injectTransferFastOnActivity(transferFastOnActivity);
  }

  @Override
  public void inject(TransferFastOffActivity transferFastOffActivity) {
    injectTransferFastOffActivity(transferFastOffActivity);
  }

  @Override
  public void inject(TransferMarkOnActivity transferMarkOnActivity) {
    injectTransferMarkOnActivity(transferMarkOnActivity);
  }

  @Override
  public void inject(StorageGoodDetailActivity storageGoodDetailActivity) {
    injectStorageGoodDetailActivity(storageGoodDetailActivity);
  }

  @Override
  public void inject(ChangeAmountActivity changeAmountActivity) {
    injectChangeAmountActivity(changeAmountActivity);
  }

  @Override
  public void inject(TakeDeliveryPutOnActivity takeDeliveryPutOnActivity) {
    injectTakeDeliveryPutOnActivity(takeDeliveryPutOnActivity);
  }

  @Override
  public void inject(PutOnScanCodeActivity putOnScanCodeActivity) {
    injectPutOnScanCodeActivity(putOnScanCodeActivity);
  }

  @Override
  public void inject(TransferMarkActivity transferMarkActivity) {
    injectTransferMarkActivity(transferMarkActivity);
  }

  @Override
  public void inject(MarkOnReceiptActivity markOnReceiptActivity) {
    injectMarkOnReceiptActivity(markOnReceiptActivity);
  }

  @Override
  public void inject(MarkOnInfoActivity markOnInfoActivity) {
    injectMarkOnInfoActivity(markOnInfoActivity);
  }

  @Override
  public void inject(MarkOnInfoDetailActivity markOnInfoDetailActivity) {
    injectMarkOnInfoDetailActivity(markOnInfoDetailActivity);
  }

  @Override
  public void inject(PutOnSelectBatchAcitvity putOnSelectBatchAcitvity) {
    injectPutOnSelectBatchAcitvity(putOnSelectBatchAcitvity);
  }

  @Override
  public void inject(PutOnScanStockActivity putOnScanStockActivity) {
    injectPutOnScanStockActivity(putOnScanStockActivity);
  }

  @Override
  public void inject(PutOnEditCountActivity putOnEditCountActivity) {
    injectPutOnEditCountActivity(putOnEditCountActivity);
  }

  @Override
  public void inject(CollectDataActivity collectDataActivity) {
    injectCollectDataActivity(collectDataActivity);
  }

  @Override
  public void inject(DataDetailActivity dataDetailActivity) {
    injectDataDetailActivity(dataDetailActivity);
  }

  @Override
  public void inject(InventoryInfoActivity inventoryInfoActivity) {
    injectInventoryInfoActivity(inventoryInfoActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(RecordScanActivity recordScanActivity) {
    injectRecordScanActivity(recordScanActivity);
  }

  @Override
  public void inject(RecordInfoActivity recordInfoActivity) {
    injectRecordInfoActivity(recordInfoActivity);
  }

  @Override
  public void inject(ReplenishmentListActivity replenishmentListActivity) {
    injectReplenishmentListActivity(replenishmentListActivity);
  }

  @Override
  public void inject(ReplenishmentOffActivity replenishmentOffActivity) {
    injectReplenishmentOffActivity(replenishmentOffActivity);
  }

  @Override
  public void inject(ReplenishmentOnActivity replenishmentOnActivity) {
    injectReplenishmentOnActivity(replenishmentOnActivity);
  }

  @Override
  public void inject(ReplenishmentDetailActivity replenishmentDetailActivity) {
    injectReplenishmentDetailActivity(replenishmentDetailActivity);
  }

  /**
   * Forwards to a helper whose presenter class is also given to TransferOffScanCodeActivity. The
   * two screens still get separate objects.
   */
  @Override
  public void inject(TransferOffSelectBatchActivity transferOffSelectBatchActivity) {
    injectTransferOffSelectBatchActivity(transferOffSelectBatchActivity);
  }

  @Override
  public void inject(TransferOffConfirmActivity transferOffConfirmActivity) {
    injectTransferOffConfirmActivity(transferOffConfirmActivity);
  }

  @Override
  public void inject(TransferOnSelectBatchActivity transferOnSelectBatchActivity) {
    injectTransferOnSelectBatchActivity(transferOnSelectBatchActivity);
  }

  @Override
  public void inject(TransferOnConfirmActivity transferOnConfirmActivity) {
    injectTransferOnConfirmActivity(transferOnConfirmActivity);
  }

  @Override
  public void inject(OffCommodityActivity offCommodityActivity) {
    injectOffCommodityActivity(offCommodityActivity);
  }

  @Override
  public void inject(ReplenishmentScanActivity replenishmentScanActivity) {
    injectReplenishmentScanActivity(replenishmentScanActivity);
  }

  @Override
  public void inject(ReplenishmentStockActivity replenishmentStockActivity) {
    injectReplenishmentStockActivity(replenishmentStockActivity);
  }

  @Override
  public void inject(ReplenishmentAcceptActivity replenishmentAcceptActivity) {
    injectReplenishmentAcceptActivity(replenishmentAcceptActivity);
  }

  @Override
  public void inject(ReplenishmentGoodActivity replenishmentGoodActivity) {
    injectReplenishmentGoodActivity(replenishmentGoodActivity);
  }

  /**
   * The helper for this scan-code screen does not use a presenter named after the screen; it
   * reuses TransferOffSelectBatchPresenter.
   */
  @Override
  public void inject(TransferOffScanCodeActivity transferOffScanCodeActivity) {
    injectTransferOffScanCodeActivity(transferOffScanCodeActivity);
  }

  @Override
  public void inject(TransferOnScanCodeActivity transferOnScanCodeActivity) {
    injectTransferOnScanCodeActivity(transferOnScanCodeActivity);
  }

  @Override
  public void inject(SamplingScanActivity samplingScanActivity) {
    injectSamplingScanActivity(samplingScanActivity);
  }

  @Override
  public void inject(SamplingConfirmActivity samplingConfirmActivity) {
    injectSamplingConfirmActivity(samplingConfirmActivity);
  }

  @Override
  public void inject(B2BOrderActivity b2BOrderActivity) {
    injectB2BOrderActivity(b2BOrderActivity);
  }

  @Override
  public void inject(B2BDownShelvesDetailActivity b2BDownShelvesDetailActivity) {
    injectB2BDownShelvesDetailActivity(b2BDownShelvesDetailActivity);
  }

  @Override
  public void inject(B2BScanActivity b2BScanActivity) {
    injectB2BScanActivity(b2BScanActivity);
  }

  @Override
  public void inject(B2BOffConfirmActivity b2BOffConfirmActivity) {
    injectB2BOffConfirmActivity(b2BOffConfirmActivity);
  }

  @Override
  public void inject(ReviewBoxActivity reviewBoxActivity) {
    injectReviewBoxActivity(reviewBoxActivity);
  }

  @Override
  public void inject(ReviewOrderActivity reviewOrderActivity) {
    injectReviewOrderActivity(reviewOrderActivity);
  }

  @Override
  public void inject(ScanOutActivity scanOutActivity) {
    injectScanOutActivity(scanOutActivity);
  }

  @Override
  public void inject(MembersListActivity membersListActivity) {
    injectMembersListActivity(membersListActivity);
  }

  /**
   * This overload starts the group of five multi-sort screens. All five forward to helpers that
   * build SortPresenter.
   */
  @Override
  public void inject(ContainerActivity containerActivity) {
    injectContainerActivity(containerActivity);
  }

  @Override
  public void inject(BatchSwitchActivity batchSwitchActivity) {
    injectBatchSwitchActivity(batchSwitchActivity);
  }

  @Override
  public void inject(StockActivity stockActivity) {
    injectStockActivity(stockActivity);
  }

  @Override
  public void inject(SortGoodsActivity sortGoodsActivity) {
    injectSortGoodsActivity(sortGoodsActivity);
  }

  @Override
  public void inject(GoodsDetailActivity goodsDetailActivity) {
    injectGoodsDetailActivity(goodsDetailActivity);
  }

  @Override
  public void inject(GroupStatisticsActivity groupStatisticsActivity) {
    injectGroupStatisticsActivity(groupStatisticsActivity);
  }

  @Override
  public void inject(DownOrderActivity downOrderActivity) {
    injectDownOrderActivity(downOrderActivity);
  }

  @Override
  public void inject(DownActivity downActivity) {
    injectDownActivity(downActivity);
  }

  @Override
  public void inject(DownPosActivity downPosActivity) {
    injectDownPosActivity(downPosActivity);
  }

  @Override
  public void inject(DownDetailActivity downDetailActivity) {
    injectDownDetailActivity(downDetailActivity);
  }

  @Override
  public void inject(InventoryStartActivity inventoryStartActivity) {
    injectInventoryStartActivity(inventoryStartActivity);
  }

  @Override
  public void inject(InventoryAmountActivity inventoryAmountActivity) {
    injectInventoryAmountActivity(inventoryAmountActivity);
  }

  @Override
  public void inject(InventoryBatchActivity inventoryBatchActivity) {
    injectInventoryBatchActivity(inventoryBatchActivity);
  }

  @Override
  public void inject(InventorySelectMemberActivity inventorySelectMemberActivity) {
    injectInventorySelectMemberActivity(inventorySelectMemberActivity);
  }

  @Override
  public void inject(DetachBatchActivity detachBatchActivity) {
    injectDetachBatchActivity(detachBatchActivity);
  }

  @Override
  public void inject(DetachBindActivity detachBindActivity) {
    injectDetachBindActivity(detachBindActivity);
  }

  @Override
  public void inject(DetachDetailActivity detachDetailActivity) {
    injectDetachDetailActivity(detachDetailActivity);
  }

  @Override
  public void inject(DetachActivity detachActivity) {
    injectDetachActivity(detachActivity);
  }

  @Override
  public void inject(IntoCodeActivity intoCodeActivity) {
    injectIntoCodeActivity(intoCodeActivity);
  }

  @Override
  public void inject(IntoBoxActivity intoBoxActivity) {
    injectIntoBoxActivity(intoBoxActivity);
  }

  @Override
  public void inject(InBoxActivity inBoxActivity) {
    injectInBoxActivity(inBoxActivity);
  }

  @Override
  public void inject(InBoxBatchActivity inBoxBatchActivity) {
    injectInBoxBatchActivity(inBoxBatchActivity);
  }

  @Override
  public void inject(BoxBindActivity boxBindActivity) {
    injectBoxBindActivity(boxBindActivity);
  }

  @Override
  public void inject(BoxBindTrayActivity boxBindTrayActivity) {
    injectBoxBindTrayActivity(boxBindTrayActivity);
  }

  @Override
  public void inject(BoxBindTrayConfirmActivity boxBindTrayConfirmActivity) {
    injectBoxBindTrayConfirmActivity(boxBindTrayConfirmActivity);
  }

  @Override
  public void inject(BoxMarkSplitActivity boxMarkSplitActivity) {
    injectBoxMarkSplitActivity(boxMarkSplitActivity);
  }

  @Override
  public void inject(BoxMarkSplitBatchActivity boxMarkSplitBatchActivity) {
    injectBoxMarkSplitBatchActivity(boxMarkSplitBatchActivity);
  }

  @Override
  public void inject(BoxMarkSplitConfirmActivity boxMarkSplitConfirmActivity) {
    injectBoxMarkSplitConfirmActivity(boxMarkSplitConfirmActivity);
  }

  @Override
  public void inject(BoxMarkMergeActivity boxMarkMergeActivity) {
    injectBoxMarkMergeActivity(boxMarkMergeActivity);
  }

  @Override
  public void inject(BoxMarkMergeConfirmActivity boxMarkMergeConfirmActivity) {
    injectBoxMarkMergeConfirmActivity(boxMarkMergeConfirmActivity);
  }

  @Override
  public void inject(SortCollectionGoodsActivity sortCollectionGoodsActivity) {
    injectSortCollectionGoodsActivity(sortCollectionGoodsActivity);
  }

  @Override
  public void inject(BoxReplenishmentActivity boxReplenishmentActivity) {
    injectBoxReplenishmentActivity(boxReplenishmentActivity);
  }

  @Override
  public void inject(BoxReplenishmentDownActivity boxReplenishmentDownActivity) {
    injectBoxReplenishmentDownActivity(boxReplenishmentDownActivity);
  }

  @Override
  public void inject(BoxReplenishmentDetailActivity boxReplenishmentDetailActivity) {
    injectBoxReplenishmentDetailActivity(boxReplenishmentDetailActivity);
  }

  @Override
  public void inject(BoxReplenishmentUpActivity boxReplenishmentUpActivity) {
    injectBoxReplenishmentUpActivity(boxReplenishmentUpActivity);
  }

  /**
   * This overload starts the eleven sort-task screens. Each of their helpers builds a
   * SortTaskPresenter.
   */
  @Override
  public void inject(SortTaskActivity sortTaskActivity) {
    injectSortTaskActivity(sortTaskActivity);
  }

  @Override
  public void inject(SortBoxActivity sortBoxActivity) {
    injectSortBoxActivity(sortBoxActivity);
  }

  @Override
  public void inject(SortBoxMarkActivity sortBoxMarkActivity) {
    injectSortBoxMarkActivity(sortBoxMarkActivity);
  }

  @Override
  public void inject(SortCollectActivity sortCollectActivity) {
    injectSortCollectActivity(sortCollectActivity);
  }

  @Override
  public void inject(SortBindMarkActivity sortBindMarkActivity) {
    injectSortBindMarkActivity(sortBindMarkActivity);
  }

  @Override
  public void inject(SortPickingActivity sortPickingActivity) {
    injectSortPickingActivity(sortPickingActivity);
  }

  @Override
  public void inject(SortOperaMarkActivity sortOperaMarkActivity) {
    injectSortOperaMarkActivity(sortOperaMarkActivity);
  }

  @Override
  public void inject(SortPickingDetailActivity sortPickingDetailActivity) {
    injectSortPickingDetailActivity(sortPickingDetailActivity);
  }

  @Override
  public void inject(SortCarPickingDetailActivity sortCarPickingDetailActivity) {
    injectSortCarPickingDetailActivity(sortCarPickingDetailActivity);
  }

  @Override
  public void inject(SortCarPickingActivity sortCarPickingActivity) {
    injectSortCarPickingActivity(sortCarPickingActivity);
  }

  @Override
  public void inject(SortCarDetachActivity sortCarDetachActivity) {
    injectSortCarDetachActivity(sortCarDetachActivity);
  }

  @Override
  public void inject(CarSortDetailActivity carSortDetailActivity) {
    injectCarSortDetailActivity(carSortDetailActivity);
  }

  @Override
  public void inject(BoxReplenishmentUpDetailActivity boxReplenishmentUpDetailActivity) {
    injectBoxReplenishmentUpDetailActivity(boxReplenishmentUpDetailActivity);
  }

  @Override
  public void inject(CarSortStartActivity carSortStartActivity) {
    injectCarSortStartActivity(carSortStartActivity);
  }

  @Override
  public void inject(CarSortBindContainerActivity carSortBindContainerActivity) {
    injectCarSortBindContainerActivity(carSortBindContainerActivity);
  }

  @Override
  public void inject(CarSortGoodsActivity carSortGoodsActivity) {
    injectCarSortGoodsActivity(carSortGoodsActivity);
  }

  @Override
  public void inject(GroupSortStartActivity groupSortStartActivity) {
    injectGroupSortStartActivity(groupSortStartActivity);
  }

  @Override
  public void inject(GroupSortPickActivity groupSortPickActivity) {
    injectGroupSortPickActivity(groupSortPickActivity);
  }

  @Override
  public void inject(GroupSortDetailActivity groupSortDetailActivity) {
    injectGroupSortDetailActivity(groupSortDetailActivity);
  }

  @Override
  public void inject(GroupBuyReturnGoodsActivity groupBuyReturnGoodsActivity) {
    injectGroupBuyReturnGoodsActivity(groupBuyReturnGoodsActivity);
  }

  @Override
  public void inject(GroupBuyReturnStartActivity groupBuyReturnStartActivity) {
    injectGroupBuyReturnStartActivity(groupBuyReturnStartActivity);
  }

  @Override
  public void inject(GroupOutActivity groupOutActivity) {
    injectGroupOutActivity(groupOutActivity);
  }

  @Override
  public void inject(GroupCollectActivity groupCollectActivity) {
    injectGroupCollectActivity(groupCollectActivity);
  }

  @Override
  public void inject(GroupBuyReturnAllocationActivity groupBuyReturnAllocationActivity) {
    injectGroupBuyReturnAllocationActivity(groupBuyReturnAllocationActivity);
  }

  @Override
  public void inject(GroupBuyReturnGoodsDetailActivity groupBuyReturnGoodsDetailActivity) {
    injectGroupBuyReturnGoodsDetailActivity(groupBuyReturnGoodsDetailActivity);
  }

  @Override
  public void inject(GroupQueryActivity groupQueryActivity) {
    injectGroupQueryActivity(groupQueryActivity);
  }

  @Override
  public void inject(GroupCompleteActivity groupCompleteActivity) {
    injectGroupCompleteActivity(groupCompleteActivity);
  }

  @Override
  public void inject(InventoryErrorActivity inventoryErrorActivity) {
    injectInventoryErrorActivity(inventoryErrorActivity);
  }

  @Override
  public void inject(InventoryInputBatchActivity inventoryInputBatchActivity) {
    injectInventoryInputBatchActivity(inventoryInputBatchActivity);
  }

  @Override
  public void inject(OutSingleActivity outSingleActivity) {
    injectOutSingleActivity(outSingleActivity);
  }

  @Override
  public void inject(OutDetailActivity outDetailActivity) {
    injectOutDetailActivity(outDetailActivity);
  }

  @Override
  public void inject(OutListActivity outListActivity) {
    injectOutListActivity(outListActivity);
  }

  @Override
  public void inject(OutListConfirmActivity outListConfirmActivity) {
    injectOutListConfirmActivity(outListConfirmActivity);
  }

  @Override
  public void inject(GroupSortCollectActivity groupSortCollectActivity) {
    injectGroupSortCollectActivity(groupSortCollectActivity);
  }

  @Override
  public void inject(CodeScanActivity codeScanActivity) {
    injectCodeScanActivity(codeScanActivity);
  }

  @Override
  public void inject(ReviewActivity reviewActivity) {
    injectReviewActivity(reviewActivity);
  }

  @Override
  public void inject(ToBoxInfoActivity toBoxInfoActivity) {
    injectToBoxInfoActivity(toBoxInfoActivity);
  }

  @Override
  public void inject(BoxActivity boxActivity) {
    injectBoxActivity(boxActivity);
  }

  @Override
  public void inject(BoxDetailActivity boxDetailActivity) {
    injectBoxDetailActivity(boxDetailActivity);
  }

  @Override
  public void inject(PrintSettingActivity printSettingActivity) {
    injectPrintSettingActivity(printSettingActivity);
  }

  @Override
  public void inject(B2BOutOrderActivity b2BOutOrderActivity) {
    injectB2BOutOrderActivity(b2BOutOrderActivity);
  }

  @Override
  public void inject(B2BOutBindContainerActivity b2BOutBindContainerActivity) {
    injectB2BOutBindContainerActivity(b2BOutBindContainerActivity);
  }

  @Override
  public void inject(B2BOutOfStockOrderActivity b2BOutOfStockOrderActivity) {
    injectB2BOutOfStockOrderActivity(b2BOutOfStockOrderActivity);
  }

  @Override
  public void inject(B2BSubmitDiffActivity b2BSubmitDiffActivity) {
    injectB2BSubmitDiffActivity(b2BSubmitDiffActivity);
  }

  @Override
  public void inject(B2BOutScanPosActivity b2BOutScanPosActivity) {
    injectB2BOutScanPosActivity(b2BOutScanPosActivity);
  }

  @Override
  public void inject(DownTaskActivity downTaskActivity) {
    injectDownTaskActivity(downTaskActivity);
  }

  @Override
  public void inject(DownConfirmActivity downConfirmActivity) {
    injectDownConfirmActivity(downConfirmActivity);
  }

  @Override
  public void inject(MergeTaskActivity mergeTaskActivity) {
    injectMergeTaskActivity(mergeTaskActivity);
  }

  @Override
  public void inject(MergeUnitActivity mergeUnitActivity) {
    injectMergeUnitActivity(mergeUnitActivity);
  }

  @Override
  public void inject(MergeBatchActivity mergeBatchActivity) {
    injectMergeBatchActivity(mergeBatchActivity);
  }

  @Override
  public void inject(PreTrayActivity preTrayActivity) {
    injectPreTrayActivity(preTrayActivity);
  }

  @Override
  public void inject(PreUpShelfActivity preUpShelfActivity) {
    injectPreUpShelfActivity(preUpShelfActivity);
  }

  @Override
  public void inject(PreTaskActivity preTaskActivity) {
    injectPreTaskActivity(preTaskActivity);
  }

  @Override
  public void inject(PrePackTaskActivity prePackTaskActivity) {
    injectPrePackTaskActivity(prePackTaskActivity);
  }

  @Override
  public void inject(PrePackSamplingActivity prePackSamplingActivity) {
    injectPrePackSamplingActivity(prePackSamplingActivity);
  }

  @Override
  public void inject(PreInActivity preInActivity) {
    injectPreInActivity(preInActivity);
  }

  @Override
  public void inject(PreInTrayActivity preInTrayActivity) {
    injectPreInTrayActivity(preInTrayActivity);
  }

  @Override
  public void inject(PreOutActivity preOutActivity) {
    injectPreOutActivity(preOutActivity);
  }

  @Override
  public void inject(PreOutTrayActivity preOutTrayActivity) {
    injectPreOutTrayActivity(preOutTrayActivity);
  }

  @Override
  public void inject(PreOutSamplingActivity preOutSamplingActivity) {
    injectPreOutSamplingActivity(preOutSamplingActivity);
  }

  @Override
  public void inject(EndProductOutSamplingActivity endProductOutSamplingActivity) {
    injectEndProductOutSamplingActivity(endProductOutSamplingActivity);
  }

  @Override
  public void inject(EndProductOutSamplingConfirmActivity endProductOutSamplingConfirmActivity) {
    injectEndProductOutSamplingConfirmActivity(endProductOutSamplingConfirmActivity);
  }

  /**
   * This overload starts the single-sort screens. Their helpers, along with the pad Batch, Bind,
   * Setting and SortConfirm helpers, all build a SingleSortPresenter.
   */
  @Override
  public void inject(SingleCommonActivity singleCommonActivity) {
    injectSingleCommonActivity(singleCommonActivity);
  }

  @Override
  public void inject(SingleBatchActivity singleBatchActivity) {
    injectSingleBatchActivity(singleBatchActivity);
  }

  @Override
  public void inject(SingleBindActivity singleBindActivity) {
    injectSingleBindActivity(singleBindActivity);
  }

  @Override
  public void inject(SingleSettingActivity singleSettingActivity) {
    injectSingleSettingActivity(singleSettingActivity);
  }

  @Override
  public void inject(SingleCommonConfirmActivity singleCommonConfirmActivity) {
    injectSingleCommonConfirmActivity(singleCommonConfirmActivity);
  }

  @Override
  public void inject(SingleOrderActivity singleOrderActivity) {
    injectSingleOrderActivity(singleOrderActivity);
  }

  @Override
  public void inject(ScanBoxActivity scanBoxActivity) {
    injectScanBoxActivity(scanBoxActivity);
  }

  @Override
  public void inject(ScanBarCodeActivity scanBarCodeActivity) {
    injectScanBarCodeActivity(scanBarCodeActivity);
  }

  @Override
  public void inject(BoxCollectionDetailActivity boxCollectionDetailActivity) {
    injectBoxCollectionDetailActivity(boxCollectionDetailActivity);
  }

  @Override
  public void inject(OutPhotoActivity outPhotoActivity) {
    injectOutPhotoActivity(outPhotoActivity);
  }

  @Override
  public void inject(WarehouseReceiptListActivity warehouseReceiptListActivity) {
    injectWarehouseReceiptListActivity(warehouseReceiptListActivity);
  }

  /**
   * Unlike its neighbours, this overload calls the injector directly instead of going through a
   * helper. The effect is the same as the helper pattern: one new WareHousePresenter per call.
   */
  @Override
  public void inject(WarehouseOrderListActivity warehouseOrderListActivity) {
    BaseActivity_MembersInjector.injectMPresenter(warehouseOrderListActivity, new WareHousePresenter());
  }

  /**
   * Uses the WareHousePresenter class, like WarehouseOrderListActivity, but makes its own instance
   * with new, so the two screens never hold the same presenter object.
   */
  @Override
  public void inject(WarehouseReceiptActivity warehouseReceiptActivity) {
    BaseActivity_MembersInjector.injectMPresenter(warehouseReceiptActivity, new WareHousePresenter());
  }

  @Override
  public void inject(ReceiptScanBoxActivity receiptScanBoxActivity) {
    injectReceiptScanBoxActivity(receiptScanBoxActivity);
  }

  @Override
  public void inject(ReceiptScanGoodsActivity receiptScanGoodsActivity) {
    injectReceiptScanGoodsActivity(receiptScanGoodsActivity);
  }

  @Override
  public void inject(ReceiptBoxDetailActivity receiptBoxDetailActivity) {
    injectReceiptBoxDetailActivity(receiptBoxDetailActivity);
  }

  @Override
  public void inject(ReceiptBoxChangeAmountActivity receiptBoxChangeAmountActivity) {
    injectReceiptBoxChangeAmountActivity(receiptBoxChangeAmountActivity);
  }

  @Override
  public void inject(ReceiptBoxChangeBatchActivity receiptBoxChangeBatchActivity) {
    injectReceiptBoxChangeBatchActivity(receiptBoxChangeBatchActivity);
  }

  @Override
  public void inject(RevertCommodityActivity revertCommodityActivity) {
    injectRevertCommodityActivity(revertCommodityActivity);
  }

  @Override
  public void inject(RevertPosActivity revertPosActivity) {
    injectRevertPosActivity(revertPosActivity);
  }

  @Override
  public void inject(CollectActivity collectActivity) {
    injectCollectActivity(collectActivity);
  }

  @Override
  public void inject(SelectAssignBatchActivity selectAssignBatchActivity) {
    injectSelectAssignBatchActivity(selectAssignBatchActivity);
  }

  @Override
  public void inject(InputColdChainPhotoActivity inputColdChainPhotoActivity) {
    injectInputColdChainPhotoActivity(inputColdChainPhotoActivity);
  }

  @Override
  public void inject(PreOutDownActivity preOutDownActivity) {
    injectPreOutDownActivity(preOutDownActivity);
  }

  @Override
  public void inject(PreOutDownPosActivity preOutDownPosActivity) {
    injectPreOutDownPosActivity(preOutDownPosActivity);
  }

  @Override
  public void inject(PreOutDownTrayActivity preOutDownTrayActivity) {
    injectPreOutDownTrayActivity(preOutDownTrayActivity);
  }

  @Override
  public void inject(PreOutScanEndProductActivity preOutScanEndProductActivity) {
    injectPreOutScanEndProductActivity(preOutScanEndProductActivity);
  }

  @Override
  public void inject(PreOutSamplingV2Activity preOutSamplingV2Activity) {
    injectPreOutSamplingV2Activity(preOutSamplingV2Activity);
  }

  @Override
  public void inject(PosCleanUpStartActivity posCleanUpStartActivity) {
    injectPosCleanUpStartActivity(posCleanUpStartActivity);
  }

  @Override
  public void inject(InOrderListActivity inOrderListActivity) {
    injectInOrderListActivity(inOrderListActivity);
  }

  @Override
  public void inject(InRegisterActivity inRegisterActivity) {
    injectInRegisterActivity(inRegisterActivity);
  }

  @Override
  public void inject(PosCleanUpHistoryActivity posCleanUpHistoryActivity) {
    injectPosCleanUpHistoryActivity(posCleanUpHistoryActivity);
  }

  @Override
  public void inject(CreateTaskActivity createTaskActivity) {
    injectCreateTaskActivity(createTaskActivity);
  }

  @Override
  public void inject(CompleteTaskActivity completeTaskActivity) {
    injectCompleteTaskActivity(completeTaskActivity);
  }

  @Override
  public void inject(TaskListActivity taskListActivity) {
    injectTaskListActivity(taskListActivity);
  }

  @Override
  public void inject(TaskDetailActivity taskDetailActivity) {
    injectTaskDetailActivity(taskDetailActivity);
  }

  @Override
  public void inject(GroupExceptionStartActivity groupExceptionStartActivity) {
    injectGroupExceptionStartActivity(groupExceptionStartActivity);
  }

  @Override
  public void inject(ExceptionCommodityActivity exceptionCommodityActivity) {
    injectExceptionCommodityActivity(exceptionCommodityActivity);
  }

  @Override
  public void inject(ExceptionGroupConfirmActivity exceptionGroupConfirmActivity) {
    injectExceptionGroupConfirmActivity(exceptionGroupConfirmActivity);
  }

  @Override
  public void inject(SortExceptionTypeActivity sortExceptionTypeActivity) {
    injectSortExceptionTypeActivity(sortExceptionTypeActivity);
  }

  @Override
  public void inject(CarExceptionStartActivity carExceptionStartActivity) {
    injectCarExceptionStartActivity(carExceptionStartActivity);
  }

  @Override
  public void inject(ExceptionOrderDetailActivity exceptionOrderDetailActivity) {
    injectExceptionOrderDetailActivity(exceptionOrderDetailActivity);
  }

  @Override
  public void inject(BatchActivity batchActivity) {
    injectBatchActivity(batchActivity);
  }

  @Override
  public void inject(BindActivity bindActivity) {
    injectBindActivity(bindActivity);
  }

  /**
   * The fully qualified name is needed because the imported SettingActivity is the one in the main
   * package. This overload goes to injectSettingActivity2 and a SingleSortPresenter, not to the
   * SettingPresenter used by the main settings screen.
   */
  @Override
  public void inject(com.beltario.beltario_pda.ui.activity.outStorage.sort.pad.SettingActivity settingActivity) {
    injectSettingActivity2(settingActivity);
  }

  @Override
  public void inject(SortConfirmActivity sortConfirmActivity) {
    injectSortConfirmActivity(sortConfirmActivity);
  }

  @Override
  public void inject(GroupCompleteStartActivity groupCompleteStartActivity) {
    injectGroupCompleteStartActivity(groupCompleteStartActivity);
  }

  @Override
  public void inject(ReturnRegisterActivity returnRegisterActivity) {
    injectReturnRegisterActivity(returnRegisterActivity);
  }

  @Override
  public void inject(ReturnRegisterConfirmActivity returnRegisterConfirmActivity) {
    injectReturnRegisterConfirmActivity(returnRegisterConfirmActivity);
  }

  @Override
  public void inject(B2BSortStartActivity b2BSortStartActivity) {
    injectB2BSortStartActivity(b2BSortStartActivity);
  }

  @Override
  public void inject(B2BSortPosActivity b2BSortPosActivity) {
    injectB2BSortPosActivity(b2BSortPosActivity);
  }

  @Override
  public void inject(B2BSortConfirmActivity b2BSortConfirmActivity) {
    injectB2BSortConfirmActivity(b2BSortConfirmActivity);
  }

  @Override
  public void inject(B2BCollectStartActivity b2BCollectStartActivity) {
    injectB2BCollectStartActivity(b2BCollectStartActivity);
  }

  @Override
  public void inject(B2BReviewStartActivity b2BReviewStartActivity) {
    injectB2BReviewStartActivity(b2BReviewStartActivity);
  }

  @Override
  public void inject(B2BReviewTrayActivity b2BReviewTrayActivity) {
    injectB2BReviewTrayActivity(b2BReviewTrayActivity);
  }

  @Override
  public void inject(B2BReviewConfirmActivity b2BReviewConfirmActivity) {
    injectB2BReviewConfirmActivity(b2BReviewConfirmActivity);
  }

  @Override
  public void inject(B2BConfirmCollectActivity b2BConfirmCollectActivity) {
    injectB2BConfirmCollectActivity(b2BConfirmCollectActivity);
  }

  @Override
  public void inject(TaskRankActivity taskRankActivity) {
    injectTaskRankActivity(taskRankActivity);
  }

  @Override
  public void inject(B2BConnectStartActivity b2BConnectStartActivity) {
    injectB2BConnectStartActivity(b2BConnectStartActivity);
  }

  @Override
  public void inject(B2BConnectConfirmActivity b2BConnectConfirmActivity) {
    injectB2BConnectConfirmActivity(b2BConnectConfirmActivity);
  }

  @Override
  public void inject(B2BBoxListActivity b2BBoxListActivity) {
    injectB2BBoxListActivity(b2BBoxListActivity);
  }

  @Override
  public void inject(B2BBoxDetailActivity b2BBoxDetailActivity) {
    injectB2BBoxDetailActivity(b2BBoxDetailActivity);
  }

  @Override
  public void inject(B2BConfirmCloseBoxActivity b2BConfirmCloseBoxActivity) {
    injectB2BConfirmCloseBoxActivity(b2BConfirmCloseBoxActivity);
  }

  /**
   * This overload starts the cargo inventory screens. All four of their helpers build
   * CargoInventPresenter.
   */
  @Override
  public void inject(CargoInventoryStartActivity cargoInventoryStartActivity) {
    injectCargoInventoryStartActivity(cargoInventoryStartActivity);
  }

  @Override
  public void inject(CargoInventCommodityActivity cargoInventCommodityActivity) {
    injectCargoInventCommodityActivity(cargoInventCommodityActivity);
  }

  @Override
  public void inject(ConfirmCloseBoxActivity confirmCloseBoxActivity) {
    injectConfirmCloseBoxActivity(confirmCloseBoxActivity);
  }

  @Override
  public void inject(InventBoxDetailActivity inventBoxDetailActivity) {
    injectInventBoxDetailActivity(inventBoxDetailActivity);
  }

  /**
   * Creates a new MainPresenter on every call and passes it, with the activity, to the shared base
   * injector. For example, calling inject twice on one screen passes two different presenters, the
   * second after the first.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MainPresenter());
    return instance;
  }

  /**
   * SplashPresenter is paired with this screen only. It is built with no arguments, so it gets
   * nothing from this component.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SplashPresenter());
    return instance;
  }

  /**
   * LoginPresenter serves only LoginActivity. It is constructed inline rather than taken from a
   * provider, so no scoping or caching links one call to the next.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  /**
   * BaseInfoPresenter is also given to OperateUserActivity and OperateStationActivity. Sharing the
   * class does not mean sharing an object, because each of the three helpers calls new.
   */
  private BaseInfoActivity injectBaseInfoActivity(BaseInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BaseInfoPresenter());
    return instance;
  }

  /**
   * Uses the same presenter class as BaseInfoActivity. Each helper names its class separately, so
   * switching the class here changes only this screen.
   */
  private OperateUserActivity injectOperateUserActivity(OperateUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BaseInfoPresenter());
    return instance;
  }

  /**
   * This is the third screen given BaseInfoPresenter. Like the other two it gets its own instance,
   * so it never holds the same object as OperateUserActivity.
   */
  private OperateStationActivity injectOperateStationActivity(OperateStationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BaseInfoPresenter());
    return instance;
  }

  /**
   * SwitchFactoryPresenter is used here only. The helper returns its argument unchanged, and the
   * public inject discards that result.
   */
  private SwitchFactoryActivity injectSwitchFactoryActivity(SwitchFactoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SwitchFactoryPresenter());
    return instance;
  }

  /**
   * Makes one new StorageInPresenter per call. The presenter takes no constructor arguments, so
   * none of this component's inputs reach it.
   */
  private StorageInActivity injectStorageInActivity(StorageInActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new StorageInPresenter());
    return instance;
  }

  /**
   * TakeDeliveryPresenter is also given to SelectAssignBatchActivity and
   * InputColdChainPhotoActivity, each with its own new instance.
   */
  private TakeDeliveryActivity injectTakeDeliveryActivity(TakeDeliveryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TakeDeliveryPresenter());
    return instance;
  }

  /**
   * BoxPrintActivity is the only screen given InReceiptPresenter. Its neighbours in the receipt
   * package are paired with other presenter classes.
   */
  private BoxPrintActivity injectBoxPrintActivity(BoxPrintActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InReceiptPresenter());
    return instance;
  }

  /**
   * TransferFastOnPresenter is paired with this screen only. Its off-shelf counterpart uses the
   * separate TransferFastOffPresenter class.
   */
  private TransferFastOnActivity injectTransferFastOnActivity(TransferFastOnActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TransferFastOnPresenter());
    return instance;
  }

  /**
   * Mirrors the fast on-shelf helper but uses TransferFastOffPresenter, so the two fast transfer
   * screens never share a presenter class.
   */
  private TransferFastOffActivity injectTransferFastOffActivity(TransferFastOffActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TransferFastOffPresenter());
    return instance;
  }

  /**
   * Gets TransferMarkOnPresenter, a different class from the TransferMarkPresenter given to
   * TransferMarkActivity.
   */
  private TransferMarkOnActivity injectTransferMarkOnActivity(TransferMarkOnActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TransferMarkOnPresenter());
    return instance;
  }

  /**
   * StorageGoodDetailPresenter serves only this detail screen. It is separate from the
   * StorageInPresenter built for StorageInActivity.
   */
  private StorageGoodDetailActivity injectStorageGoodDetailActivity(StorageGoodDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new StorageGoodDetailPresenter());
    return instance;
  }

  /**
   * ChangeAmountPresenter is used here only. ReceiptBoxChangeAmountActivity is given
   * WareHouseReceiptPresenter instead.
   */
  private ChangeAmountActivity injectChangeAmountActivity(ChangeAmountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ChangeAmountPresenter());
    return instance;
  }

  /**
   * TakeDeliveryPutOnPresenter is a different class from the TakeDeliveryPresenter used by the
   * receipt screens. A new one is made per call.
   */
  private TakeDeliveryPutOnActivity injectTakeDeliveryPutOnActivity(TakeDeliveryPutOnActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TakeDeliveryPutOnPresenter());
    return instance;
  }

  /**
   * Each PutOn screen in the shelf package has its own presenter class. This one gets
   * PutOnScanCodePresenter, built fresh on every call.
   */
  private PutOnScanCodeActivity injectPutOnScanCodeActivity(PutOnScanCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PutOnScanCodePresenter());
    return instance;
  }

  /**
   * TransferMarkPresenter is used here only. The related TransferMarkOnActivity is given
   * TransferMarkOnPresenter.
   */
  private TransferMarkActivity injectTransferMarkActivity(TransferMarkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TransferMarkPresenter());
    return instance;
  }

  /**
   * Each of the three MarkOn screens gets its own presenter class; this one gets
   * MarkOnReceiptPresenter.
   */
  private MarkOnReceiptActivity injectMarkOnReceiptActivity(MarkOnReceiptActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MarkOnReceiptPresenter());
    return instance;
  }

  /**
   * Uses MarkOnInfoPresenter, which differs from the detail screen's MarkOnInfoDetailPresenter, so
   * the list and detail screens never share a presenter type.
   */
  private MarkOnInfoActivity injectMarkOnInfoActivity(MarkOnInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MarkOnInfoPresenter());
    return instance;
  }

  /**
   * Pairs the detail screen with MarkOnInfoDetailPresenter. Because the presenter is new on each
   * call, nothing passes from MarkOnInfoActivity's presenter through this component.
   */
  private MarkOnInfoDetailActivity injectMarkOnInfoDetailActivity(MarkOnInfoDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MarkOnInfoDetailPresenter());
    return instance;
  }

  /**
   * Builds a PutOnSelectBatchPresenter for this batch selection screen. No other screen in this
   * component uses that presenter class.
   */
  private PutOnSelectBatchAcitvity injectPutOnSelectBatchAcitvity(PutOnSelectBatchAcitvity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PutOnSelectBatchPresenter());
    return instance;
  }

  /**
   * Makes one PutOnScanStockPresenter per call, constructed without arguments, and passes it to
   * the base injector with the activity.
   */
  private PutOnScanStockActivity injectPutOnScanStockActivity(PutOnScanStockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PutOnScanStockPresenter());
    return instance;
  }

  /**
   * PutOnEditCountPresenter is used here only. The returned activity is the same reference that
   * came in.
   */
  private PutOnEditCountActivity injectPutOnEditCountActivity(PutOnEditCountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PutOnEditCountPresenter());
    return instance;
  }

  /**
   * CollectDataPresenter serves only this data collection screen. It is a different class from the
   * CollectPresenter given to CollectActivity.
   */
  private CollectDataActivity injectCollectDataActivity(CollectDataActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CollectDataPresenter());
    return instance;
  }

  /**
   * DataDetailPresenter is paired with this screen alone and built anew each time inject runs.
   */
  private DataDetailActivity injectDataDetailActivity(DataDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DataDetailPresenter());
    return instance;
  }

  /**
   * Pairs InventoryInfoActivity with InverntoryInfoPresenter. The two names do not match letter
   * for letter, so search for the presenter by its own name.
   */
  private InventoryInfoActivity injectInventoryInfoActivity(InventoryInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InverntoryInfoPresenter());
    return instance;
  }

  /**
   * Gives the main settings screen a SettingPresenter, the same class used by
   * PrintSettingActivity. The pad SettingActivity in the sort package goes through
   * injectSettingActivity2 instead.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SettingPresenter());
    return instance;
  }

  /**
   * RecordScanPresenter is used by this screen only. Its record-info partner has a presenter class
   * of its own.
   */
  private RecordScanActivity injectRecordScanActivity(RecordScanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RecordScanPresenter());
    return instance;
  }

  /**
   * RecordInfoPresenter serves only RecordInfoActivity. It is a separate class from the scan
   * screen's RecordScanPresenter.
   */
  private RecordInfoActivity injectRecordInfoActivity(RecordInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RecordInfoPresenter());
    return instance;
  }

  /**
   * ReplenishmentListPresenter is paired with the list screen only. The other fast replenishment
   * screens are paired with other classes.
   */
  private ReplenishmentListActivity injectReplenishmentListActivity(
      ReplenishmentListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReplenishmentListPresenter());
    return instance;
  }

  /**
   * Gets ReplenishmentOffPresenter. The on-shelf screen uses ReplenishmentOnPresenter, so the two
   * directions never share a class.
   */
  private ReplenishmentOffActivity injectReplenishmentOffActivity(
      ReplenishmentOffActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReplenishmentOffPresenter());
    return instance;
  }

  /**
   * ReplenishmentOnPresenter is used here only and is built fresh on every call.
   */
  private ReplenishmentOnActivity injectReplenishmentOnActivity(ReplenishmentOnActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReplenishmentOnPresenter());
    return instance;
  }

  /**
   * ReplenishmentDetailPresenter is also given to OffCommodityActivity, so changing which
   * presenter class this helper names does not affect that screen.
   */
  private ReplenishmentDetailActivity injectReplenishmentDetailActivity(
      ReplenishmentDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReplenishmentDetailPresenter());
    return instance;
  }

  /**
   * TransferOffSelectBatchPresenter is also given to TransferOffScanCodeActivity. Each helper
   * still makes its own instance.
   */
  private TransferOffSelectBatchActivity injectTransferOffSelectBatchActivity(
      TransferOffSelectBatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TransferOffSelectBatchPresenter());
    return instance;
  }

  /**
   * TransferOffConfirmPresenter serves only the off-shelf confirm screen. It is separate from the
   * presenter used by the batch and scan steps.
   */
  private TransferOffConfirmActivity injectTransferOffConfirmActivity(
      TransferOffConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TransferOffConfirmPresenter());
    return instance;
  }

  /**
   * TransferOnSelectBatchPresenter is also given to TransferOnScanCodeActivity, following the same
   * pairing as the off-shelf side.
   */
  private TransferOnSelectBatchActivity injectTransferOnSelectBatchActivity(
      TransferOnSelectBatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TransferOnSelectBatchPresenter());
    return instance;
  }

  /**
   * TransferOnConfirmPresenter is used here only, matching the off-shelf confirm screen's use of
   * its own presenter class.
   */
  private TransferOnConfirmActivity injectTransferOnConfirmActivity(
      TransferOnConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TransferOnConfirmPresenter());
    return instance;
  }

  /**
   * Gets ReplenishmentDetailPresenter rather than a presenter named after this screen.
   * ReplenishmentDetailActivity uses the same class, with a separate instance.
   */
  private OffCommodityActivity injectOffCommodityActivity(OffCommodityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReplenishmentDetailPresenter());
    return instance;
  }

  /**
   * ReplenishmentScanPresenter is paired with this scan screen only.
   */
  private ReplenishmentScanActivity injectReplenishmentScanActivity(
      ReplenishmentScanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReplenishmentScanPresenter());
    return instance;
  }

  /**
   * ReplenishmentStockPresenter is used here only and is created with no arguments on each call.
   */
  private ReplenishmentStockActivity injectReplenishmentStockActivity(
      ReplenishmentStockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReplenishmentStockPresenter());
    return instance;
  }

  /**
   * ReplenishmentAcceptPresenter serves the accept screen. Its goods screen uses
   * ReplenishmentGoodPresenter.
   */
  private ReplenishmentAcceptActivity injectReplenishmentAcceptActivity(
      ReplenishmentAcceptActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReplenishmentAcceptPresenter());
    return instance;
  }

  /**
   * ReplenishmentGoodPresenter is used only here, with a new object per inject call.
   */
  private ReplenishmentGoodActivity injectReplenishmentGoodActivity(
      ReplenishmentGoodActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReplenishmentGoodPresenter());
    return instance;
  }

  /**
   * Uses TransferOffSelectBatchPresenter, the same class as the off-shelf batch selection screen,
   * rather than a presenter named after scan code.
   */
  private TransferOffScanCodeActivity injectTransferOffScanCodeActivity(
      TransferOffScanCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TransferOffSelectBatchPresenter());
    return instance;
  }

  /**
   * Uses TransferOnSelectBatchPresenter, the same class as the on-shelf batch selection screen,
   * built separately for this screen.
   */
  private TransferOnScanCodeActivity injectTransferOnScanCodeActivity(
      TransferOnScanCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TransferOnSelectBatchPresenter());
    return instance;
  }

  /**
   * SamplingScanPresenter is paired with this sampling scan screen only.
   */
  private SamplingScanActivity injectSamplingScanActivity(SamplingScanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SamplingScanPresenter());
    return instance;
  }

  /**
   * SamplingConfirmPresenter is used here only. It is separate from the scan step's presenter
   * class.
   */
  private SamplingConfirmActivity injectSamplingConfirmActivity(SamplingConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SamplingConfirmPresenter());
    return instance;
  }

  /**
   * B2BOrderPresenter serves only the down-shelves order screen. Each call makes a new one.
   */
  private B2BOrderActivity injectB2BOrderActivity(B2BOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BOrderPresenter());
    return instance;
  }

  /**
   * B2BDownShelvesDetailPresenter is paired with this detail screen alone.
   */
  private B2BDownShelvesDetailActivity injectB2BDownShelvesDetailActivity(
      B2BDownShelvesDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BDownShelvesDetailPresenter());
    return instance;
  }

  /**
   * B2BScanPresenter is used here only. It is a different class from the B2B presenters in the b2b
   * package.
   */
  private B2BScanActivity injectB2BScanActivity(B2BScanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BScanPresenter());
    return instance;
  }

  /**
   * B2BOffConfirmPresenter serves only the off-shelf confirm step of the B2B down-shelves flow.
   */
  private B2BOffConfirmActivity injectB2BOffConfirmActivity(B2BOffConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BOffConfirmPresenter());
    return instance;
  }

  /**
   * ReviewPresenter is also given to ReviewOrderActivity. The two screens get separate objects,
   * not a shared one.
   */
  private ReviewBoxActivity injectReviewBoxActivity(ReviewBoxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReviewPresenter());
    return instance;
  }

  /**
   * This is the second screen given ReviewPresenter. It is built here independently of
   * ReviewBoxActivity's instance.
   */
  private ReviewOrderActivity injectReviewOrderActivity(ReviewOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReviewPresenter());
    return instance;
  }

  /**
   * ScanOutPresenter is paired with this screen only.
   */
  private ScanOutActivity injectScanOutActivity(ScanOutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ScanOutPresenter());
    return instance;
  }

  /**
   * MembersPresenter is used only by the members list. InventorySelectMemberActivity uses
   * InventoryPresenter instead.
   */
  private MembersListActivity injectMembersListActivity(MembersListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MembersPresenter());
    return instance;
  }

  /**
   * SortPresenter is built for this screen and for BatchSwitch, Stock, SortGoods and GoodsDetail,
   * a new object for each of the five.
   */
  private ContainerActivity injectContainerActivity(ContainerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortPresenter());
    return instance;
  }

  /**
   * Uses the same SortPresenter class as the other multi-sort screens, with its own instance per
   * call.
   */
  private BatchSwitchActivity injectBatchSwitchActivity(BatchSwitchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortPresenter());
    return instance;
  }

  /**
   * Gets a new SortPresenter. This StockActivity belongs to the multi-sort package and is separate
   * from ReplenishmentStockActivity.
   */
  private StockActivity injectStockActivity(StockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortPresenter());
    return instance;
  }

  /**
   * Gives SortGoodsActivity another SortPresenter; no object is carried over from
   * ContainerActivity or BatchSwitchActivity.
   */
  private SortGoodsActivity injectSortGoodsActivity(SortGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortPresenter());
    return instance;
  }

  /**
   * This is the fifth and last multi-sort screen given SortPresenter.
   */
  private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortPresenter());
    return instance;
  }

  /**
   * GroupStatisticsPresenter serves only the group statistics data screen.
   */
  private GroupStatisticsActivity injectGroupStatisticsActivity(GroupStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupStatisticsPresenter());
    return instance;
  }

  /**
   * DownPresenter is built for DownOrder, Down, DownPos and DownDetail, the four replenishment
   * down screens.
   */
  private DownOrderActivity injectDownOrderActivity(DownOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DownPresenter());
    return instance;
  }

  /**
   * Gets DownPresenter. This DownActivity is in the replenishment package; the prePackage down
   * screens use PrePackDownPresenter.
   */
  private DownActivity injectDownActivity(DownActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DownPresenter());
    return instance;
  }

  /**
   * The third of the four screens given DownPresenter, each with a separate instance.
   */
  private DownPosActivity injectDownPosActivity(DownPosActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DownPresenter());
    return instance;
  }

  /**
   * Makes a new DownPresenter for the down detail screen, as for the other three down screens.
   */
  private DownDetailActivity injectDownDetailActivity(DownDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DownPresenter());
    return instance;
  }

  /**
   * InventoryPresenter is given to six screens: Start, Amount, Batch, SelectMember, Error and
   * InputBatch. Each gets its own object.
   */
  private InventoryStartActivity injectInventoryStartActivity(InventoryStartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InventoryPresenter());
    return instance;
  }

  /**
   * Uses the InventoryPresenter class shared by the inventory screens, constructed fresh for this
   * one.
   */
  private InventoryAmountActivity injectInventoryAmountActivity(InventoryAmountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InventoryPresenter());
    return instance;
  }

  /**
   * Gets InventoryPresenter. InventoryInputBatchActivity uses the same class under a separate
   * helper.
   */
  private InventoryBatchActivity injectInventoryBatchActivity(InventoryBatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InventoryPresenter());
    return instance;
  }

  /**
   * The member selection step gets InventoryPresenter rather than the MembersPresenter used by
   * MembersListActivity.
   */
  private InventorySelectMemberActivity injectInventorySelectMemberActivity(
      InventorySelectMemberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InventoryPresenter());
    return instance;
  }

  /**
   * DetachPresenter is built for DetachBatch, DetachBind, DetachDetail and Detach, one instance
   * per call.
   */
  private DetachBatchActivity injectDetachBatchActivity(DetachBatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DetachPresenter());
    return instance;
  }

  /**
   * Uses the same DetachPresenter class as the other three detach screens.
   */
  private DetachBindActivity injectDetachBindActivity(DetachBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DetachPresenter());
    return instance;
  }

  /**
   * Gets a new DetachPresenter for the detach detail screen.
   */
  private DetachDetailActivity injectDetachDetailActivity(DetachDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DetachPresenter());
    return instance;
  }

  /**
   * This is the fourth screen given DetachPresenter; it shares nothing with the other three at
   * runtime.
   */
  private DetachActivity injectDetachActivity(DetachActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DetachPresenter());
    return instance;
  }

  /**
   * BoxPresenter serves five box screens: IntoCode, IntoBox, InBox, InBoxBatch and BoxBind.
   */
  private IntoCodeActivity injectIntoCodeActivity(IntoCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxPresenter());
    return instance;
  }

  /**
   * Gets BoxPresenter, the class shared by the box screens in the carrier box package.
   */
  private IntoBoxActivity injectIntoBoxActivity(IntoBoxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxPresenter());
    return instance;
  }

  /**
   * Makes a new BoxPresenter for InBoxActivity, separate from InBoxBatchActivity's instance.
   */
  private InBoxActivity injectInBoxActivity(InBoxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxPresenter());
    return instance;
  }

  /**
   * The batch step of the in-box flow also uses BoxPresenter.
   */
  private InBoxBatchActivity injectInBoxBatchActivity(InBoxBatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxPresenter());
    return instance;
  }

  /**
   * BoxBindActivity gets BoxPresenter, while BoxBindTrayActivity is given BoxMarkPresenter, so the
   * two bind screens use different classes.
   */
  private BoxBindActivity injectBoxBindActivity(BoxBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxPresenter());
    return instance;
  }

  /**
   * BoxMarkPresenter is built for seven screens: BoxBindTray, BoxBindTrayConfirm, the three split
   * screens and the two merge screens.
   */
  private BoxBindTrayActivity injectBoxBindTrayActivity(BoxBindTrayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxMarkPresenter());
    return instance;
  }

  /**
   * The tray-binding confirm step reuses the BoxMarkPresenter class of BoxBindTrayActivity.
   */
  private BoxBindTrayConfirmActivity injectBoxBindTrayConfirmActivity(
      BoxBindTrayConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxMarkPresenter());
    return instance;
  }

  /**
   * Gets BoxMarkPresenter, the same class as the merge screens, so split and merge share one
   * presenter type.
   */
  private BoxMarkSplitActivity injectBoxMarkSplitActivity(BoxMarkSplitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxMarkPresenter());
    return instance;
  }

  /**
   * The batch step of a box mark split uses BoxMarkPresenter like the other split screens.
   */
  private BoxMarkSplitBatchActivity injectBoxMarkSplitBatchActivity(
      BoxMarkSplitBatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxMarkPresenter());
    return instance;
  }

  /**
   * Gets a new BoxMarkPresenter for the split confirm screen.
   */
  private BoxMarkSplitConfirmActivity injectBoxMarkSplitConfirmActivity(
      BoxMarkSplitConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxMarkPresenter());
    return instance;
  }

  /**
   * BoxMarkMergeActivity uses BoxMarkPresenter, the same class given to the split screens.
   */
  private BoxMarkMergeActivity injectBoxMarkMergeActivity(BoxMarkMergeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxMarkPresenter());
    return instance;
  }

  /**
   * This is the last of the seven screens given BoxMarkPresenter.
   */
  private BoxMarkMergeConfirmActivity injectBoxMarkMergeConfirmActivity(
      BoxMarkMergeConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxMarkPresenter());
    return instance;
  }

  /**
   * SortCollectionGoodsPresenter serves this screen only. The other sort screens in its package
   * use SortTaskPresenter.
   */
  private SortCollectionGoodsActivity injectSortCollectionGoodsActivity(
      SortCollectionGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortCollectionGoodsPresenter());
    return instance;
  }

  /**
   * BoxReplenishmentPresenter is given to five screens: BoxReplenishment, its Down, Detail and Up
   * screens, and BoxReplenishmentUpDetail.
   */
  private BoxReplenishmentActivity injectBoxReplenishmentActivity(BoxReplenishmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxReplenishmentPresenter());
    return instance;
  }

  /**
   * The down step of box replenishment reuses BoxReplenishmentPresenter with a fresh instance.
   */
  private BoxReplenishmentDownActivity injectBoxReplenishmentDownActivity(
      BoxReplenishmentDownActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxReplenishmentPresenter());
    return instance;
  }

  /**
   * Gets BoxReplenishmentPresenter for the detail screen.
   */
  private BoxReplenishmentDetailActivity injectBoxReplenishmentDetailActivity(
      BoxReplenishmentDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxReplenishmentPresenter());
    return instance;
  }

  /**
   * The up step gets BoxReplenishmentPresenter like the down step, so both directions share the
   * class.
   */
  private BoxReplenishmentUpActivity injectBoxReplenishmentUpActivity(
      BoxReplenishmentUpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxReplenishmentPresenter());
    return instance;
  }

  /**
   * SortTaskPresenter is built for eleven screens, from SortTask through SortCarDetach. Swapping
   * it here changes only SortTaskActivity.
   */
  private SortTaskActivity injectSortTaskActivity(SortTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortTaskPresenter());
    return instance;
  }

  /**
   * Gets SortTaskPresenter, the class shared by the sort package's task screens.
   */
  private SortBoxActivity injectSortBoxActivity(SortBoxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortTaskPresenter());
    return instance;
  }

  /**
   * Another SortTaskPresenter user, with a separate object from SortBoxActivity's.
   */
  private SortBoxMarkActivity injectSortBoxMarkActivity(SortBoxMarkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortTaskPresenter());
    return instance;
  }

  /**
   * SortCollectActivity uses SortTaskPresenter, whereas SortCollectionGoodsActivity has its own
   * presenter class.
   */
  private SortCollectActivity injectSortCollectActivity(SortCollectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortTaskPresenter());
    return instance;
  }

  /**
   * Gets a new SortTaskPresenter for the mark binding screen.
   */
  private SortBindMarkActivity injectSortBindMarkActivity(SortBindMarkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortTaskPresenter());
    return instance;
  }

  /**
   * The picking screen uses SortTaskPresenter like the rest of the sort task screens.
   */
  private SortPickingActivity injectSortPickingActivity(SortPickingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortTaskPresenter());
    return instance;
  }

  /**
   * Gives SortOperaMarkActivity a SortTaskPresenter, built anew on each call.
   */
  private SortOperaMarkActivity injectSortOperaMarkActivity(SortOperaMarkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortTaskPresenter());
    return instance;
  }

  /**
   * The picking detail screen also gets SortTaskPresenter.
   */
  private SortPickingDetailActivity injectSortPickingDetailActivity(
      SortPickingDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortTaskPresenter());
    return instance;
  }

  /**
   * The car picking detail screen uses SortTaskPresenter. The warehouseIn car sort screens use
   * CarSortPresenter instead.
   */
  private SortCarPickingDetailActivity injectSortCarPickingDetailActivity(
      SortCarPickingDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortTaskPresenter());
    return instance;
  }

  /**
   * Gets SortTaskPresenter for car picking in the sort package.
   */
  private SortCarPickingActivity injectSortCarPickingActivity(SortCarPickingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortTaskPresenter());
    return instance;
  }

  /**
   * This is the last of the eleven SortTaskPresenter screens.
   */
  private SortCarDetachActivity injectSortCarDetachActivity(SortCarDetachActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SortTaskPresenter());
    return instance;
  }

  /**
   * CarSortPresenter is built for CarSortDetail, CarSortStart, CarSortBindContainer and
   * CarSortGoods.
   */
  private CarSortDetailActivity injectCarSortDetailActivity(CarSortDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CarSortPresenter());
    return instance;
  }

  /**
   * This helper sits after the car sort detail helper, but it belongs to the box replenishment
   * group and builds BoxReplenishmentPresenter.
   */
  private BoxReplenishmentUpDetailActivity injectBoxReplenishmentUpDetailActivity(
      BoxReplenishmentUpDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxReplenishmentPresenter());
    return instance;
  }

  /**
   * The start of the car sort flow gets CarSortPresenter, with a new object per call.
   */
  private CarSortStartActivity injectCarSortStartActivity(CarSortStartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CarSortPresenter());
    return instance;
  }

  /**
   * The container binding step of car sort uses CarSortPresenter.
   */
  private CarSortBindContainerActivity injectCarSortBindContainerActivity(
      CarSortBindContainerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CarSortPresenter());
    return instance;
  }

  /**
   * This is the last of the four car sort screens given CarSortPresenter.
   */
  private CarSortGoodsActivity injectCarSortGoodsActivity(CarSortGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CarSortPresenter());
    return instance;
  }

  /**
   * GroupSortPresenter serves GroupSortStart, GroupSortPick and GroupSortDetail. GroupSortCollect
   * is given GroupCollectPresenter instead.
   */
  private GroupSortStartActivity injectGroupSortStartActivity(GroupSortStartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupSortPresenter());
    return instance;
  }

  /**
   * The pick step of group sort uses GroupSortPresenter.
   */
  private GroupSortPickActivity injectGroupSortPickActivity(GroupSortPickActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupSortPresenter());
    return instance;
  }

  /**
   * Gets GroupSortPresenter for the group sort detail screen.
   */
  private GroupSortDetailActivity injectGroupSortDetailActivity(GroupSortDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupSortPresenter());
    return instance;
  }

  /**
   * GroupBuyReturnPresenter serves four screens: ReturnGoods, ReturnStart, ReturnAllocation and
   * ReturnGoodsDetail.
   */
  private GroupBuyReturnGoodsActivity injectGroupBuyReturnGoodsActivity(
      GroupBuyReturnGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupBuyReturnPresenter());
    return instance;
  }

  /**
   * The start of the group buy return flow uses GroupBuyReturnPresenter.
   */
  private GroupBuyReturnStartActivity injectGroupBuyReturnStartActivity(
      GroupBuyReturnStartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupBuyReturnPresenter());
    return instance;
  }

  /**
   * GroupOutPresenter is used here only.
   */
  private GroupOutActivity injectGroupOutActivity(GroupOutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupOutPresenter());
    return instance;
  }

  /**
   * GroupCollectPresenter is also built for GroupSortCollectActivity, each with its own instance.
   */
  private GroupCollectActivity injectGroupCollectActivity(GroupCollectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupCollectPresenter());
    return instance;
  }

  /**
   * The allocation step of the group buy return flow gets GroupBuyReturnPresenter.
   */
  private GroupBuyReturnAllocationActivity injectGroupBuyReturnAllocationActivity(
      GroupBuyReturnAllocationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupBuyReturnPresenter());
    return instance;
  }

  /**
   * This is the fourth and last screen given GroupBuyReturnPresenter.
   */
  private GroupBuyReturnGoodsDetailActivity injectGroupBuyReturnGoodsDetailActivity(
      GroupBuyReturnGoodsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupBuyReturnPresenter());
    return instance;
  }

  /**
   * GroupQueryPresenter is paired with the group query screen only.
   */
  private GroupQueryActivity injectGroupQueryActivity(GroupQueryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupQueryPresenter());
    return instance;
  }

  /**
   * GroupCompletePresenter is also given to GroupCompleteStartActivity. Each screen gets a
   * separate object.
   */
  private GroupCompleteActivity injectGroupCompleteActivity(GroupCompleteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupCompletePresenter());
    return instance;
  }

  /**
   * The inventory error screen uses InventoryPresenter like the other inventory screens.
   */
  private InventoryErrorActivity injectInventoryErrorActivity(InventoryErrorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InventoryPresenter());
    return instance;
  }

  /**
   * Gets InventoryPresenter, the sixth and last screen to do so.
   */
  private InventoryInputBatchActivity injectInventoryInputBatchActivity(
      InventoryInputBatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InventoryPresenter());
    return instance;
  }

  /**
   * OutSortPresenter serves six screens: OutSingle, OutDetail, OutList, OutListConfirm,
   * B2BOutOrder and B2BOutBindContainer.
   */
  private OutSingleActivity injectOutSingleActivity(OutSingleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OutSortPresenter());
    return instance;
  }

  /**
   * The outbound detail screen gets OutSortPresenter.
   */
  private OutDetailActivity injectOutDetailActivity(OutDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OutSortPresenter());
    return instance;
  }

  /**
   * OutListActivity gets a new OutSortPresenter, separate from its confirm screen's instance.
   */
  private OutListActivity injectOutListActivity(OutListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OutSortPresenter());
    return instance;
  }

  /**
   * The list confirm step reuses the OutSortPresenter class.
   */
  private OutListConfirmActivity injectOutListConfirmActivity(OutListConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OutSortPresenter());
    return instance;
  }

  /**
   * Despite sitting among the group sort screens, this screen gets GroupCollectPresenter, not
   * GroupSortPresenter.
   */
  private GroupSortCollectActivity injectGroupSortCollectActivity(
      GroupSortCollectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupCollectPresenter());
    return instance;
  }

  /**
   * OutReviewPresenter is given to five review screens: CodeScan, Review, ToBoxInfo, Box and
   * BoxDetail.
   */
  private CodeScanActivity injectCodeScanActivity(CodeScanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OutReviewPresenter());
    return instance;
  }

  /**
   * ReviewActivity gets OutReviewPresenter, which is a different class from the ReviewPresenter
   * used by the bigReview screens.
   */
  private ReviewActivity injectReviewActivity(ReviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OutReviewPresenter());
    return instance;
  }

  /**
   * Gets OutReviewPresenter for the to-box info screen.
   */
  private ToBoxInfoActivity injectToBoxInfoActivity(ToBoxInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OutReviewPresenter());
    return instance;
  }

  /**
   * This BoxActivity is the outReview one and gets OutReviewPresenter, not the carrier
   * BoxPresenter.
   */
  private BoxActivity injectBoxActivity(BoxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OutReviewPresenter());
    return instance;
  }

  /**
   * This is the last of the five OutReviewPresenter screens.
   */
  private BoxDetailActivity injectBoxDetailActivity(BoxDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OutReviewPresenter());
    return instance;
  }

  /**
   * The print settings screen reuses SettingPresenter, the class of the main settings screen.
   */
  private PrintSettingActivity injectPrintSettingActivity(PrintSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SettingPresenter());
    return instance;
  }

  /**
   * B2BOutOrderActivity lives in the outSort package and gets OutSortPresenter rather than a
   * B2B-named presenter.
   */
  private B2BOutOrderActivity injectB2BOutOrderActivity(B2BOutOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OutSortPresenter());
    return instance;
  }

  /**
   * The container binding step of B2B outbound also uses OutSortPresenter.
   */
  private B2BOutBindContainerActivity injectB2BOutBindContainerActivity(
      B2BOutBindContainerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OutSortPresenter());
    return instance;
  }

  /**
   * B2BOutOfStockPresenter serves OutOfStockOrder, SubmitDiff and OutScanPos.
   */
  private B2BOutOfStockOrderActivity injectB2BOutOfStockOrderActivity(
      B2BOutOfStockOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BOutOfStockPresenter());
    return instance;
  }

  /**
   * The submit-difference step gets B2BOutOfStockPresenter.
   */
  private B2BSubmitDiffActivity injectB2BSubmitDiffActivity(B2BSubmitDiffActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BOutOfStockPresenter());
    return instance;
  }

  /**
   * This is the third screen given B2BOutOfStockPresenter.
   */
  private B2BOutScanPosActivity injectB2BOutScanPosActivity(B2BOutScanPosActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BOutOfStockPresenter());
    return instance;
  }

  /**
   * This DownTaskActivity is in prePackage and gets PrePackDownPresenter, not the replenishment
   * DownPresenter.
   */
  private DownTaskActivity injectDownTaskActivity(DownTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PrePackDownPresenter());
    return instance;
  }

  /**
   * The down confirm step uses PrePackDownPresenter like DownTaskActivity.
   */
  private DownConfirmActivity injectDownConfirmActivity(DownConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PrePackDownPresenter());
    return instance;
  }

  /**
   * PrePackMergePresenter serves MergeTask, MergeUnit and MergeBatch.
   */
  private MergeTaskActivity injectMergeTaskActivity(MergeTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PrePackMergePresenter());
    return instance;
  }

  /**
   * The merge unit step gets PrePackMergePresenter.
   */
  private MergeUnitActivity injectMergeUnitActivity(MergeUnitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PrePackMergePresenter());
    return instance;
  }

  /**
   * This is the last of the three PrePackMergePresenter screens.
   */
  private MergeBatchActivity injectMergeBatchActivity(MergeBatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PrePackMergePresenter());
    return instance;
  }

  /**
   * PreTrayPresenter serves PreTray, PreUpShelf and PreTask.
   */
  private PreTrayActivity injectPreTrayActivity(PreTrayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreTrayPresenter());
    return instance;
  }

  /**
   * The up-shelf step of the prePackage tray flow gets PreTrayPresenter.
   */
  private PreUpShelfActivity injectPreUpShelfActivity(PreUpShelfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreTrayPresenter());
    return instance;
  }

  /**
   * PreTaskActivity gets PreTrayPresenter, while PrePackTaskActivity is given
   * PrePackSamplingPresenter instead.
   */
  private PreTaskActivity injectPreTaskActivity(PreTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreTrayPresenter());
    return instance;
  }

  /**
   * This task screen gets PrePackSamplingPresenter, the same class as PrePackSamplingActivity.
   */
  private PrePackTaskActivity injectPrePackTaskActivity(PrePackTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PrePackSamplingPresenter());
    return instance;
  }

  /**
   * Gets PrePackSamplingPresenter for the sampling screen.
   */
  private PrePackSamplingActivity injectPrePackSamplingActivity(PrePackSamplingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PrePackSamplingPresenter());
    return instance;
  }

  /**
   * PreInPresenter serves PreIn and PreInTray.
   */
  private PreInActivity injectPreInActivity(PreInActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreInPresenter());
    return instance;
  }

  /**
   * The tray step of prePackage inbound transfer uses PreInPresenter.
   */
  private PreInTrayActivity injectPreInTrayActivity(PreInTrayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreInPresenter());
    return instance;
  }

  /**
   * PreOutPresenter serves five screens: PreOut, PreOutTray, PreOutSampling, PreOutScanEndProduct
   * and PreOutSamplingV2.
   */
  private PreOutActivity injectPreOutActivity(PreOutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreOutPresenter());
    return instance;
  }

  /**
   * Gets PreOutPresenter for the outbound tray screen.
   */
  private PreOutTrayActivity injectPreOutTrayActivity(PreOutTrayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreOutPresenter());
    return instance;
  }

  /**
   * PreOutSamplingActivity gets PreOutPresenter, not PreOutSamplingPresenter. The latter goes to
   * the EndProductOutSampling screens.
   */
  private PreOutSamplingActivity injectPreOutSamplingActivity(PreOutSamplingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreOutPresenter());
    return instance;
  }

  /**
   * PreOutSamplingPresenter serves EndProductOutSampling and its confirm screen only.
   */
  private EndProductOutSamplingActivity injectEndProductOutSamplingActivity(
      EndProductOutSamplingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreOutSamplingPresenter());
    return instance;
  }

  /**
   * The confirm step gets PreOutSamplingPresenter like its start screen.
   */
  private EndProductOutSamplingConfirmActivity injectEndProductOutSamplingConfirmActivity(
      EndProductOutSamplingConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreOutSamplingPresenter());
    return instance;
  }

  /**
   * SingleSortPresenter serves ten screens: the six single-sort screens plus pad Batch, Bind,
   * Setting and SortConfirm.
   */
  private SingleCommonActivity injectSingleCommonActivity(SingleCommonActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SingleSortPresenter());
    return instance;
  }

  /**
   * Gets SingleSortPresenter for the single-sort batch screen.
   */
  private SingleBatchActivity injectSingleBatchActivity(SingleBatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SingleSortPresenter());
    return instance;
  }

  /**
   * Gets SingleSortPresenter for the single-sort bind screen, separate from the pad BindActivity's
   * instance.
   */
  private SingleBindActivity injectSingleBindActivity(SingleBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SingleSortPresenter());
    return instance;
  }

  /**
   * The single-sort settings screen gets SingleSortPresenter, not SettingPresenter.
   */
  private SingleSettingActivity injectSingleSettingActivity(SingleSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SingleSortPresenter());
    return instance;
  }

  /**
   * Gets a new SingleSortPresenter for the common confirm step.
   */
  private SingleCommonConfirmActivity injectSingleCommonConfirmActivity(
      SingleCommonConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SingleSortPresenter());
    return instance;
  }

  /**
   * The single order screen also gets SingleSortPresenter.
   */
  private SingleOrderActivity injectSingleOrderActivity(SingleOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SingleSortPresenter());
    return instance;
  }

  /**
   * BoxCollectionPresenter serves ScanBox, ScanBarCode and BoxCollectionDetail.
   */
  private ScanBoxActivity injectScanBoxActivity(ScanBoxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxCollectionPresenter());
    return instance;
  }

  /**
   * The barcode scan step of box collection gets BoxCollectionPresenter.
   */
  private ScanBarCodeActivity injectScanBarCodeActivity(ScanBarCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxCollectionPresenter());
    return instance;
  }

  /**
   * This is the third screen given BoxCollectionPresenter.
   */
  private BoxCollectionDetailActivity injectBoxCollectionDetailActivity(
      BoxCollectionDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BoxCollectionPresenter());
    return instance;
  }

  /**
   * OutPhotoPresenter is paired with this screen only.
   */
  private OutPhotoActivity injectOutPhotoActivity(OutPhotoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OutPhotoPresenter());
    return instance;
  }

  /**
   * WareHouseReceiptPresenter serves six receipt screens, starting here. WarehouseOrderList and
   * WarehouseReceipt get WareHousePresenter instead.
   */
  private WarehouseReceiptListActivity injectWarehouseReceiptListActivity(
      WarehouseReceiptListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WareHouseReceiptPresenter());
    return instance;
  }

  /**
   * The box scan step of a warehouse receipt gets WareHouseReceiptPresenter.
   */
  private ReceiptScanBoxActivity injectReceiptScanBoxActivity(ReceiptScanBoxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WareHouseReceiptPresenter());
    return instance;
  }

  /**
   * The goods scan step gets WareHouseReceiptPresenter, a separate instance from the box scan
   * step.
   */
  private ReceiptScanGoodsActivity injectReceiptScanGoodsActivity(ReceiptScanGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WareHouseReceiptPresenter());
    return instance;
  }

  /**
   * The receipt box detail screen gets WareHouseReceiptPresenter.
   */
  private ReceiptBoxDetailActivity injectReceiptBoxDetailActivity(ReceiptBoxDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WareHouseReceiptPresenter());
    return instance;
  }

  /**
   * This change-amount screen uses WareHouseReceiptPresenter, unlike ChangeAmountActivity, which
   * has ChangeAmountPresenter.
   */
  private ReceiptBoxChangeAmountActivity injectReceiptBoxChangeAmountActivity(
      ReceiptBoxChangeAmountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WareHouseReceiptPresenter());
    return instance;
  }

  /**
   * This is the last of the six WareHouseReceiptPresenter screens.
   */
  private ReceiptBoxChangeBatchActivity injectReceiptBoxChangeBatchActivity(
      ReceiptBoxChangeBatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WareHouseReceiptPresenter());
    return instance;
  }

  /**
   * RevertPresenter serves RevertCommodity and RevertPos.
   */
  private RevertCommodityActivity injectRevertCommodityActivity(RevertCommodityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RevertPresenter());
    return instance;
  }

  /**
   * The position step of the revert flow gets RevertPresenter.
   */
  private RevertPosActivity injectRevertPosActivity(RevertPosActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RevertPresenter());
    return instance;
  }

  /**
   * CollectPresenter is used by the outStorage collect screen only.
   */
  private CollectActivity injectCollectActivity(CollectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CollectPresenter());
    return instance;
  }

  /**
   * The assign-batch selection step gets TakeDeliveryPresenter, the class of TakeDeliveryActivity.
   */
  private SelectAssignBatchActivity injectSelectAssignBatchActivity(
      SelectAssignBatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TakeDeliveryPresenter());
    return instance;
  }

  /**
   * The cold chain photo screen also gets TakeDeliveryPresenter, the third screen to do so.
   */
  private InputColdChainPhotoActivity injectInputColdChainPhotoActivity(
      InputColdChainPhotoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TakeDeliveryPresenter());
    return instance;
  }

  /**
   * PreOutDownPresenter serves PreOutDown, PreOutDownPos and PreOutDownTray.
   */
  private PreOutDownActivity injectPreOutDownActivity(PreOutDownActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreOutDownPresenter());
    return instance;
  }

  /**
   * The position step of the prePackage outbound down flow gets PreOutDownPresenter.
   */
  private PreOutDownPosActivity injectPreOutDownPosActivity(PreOutDownPosActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreOutDownPresenter());
    return instance;
  }

  /**
   * This is the last of the three PreOutDownPresenter screens.
   */
  private PreOutDownTrayActivity injectPreOutDownTrayActivity(PreOutDownTrayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreOutDownPresenter());
    return instance;
  }

  /**
   * The end-product scan step gets PreOutPresenter, like the other transfer PreOut screens.
   */
  private PreOutScanEndProductActivity injectPreOutScanEndProductActivity(
      PreOutScanEndProductActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreOutPresenter());
    return instance;
  }

  /**
   * PreOutSamplingV2Activity gets PreOutPresenter, the same class as PreOutSamplingActivity.
   */
  private PreOutSamplingV2Activity injectPreOutSamplingV2Activity(
      PreOutSamplingV2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreOutPresenter());
    return instance;
  }

  /**
   * PosCleanUpPresenter serves the clean-up start and history screens.
   */
  private PosCleanUpStartActivity injectPosCleanUpStartActivity(PosCleanUpStartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PosCleanUpPresenter());
    return instance;
  }

  /**
   * InRegisterPresenter serves InOrderList and InRegister.
   */
  private InOrderListActivity injectInOrderListActivity(InOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InRegisterPresenter());
    return instance;
  }

  /**
   * The register screen gets InRegisterPresenter like the order list.
   */
  private InRegisterActivity injectInRegisterActivity(InRegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InRegisterPresenter());
    return instance;
  }

  /**
   * The clean-up history screen gets PosCleanUpPresenter, a separate object from the start
   * screen's.
   */
  private PosCleanUpHistoryActivity injectPosCleanUpHistoryActivity(
      PosCleanUpHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PosCleanUpPresenter());
    return instance;
  }

  /**
   * TaskPresenter serves five task screens: Create, Complete, List, Detail and Rank.
   */
  private CreateTaskActivity injectCreateTaskActivity(CreateTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskPresenter());
    return instance;
  }

  /**
   * The complete-task screen gets TaskPresenter.
   */
  private CompleteTaskActivity injectCompleteTaskActivity(CompleteTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskPresenter());
    return instance;
  }

  /**
   * The task list gets TaskPresenter, separate from the detail screen's instance.
   */
  private TaskListActivity injectTaskListActivity(TaskListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskPresenter());
    return instance;
  }

  /**
   * Gets TaskPresenter for the task detail screen.
   */
  private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskPresenter());
    return instance;
  }

  /**
   * ExceptionPresenter serves six sort exception screens, starting with the group exception start
   * screen.
   */
  private GroupExceptionStartActivity injectGroupExceptionStartActivity(
      GroupExceptionStartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ExceptionPresenter());
    return instance;
  }

  /**
   * The exception commodity screen gets ExceptionPresenter.
   */
  private ExceptionCommodityActivity injectExceptionCommodityActivity(
      ExceptionCommodityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ExceptionPresenter());
    return instance;
  }

  /**
   * The group exception confirm step gets ExceptionPresenter.
   */
  private ExceptionGroupConfirmActivity injectExceptionGroupConfirmActivity(
      ExceptionGroupConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ExceptionPresenter());
    return instance;
  }

  /**
   * The exception type screen gets ExceptionPresenter.
   */
  private SortExceptionTypeActivity injectSortExceptionTypeActivity(
      SortExceptionTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ExceptionPresenter());
    return instance;
  }

  /**
   * The car exception start screen gets ExceptionPresenter, as the group start screen does.
   */
  private CarExceptionStartActivity injectCarExceptionStartActivity(
      CarExceptionStartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ExceptionPresenter());
    return instance;
  }

  /**
   * This is the sixth and last ExceptionPresenter screen.
   */
  private ExceptionOrderDetailActivity injectExceptionOrderDetailActivity(
      ExceptionOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ExceptionPresenter());
    return instance;
  }

  /**
   * This pad BatchActivity gets SingleSortPresenter, the same class as the single-sort screens.
   */
  private BatchActivity injectBatchActivity(BatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SingleSortPresenter());
    return instance;
  }

  /**
   * The pad BindActivity gets SingleSortPresenter.
   */
  private BindActivity injectBindActivity(BindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SingleSortPresenter());
    return instance;
  }

  /**
   * The 2 suffix keeps this helper apart from injectSettingActivity, which takes the main package
   * SettingActivity. This pad screen gets SingleSortPresenter.
   */
  private com.beltario.beltario_pda.ui.activity.outStorage.sort.pad.SettingActivity injectSettingActivity2(
      com.beltario.beltario_pda.ui.activity.outStorage.sort.pad.SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SingleSortPresenter());
    return instance;
  }

  /**
   * The pad sort confirm screen gets SingleSortPresenter, the tenth screen to do so.
   */
  private SortConfirmActivity injectSortConfirmActivity(SortConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SingleSortPresenter());
    return instance;
  }

  /**
   * GroupCompleteStartActivity gets GroupCompletePresenter like GroupCompleteActivity.
   */
  private GroupCompleteStartActivity injectGroupCompleteStartActivity(
      GroupCompleteStartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupCompletePresenter());
    return instance;
  }

  /**
   * ReturnPresenter serves ReturnRegister and ReturnRegisterConfirm.
   */
  private ReturnRegisterActivity injectReturnRegisterActivity(ReturnRegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReturnPresenter());
    return instance;
  }

  /**
   * The return confirm step gets ReturnPresenter.
   */
  private ReturnRegisterConfirmActivity injectReturnRegisterConfirmActivity(
      ReturnRegisterConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReturnPresenter());
    return instance;
  }

  /**
   * B2BSortPresenter serves B2BSortStart, B2BSortPos and B2BSortConfirm.
   */
  private B2BSortStartActivity injectB2BSortStartActivity(B2BSortStartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BSortPresenter());
    return instance;
  }

  /**
   * The position step of B2B sort gets B2BSortPresenter.
   */
  private B2BSortPosActivity injectB2BSortPosActivity(B2BSortPosActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BSortPresenter());
    return instance;
  }

  /**
   * This is the last of the three B2BSortPresenter screens.
   */
  private B2BSortConfirmActivity injectB2BSortConfirmActivity(B2BSortConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BSortPresenter());
    return instance;
  }

  /**
   * B2BCollectPresenter serves B2BCollectStart and B2BConfirmCollect.
   */
  private B2BCollectStartActivity injectB2BCollectStartActivity(B2BCollectStartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BCollectPresenter());
    return instance;
  }

  /**
   * B2BReviewPresenter serves six screens: ReviewStart, ReviewTray, ReviewConfirm, BoxList,
   * BoxDetail and ConfirmCloseBox.
   */
  private B2BReviewStartActivity injectB2BReviewStartActivity(B2BReviewStartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BReviewPresenter());
    return instance;
  }

  /**
   * The tray step of B2B review gets B2BReviewPresenter.
   */
  private B2BReviewTrayActivity injectB2BReviewTrayActivity(B2BReviewTrayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BReviewPresenter());
    return instance;
  }

  /**
   * The review confirm screen gets B2BReviewPresenter.
   */
  private B2BReviewConfirmActivity injectB2BReviewConfirmActivity(B2BReviewConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BReviewPresenter());
    return instance;
  }

  /**
   * The collect confirm step gets B2BCollectPresenter, matching its start screen.
   */
  private B2BConfirmCollectActivity injectB2BConfirmCollectActivity(
      B2BConfirmCollectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BCollectPresenter());
    return instance;
  }

  /**
   * TaskRankActivity gets TaskPresenter, the fifth task screen to do so.
   */
  private TaskRankActivity injectTaskRankActivity(TaskRankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskPresenter());
    return instance;
  }

  /**
   * B2BConnectPresenter serves B2BConnectStart and B2BConnectConfirm.
   */
  private B2BConnectStartActivity injectB2BConnectStartActivity(B2BConnectStartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BConnectPresenter());
    return instance;
  }

  /**
   * The connect confirm step gets B2BConnectPresenter.
   */
  private B2BConnectConfirmActivity injectB2BConnectConfirmActivity(
      B2BConnectConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BConnectPresenter());
    return instance;
  }

  /**
   * The B2B box list gets B2BReviewPresenter.
   */
  private B2BBoxListActivity injectB2BBoxListActivity(B2BBoxListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BReviewPresenter());
    return instance;
  }

  /**
   * The B2B box detail gets B2BReviewPresenter.
   */
  private B2BBoxDetailActivity injectB2BBoxDetailActivity(B2BBoxDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BReviewPresenter());
    return instance;
  }

  /**
   * B2BConfirmCloseBoxActivity gets B2BReviewPresenter, while ConfirmCloseBoxActivity in cargo
   * inventory gets CargoInventPresenter.
   */
  private B2BConfirmCloseBoxActivity injectB2BConfirmCloseBoxActivity(
      B2BConfirmCloseBoxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new B2BReviewPresenter());
    return instance;
  }

  /**
   * CargoInventPresenter serves four screens: CargoInventoryStart, CargoInventCommodity,
   * ConfirmCloseBox and InventBoxDetail.
   */
  private CargoInventoryStartActivity injectCargoInventoryStartActivity(
      CargoInventoryStartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CargoInventPresenter());
    return instance;
  }

  /**
   * The commodity step of cargo inventory gets CargoInventPresenter.
   */
  private CargoInventCommodityActivity injectCargoInventCommodityActivity(
      CargoInventCommodityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CargoInventPresenter());
    return instance;
  }

  /**
   * This close-box confirm screen is in cargo inventory and gets CargoInventPresenter, not
   * B2BReviewPresenter.
   */
  private ConfirmCloseBoxActivity injectConfirmCloseBoxActivity(ConfirmCloseBoxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CargoInventPresenter());
    return instance;
  }

  /**
   * This is the last of the four CargoInventPresenter screens.
   */
  private InventBoxDetailActivity injectInventBoxDetailActivity(InventBoxDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CargoInventPresenter());
    return instance;
  }

  /**
   * Collects what one component needs. Call applicationComponent(...) before build(); the setters
   * return the same builder so the calls can be chained.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) succeeds. build() checks it and refuses to create
     * a component while it is still null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * A null argument makes checkNotNull throw a NullPointerException before the assignment, so an
     * earlier value is kept. A second non-null call replaces the first.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws on a null module, as applicationComponent(...) does, and returns this builder for
     * chaining. The module is not stored, so build() behaves the same either way.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Throws an exception naming ApplicationComponent if applicationComponent(...) was never
     * called. Otherwise every call returns a new component, even from the same builder.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(applicationComponent);
    }
  }
}

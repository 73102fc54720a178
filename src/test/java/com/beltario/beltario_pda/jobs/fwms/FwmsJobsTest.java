/*
 * Drives every box-mark job through the live screens: each test opens one module from the main
 * screen, feeds it taps, scans and typed amounts, and checks toasts, screen text and the activity
 * left in front. `logIn` runs before each test and points the canned server answers at `DATA`.
 * `sent(name)` returns what the app last sent to a matching endpoint, so each test asserts the
 * outgoing JSON body or query string after the action that produced it. Steps within a test depend
 * on order, because each scan is read by whatever screen the step before left open.
 */
package com.beltario.beltario_pda.jobs.fwms;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.jobs.Session;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxReplenishmentActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box.BoxTypeActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box.IntoCodeActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortCollectActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortTaskActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The box-mark jobs, each run from the launcher through the real Application: log in,
 * choose the member, open the module on the main screen, go through its screens. The stand-in
 * answers from src/test/resources/jobs/fwms over the sample data.
 */
public class FwmsJobsTest extends Session {

    /**
     * Folder of canned server answers for these jobs, handed to `logIn`.
     */
    static final String DATA = "src/test/resources/jobs/fwms";

    /**
     * Runs before every test, so each job starts logged in on the main screen.
     */
    @Before
    public void logIn() throws Exception {
        logIn(DATA);
    }

    @Test
    public void boxTypePacksAnInboundOrdersBatchesUnderANewMark() throws Exception {
        open("箱唛组箱");
        // Pressing to-box before any boxing type is chosen must be refused with a toast, so the
        // guard is checked before the type is picked.
        tap("btn_to_box");
        assertEquals("请先选择相应的组箱类型", phone.lastToast());
        tap("ll_into_box");
        tap("btn_to_box");
        // An unknown inbound order and then a barcode absent from a known order are each refused,
        // leaving the flow where it was.
        scan("IN999");
        assertEquals("入库单不存在", phone.lastToast());
        scan("IN001");
        scan("6909999");
        assertEquals("当前入库单不存在该商品", phone.lastToast());
        scan("BLUECUP");
        tap("B2401");
        // Typing 25 leaves the field at 20, so input is held to the batch's available amount; the
        // body below carries 20 for batch 7001, not 25.
        assertTrue(phone.type("et_box_count", "25"));
        assertShown("[20]  #et_box_count");
        tap("btn_confirm");
        tap("B2402");
        assertTrue(phone.type("et_box_count", "4"));
        tap("btn_confirm");
        // After the second confirm the batch line shows B2402, the last batch chosen.
        tap("btn_confirm");
        assertShown("B2402  #tv_commodity_batch");
        tap("btn_to_box");
        scan("BX001");
        tap("btn_confirm_bind");
        // Gives the main looper 600 ms so the bind request and its answer are handled before the
        // toast is read.
        phone.idle(600);
        assertEquals("组箱操作成功", phone.lastToast());
        String body = sent("UpdateBoxResultToWareHouseIN");
        assertTrue(body, body.contains("\"InCode\":\"IN001\"") && body.contains("\"MarkCode\":\"BX001\""));
        // Both batches must be in the one request: 7001 with the capped 20 and 7002 with 4.
        assertTrue(body, body.contains("\"ProductBatchID\":7001,\"Amount\":20") && body.contains("\"ProductBatchID\":7002,\"Amount\":4"));
        // A finished inbound boxing returns to the order-scan screen, ready for the next order.
        assertTrue(phone.currentActivity() instanceof IntoCodeActivity);
    }

    @Test
    public void boxTypeInBoxPacksAPositionsGoodsAndRefusesAnUnknownPosition() throws Exception {
        open("箱唛组箱");
        tap("ll_into_box");
        // Switches from inbound-order boxing to boxing from a storage position.
        tap("ll_in_box");
        tap("btn_to_box");
        scan("A-09-09");
        assertEquals("库位不存在", phone.lastToast());
        scan("A-01-01");
        scan("6901003");
        tap("B2403");
        assertTrue(phone.type("et_box_count", "3"));
        tap("btn_confirm");
        tap("btn_confirm");
        tap("btn_to_box");
        scan("BX002");
        tap("btn_confirm_bind");
        phone.idle(600);
        String body = sent("UpdateBoxResult");
        assertTrue(body, body.contains("\"PosCode\":\"A-01-01\"") && body.contains("\"MarkCode\":\"BX002\""));
        // The position ID goes out as a string, while Amount and UseAmount are numbers; all 3 of
        // the batch are used.
        assertTrue(body, body.contains("\"PosID\":\"401\"") && body.contains("\"Amount\":3,\"UseAmount\":3"));
        // Unlike the inbound path, this path ends back on the boxing-type screen.
        assertTrue(phone.currentActivity() instanceof BoxTypeActivity);
    }

    @Test
    public void boxBindTrayListsEachMarkOnceAndBindsThemToTheTray() throws Exception {
        open("箱唛组托");
        scan("BX201");
        scan("BX202");
        // BX201 is scanned twice, yet the body below lists two IDs, so a repeated mark is not
        // added again.
        scan("BX201");
        scan("BX999");
        assertEquals("箱唛不存在", phone.lastToast());
        assertShown("BX202  #tv_bax_mark_code");
        tap("btn_confirm");
        scan("TP100");
        tap("btn_confirm");
        assertEquals("绑定成功", phone.lastToast());
        String body = sent("BindBoxToPallet");
        // The body carries mark IDs 5201 and 5202, not the scanned codes; the TaryCode key is
        // spelt as the endpoint expects.
        assertTrue(body, body.contains("\"TaryCode\":\"TP100\"") && body.contains("\"MarkList\":[\"5201\",\"5202\"]"));
        // After a successful bind, the list and its confirm button are gone from the screen.
        assertTrue(!screen().contains("#tv_bax_mark_code") && !screen().contains("#btn_confirm"));
    }

    @Test
    public void boxMarkSplitMovesTheEditedBatchAmountsToTheTargetMark() throws Exception {
        open("箱唛拆分");
        scan("BX999");
        assertEquals("箱唛不存在", phone.lastToast());
        scan("BX301");
        scan("6909999");
        assertEquals("条码未匹配到", phone.lastToast());
        scan("6901002");
        tap("编辑数量");
        // 9 is more than the batch's actual amount, so it is refused; 2 is then accepted.
        assertTrue(phone.type("et_box_count", "9"));
        tap("btn_confirm");
        assertEquals("编辑数量不能大于实际数量", phone.lastToast());
        assertTrue(phone.type("et_box_count", "2"));
        tap("btn_confirm");
        tap("btn_confirm");
        assertShown("B2406  #tv_default_batch");
        tap("btn_confirm");
        scan("BX302");
        tap("btn_confirm");
        assertEquals("拆分成功", phone.lastToast());
        String body = sent("SplitBoxResult");
        assertTrue(body, body.contains("\"FormMarkCode\":\"BX301\"") && body.contains("\"ToMarkCode\":\"BX302\""));
        // The edited batch B2405 goes out with Amount 2 of actual 6, while the untouched batch
        // B2406 keeps its full 3 of 3.
        assertTrue(body, body.contains("\"Amount\":2,\"BatchActualAmount\":6,\"DefaultBatch\":\"B2405\""));
        assertTrue(body, body.contains("\"Amount\":3,\"BatchActualAmount\":3,\"DefaultBatch\":\"B2406\""));
    }

    @Test
    public void boxMarkMergeSendsTheSourceMarksToTheTargetMark() throws Exception {
        open("箱唛合并");
        scan("BX401");
        scan("BX402");
        scan("BX999");
        assertEquals("箱唛不存在", phone.lastToast());
        assertShown("BX402  #tv_bax_mark_code");
        tap("btn_confirm");
        scan("BX403");
        tap("btn_confirm");
        assertEquals("操作成功", phone.lastToast());
        String body = sent("MergeBoxResult");
        // As with binding, marks are sent by ID in scan order, and the refused BX999 is left out.
        assertTrue(body, body.contains("\"ToMarkCode\":\"BX403\"") && body.contains("\"MarkList\":[\"5401\",\"5402\"]"));
    }

    @Test
    public void boxReplenishmentTakesDownTheScannedBoxesAtTheRightPosition() throws Exception {
        open("箱唛补货");
        // The replenishment list is fetched for member 501, the member chosen at login.
        assertTrue(sent("GetReplenishInfo").contains("MemberID=501"));
        tap("RP001");
        // Shelving up before any down-shelving has been done on the order is refused.
        tap("上架");
        assertEquals("当前补货单未执行过下架操作，无法上架", phone.lastToast());
        tap("RP001");
        tap("下架");
        // A wrong position is refused first; then, at the right position, a box not stored there
        // is refused.
        scan("A-01-09");
        assertEquals("库位不匹配", phone.lastToast());
        scan("A-01-01");
        scan("BX999");
        assertEquals("箱唛不在该库位", phone.lastToast());
        scan("TP01");
        scan("BX501");
        // After pallet TP01 and box BX501 are scanned, BX502 is listed as well, and both IDs 5501
        // and 5502 are sent.
        assertShown("BX502  #tv_box_mark_code");
        tap("btn_confirm");
        // Ending the down-shelving sends IsEndDown true and moves the screen to the next position,
        // A-01-02.
        tap("结束");
        assertEquals("下架成功", phone.lastToast());
        String body = sent("DownShelvesResult");
        assertTrue(body, body.contains("\"ReplenishID\":\"9001\"") && body.contains("\"IsEndDown\":true"));
        assertTrue(body, body.contains("\"MarkIDList\":[\"5501\",\"5502\"]"));
        assertShown("A-01-02  #tv_pos_code");
        tap("btn_detail");
        // The detail view shows 24 taken down and marks the down-shelving as ended.
        assertShown("24  #tv_down_amount");
        assertShown("已结束下架");
    }

    @Test
    public void boxReplenishmentDownIgnoresScansWhenItsGoodsFailToLoad() throws Exception {
        // Overrides the goods answer for order 9001 with a failure, so opening down-shelving shows
        // the server's message.
        reply("WP/FC/PDA/GetReplenishCommodityInfo@9001.json", "{\"Success\":false,\"Message\":\"补货单不存在\"}");
        open("箱唛补货");
        tap("RP001");
        tap("下架");
        assertEquals("补货单不存在", phone.lastToast());
        scan("A-01-01");
        // With no goods loaded, the position scan is only echoed as the previous scan and goes no
        // further.
        assertShown("A-01-01  #tv_previous_scan");
    }

    @Test
    public void boxReplenishmentPutsUpEachBoxOfTheOrderThenReloadsTheList() throws Exception {
        open("箱唛补货");
        tap("RP002");
        tap("上架");
        scan("B-02-01");
        scan("BX609");
        // A box not on this order, or already shelved up, is refused.
        assertEquals("箱唛不存在该补货单或已上架", phone.lastToast());
        scan("BX601");
        tap("btn_confirm");
        // Each confirm sends only the box just scanned.
        assertTrue(sent("UpShelvesResult").contains("\"MarkIDList\":[\"5601\"]"));
        scan("B-02-01");
        scan("BX602");
        tap("btn_confirm");
        // `sent` returns the latest matching request, so this body holds 5602 alone.
        String body = sent("UpShelvesResult");
        assertTrue(body, body.contains("\"PosCode\":\"B-02-01\"") && body.contains("\"MarkIDList\":[\"5602\"]"));
        assertTrue(phone.currentActivity() instanceof BoxReplenishmentActivity);
    }

    @Test
    public void boxCollectionCollectsTwoGoodsIntoTheBoxAndPrintsItsMark() throws Exception {
        // A bound printer is needed, so confirming the print dialog writes to
        // `printer-record.txt`.
        bindPrinter();
        open("箱唛采集");
        tap("ll_out_box");
        tap("btn_to_box");
        scan("WB999");
        // An existing box-mark number cannot be used for a new collection.
        assertEquals("箱唛号已存在", phone.lastToast());
        scan("WB001");
        scan("A-01-01");
        scan("6901001");
        tap("B2401");
        assertTrue(phone.type("et_box_count", "5"));
        tap("btn_confirm");
        scan("6901001");
        tap("B2401");
        assertTrue(phone.type("et_box_count", "4"));
        tap("btn_confirm");
        // A further 4 of 6901001 on top of the 5 already collected exceeds the position's stock,
        // so it is refused, and only 5 is sent below.
        assertEquals("该箱唛采集已超过系统库位库存", phone.lastToast());
        scan("6901003");
        tap("B2403");
        assertTrue(phone.type("et_box_count", "2"));
        tap("btn_confirm");
        tap("btn_confirm");
        tap("btn_confirm");
        String body = sent("PdaSaveBoxColle");
        assertTrue(body, body.contains("\"BoxCode\":\"WB001\"") && body.contains("\"PosCode\":\"A-01-01\"") && body.contains("\"MemberID\":\"501\""));
        // The default stock type is 1 and box gauge 0; the body lists 6901003 before 6901001.
        assertTrue(body, body.contains("\"BarCode\":\"6901003\",\"StockType\":1,\"BoxGauge\":0,\"CollectionAmount\":2"));
        assertTrue(body, body.contains("\"BarCode\":\"6901001\",\"StockType\":1,\"BoxGauge\":0,\"CollectionAmount\":5"));
        assertShown("采集成功，是否打印箱唛");
        tap("btn_confirm");
        File record = new File(RuntimeEnvironment.getApplication().getFilesDir(), "printer-record.txt");
        assertTrue(record.exists());
        String printed = new String(Files.readAllBytes(record.toPath()), UTF_8);
        assertTrue(printed, printed.contains("WB001") && printed.contains("A-01-01"));
    }

    @Test
    public void boxCollectionSettingsKeepOneSkuPerBoxAndCollectDefectiveStock() throws Exception {
        open("箱唛采集");
        tap("tv_box_setting");
        // Defective stock and one SKU per box are set before collecting; the short idle lets the
        // settings dialog close.
        tap("btn_bad");
        tap("btn_single_sku");
        tap("btn_confirm_box");
        phone.idle(300);
        tap("ll_out_box");
        tap("btn_to_box");
        scan("WB001");
        scan("A-01-01");
        scan("6901001");
        // The chosen stock type goes out in the commodity lookup as StockType=2.
        assertTrue(sent("GetCommodityByBarCode").contains("StockType=2"));
        tap("B2401");
        assertTrue(phone.type("et_box_count", "3"));
        tap("btn_confirm");
        assertShown("次品  #tv_stock_type");
        scan("6901003");
        assertEquals("该箱唛设置不能混SKU", phone.lastToast());
        // A second SKU is refused before any lookup, so the last lookup is still the one for
        // 6901001.
        assertTrue(sent("GetCommodityByBarCode").contains("BarCode=6901001"));
    }

    @Test
    public void sortTaskWholeBoxPicksMarksPerPositionThenCollectsThem() throws Exception {
        open("拣选任务");
        tap("整箱分拣");
        tap("btn_confirm");
        scan("A-01-01");
        scan("BX701");
        scan("BX702");
        scan("BX703");
        // BX703 would exceed the amount to pick at this position, so it is refused and is not in
        // the collected IDs below.
        assertEquals("当前箱唛商品数量超出应拣数量", phone.lastToast());
        tap("btn_sort_success");
        phone.idle(600);
        scan("A-01-02");
        scan("BX711");
        tap("btn_sort_success");
        assertTrue(phone.currentActivity() instanceof SortCollectActivity);
        // Three picked boxes are kept in the local GreenDao table until collection, which empties
        // it, as the later check of 0 shows.
        assertEquals(3, GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().loadAll().size());
        String body = sent("ConfirmFinishPick_ZJ");
        // The finish-pick body lists the marks' IDs, while the collection body uses the scanned
        // box codes.
        assertTrue(body, body.contains("\"BatchTaskID\":\"8801\"") && body.contains("\"MarkList\":[\"5711\",\"5712\",\"5721\"]"));
        scan("JH-00");
        // Only the collect point tied to the task passes the check; JH-61 matches CollectID 61.
        assertEquals("集货地号扫描验证失败！", phone.lastToast());
        scan("JH-61");
        tap("btn_confirm_collect");
        phone.idle(600);
        body = sent("ConfirmPickCollectionInfo");
        assertTrue(body, body.contains("\"CollectID\":\"61\"") && body.contains("\"IDList\":[\"BX701\",\"BX702\",\"BX711\"]"));
        assertEquals(0, GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().loadAll().size());
        assertTrue(phone.currentActivity() instanceof SortTaskActivity);
    }

    @Test
    public void sortTaskPickingTakesAnotherCodeAndAReplacedMark() throws Exception {
        open("拣选任务");
        tap("零拣散拣");
        tap("btn_confirm");
        scan("KM21");
        scan("KM22");
        // Only one empty mark can be bound at a time, so KM22 is refused while KM21 is bound.
        assertEquals("当前已经绑定空唛，请删除后重试！", phone.lastToast());
        tap("btn_confirm_bind");
        tap("btn_replace_mark");
        // Replacing a mark first needs the current mark; KM29 fails the check, KM21 passes, and
        // KM23 becomes the new mark.
        scan("KM29");
        assertEquals("当前箱唛扫描验证失败", phone.lastToast());
        scan("KM21");
        scan("KM23");
        tap("btn_confirm_opera");
        phone.idle(600);
        scan("C-01-09");
        assertEquals("库位扫描验证失败", phone.lastToast());
        scan("C-01-01");
        scan("REDCUP");
        scan("C-01-02");
        scan("6901001");
        String body = sent("ConfirmFinishPick_LJ");
        assertTrue(body, body.contains("\"BatchTaskID\":\"8802\"") && body.contains("\"MarkID\":5811"));
        // Each commodity is sent with its picked amount: 1002 from C-01-01 and 1001 from C-01-02.
        assertTrue(body, body.contains("{\"CommodityID\":1002,\"Amount\":3}") && body.contains("{\"CommodityID\":1001,\"Amount\":2}"));
        assertShown("KM23  #tv_mark_code");
    }

    @Test
    public void sortTaskCarPickingDetachesByMarkAndCollectsEachCollectPoint() throws Exception {
        open("拣选任务");
        tap("笼车零拣");
        tap("btn_confirm");
        // The car's spec of 2 means a third empty mark, KM03, is refused.
        assertShown("当前笼车波次规格为：2");
        scan("KM01");
        scan("KM02");
        scan("KM03");
        assertEquals("当前已经绑定空唛，请删除后重试！", phone.lastToast());
        tap("btn_confirm_bind");
        // Empty marks pair with collect points in scan order: KM01 with 63, KM02 with 64.
        assertTrue(sent("BindEmptyBox").contains("\"BindList\":[{\"CollectID\":63,\"MarkCode\":\"KM01\"},{\"CollectID\":64,\"MarkCode\":\"KM02\"}]"));
        scan("D-01-01");
        scan("BLUECUP");
        scan("KM09");
        assertEquals("扫描验证失败或已分拨！", phone.lastToast());
        scan("KM01");
        scan("KM02");
        tap("btn_end_detach");
        phone.idle(600);
        String body = sent("ConfirmFinishPick_LJ");
        assertTrue(body, body.contains("\"BatchTaskID\":\"8803\"") && body.contains("\"MarkID\":5901") && body.contains("\"MarkID\":5902"));
        scan("JH-63");
        tap("btn_confirm_collect");
        // After JH-63 is confirmed, the screen moves to the next collect point, JH-64.
        assertShown("JH-64  #tv_collect_code");
        scan("JH-64");
        tap("btn_confirm_collect");
        phone.idle(600);
        assertTrue(sent("ConfirmPickCollectionInfo").contains("\"CollectID\":\"64\""));
    }

    @Test
    public void sortCollectionGoodsConfirmsTheMarkAtItsCollectPoint() throws Exception {
        open("分拣集货");
        assertShown("分拣集货  #id_tv_title");
        assertShown("[] 箱唛号或任务号");
        scan("MK999");
        // An unknown mark or task number yields a no-data toast.
        assertEquals("未查询到符合条件的数据", phone.lastToast());
        scan("MK100");
        assertShown("JH-71  #tv_collection_name");
        scan("JH-99");
        assertEquals("集货地号扫描验证失败", phone.lastToast());
        scan("JH-71");
        tap("btn_confirm");
        assertEquals("操作成功", phone.lastToast());
        String body = sent("ConfirmPickCollectionInfo");
        assertTrue(body, body.contains("\"CollectID\":\"71\"") && body.contains("\"IDList\":[\"MK100\"]"));
    }

    @Test
    public void outboundCollectionGoodsConfirmsTheOrdersMarkAtItsCollectPoint() throws Exception {
        open("出库集货");
        assertShown("出库集货  #id_tv_title");
        scan("SO999");
        assertEquals("出库单不存在", phone.lastToast());
        scan("SO200");
        assertTrue(sent("GetOutCollectionInfo").contains("OrderCode=SO200"));
        scan("JH-72");
        tap("btn_confirm");
        assertEquals("操作成功", phone.lastToast());
        String body = sent("ConfirmOutCollectionInfo");
        // The body carries the code KD200 from the order's collection info rather than the scanned
        // SO200.
        assertTrue(body, body.contains("\"CollectID\":\"72\"") && body.contains("\"Code\":\"KD200\""));
    }
}

/*
 * Drives each inbound receiving job end to end through the UI on a logged-in session. Each test
 * taps and scans from the main screen through the screens of one receiving mode. It then checks
 * toasts, shown text, the local GreenDao tables and the JSON bodies the app posted, such as
 * saveReceipt and pdaSaveReceipt. openOrder holds the shared first steps for the modes that pass
 * through StorageInActivity and TakeDeliveryActivity. submittedRow picks one commodity's row out
 * of a posted receipt so the tests can check amounts, batches and box marks per commodity.
 */
package com.beltario.beltario_pda.jobs.inbound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.jobs.Session;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.BoxPrintActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.InputColdChainPhotoActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.ReceiptScanBoxActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.SelectAssignBatchActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.SelectBatchActivityV2;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.StorageInActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.TakeDeliveryActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.WarehouseReceiptActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.WarehouseReceiptListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/**
 * The receipt jobs (逐件/批量/整箱/箱唛收货, 按箱收货, 入库箱唛打印, 收货单列表), each run
 * from the launcher: log in, open the module on the main screen, go through its screens.
 */
public class InboundReceiptTest extends Session {

    @Before
    public void logIn() throws Exception {
        // Runs before every test, so each test starts from a fresh logged-in session built from
        // the inbound data directory and can tap a module name at once.
        logIn("src/test/resources/jobs/inbound");
    }

    /** Opens the order, chooses its quality and lands on the receiving screen. */
    void openOrder(String module, String order, String quality) throws Exception {
        // The module tap leads to the order list, and the quality tap (btn_nice or btn_bad)
        // decides which stock the receipt counts; the 整箱收货(次) title after btn_bad reflects that
        // choice.
        tap(module);
        at(StorageInActivity.class);
        tap(order);
        tap(quality);
        at(TakeDeliveryActivity.class);
    }

    /**
     * Walks receiptDetailList and returns the first row whose CommodityID equals commodity. A
     * missing row fails the test with the whole receipt in the message, and a row without
     * CommodityID throws instead of being skipped.
     */
    JsonObject submittedRow(JsonObject receipt, int commodity) {
        for (com.google.gson.JsonElement row : receipt.getAsJsonArray("receiptDetailList")) {
            if (row.getAsJsonObject().get("CommodityID").getAsInt() == commodity) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no row for " + commodity + " in " + receipt);
    }

    @Test
    public void pieceReceiptSubmitsEachScanWithItsBatch() throws Exception {
        tap("逐件收货");
        tap("IN002");
        // IN002 has nothing left to receive, so it is refused before any quality choice, and IN009
        // is an order number the data does not hold.
        assertToast("当前收货单没有需要收货商品");
        scan("IN009");
        assertToast("入库单不存在");
        tap("IN001");
        tap("btn_nice");
        assertShown("逐件收货(良)");
        scan("6901001");
        scan("6901001");
        // Two scans of the same code count 2 of the 30 ordered; one scan adds one piece.
        assertShown("2/30");
        scan("6909999");
        assertToast("商品码不存在或该商品已收货");
        scan("6901002");
        // 6901002 needs a batch, so the scan opens the batch dialog instead of counting, and this
        // dialog has no start date field.
        assertShown("入库批次");
        assertFalse(screen().contains("开始日期"));
        tap("btn_confirm");
        // Confirming with an empty batch is refused, and nothing is counted until a batch is
        // typed.
        assertToast("请输入入库批次");
        type("ed_inBatch", "B0508");
        tap("btn_confirm");
        assertShown("1/10");
        assertEquals(2, GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().loadAll().size());
        tap("btn_stroage_complete");

        assertToast("提交成功");
        JsonObject receipt = body("saveReceipt").getAsJsonObject();
        // The order is sent by its id, 9001 for IN001 in this data. ReceiptType 1 goes with piece
        // receipt, while the batch and whole-box tests below expect 2 and 3.
        assertEquals(9001, receipt.get("InID").getAsInt());
        assertEquals(1, receipt.get("ReceiptType").getAsInt());
        assertEquals(2, submittedRow(receipt, 601).get("amount").getAsInt());
        // The batch typed in the dialog travels with its commodity's row as defaultBatchValue.
        assertEquals("B0508", submittedRow(receipt, 602).get("defaultBatchValue").getAsString());
        assertEquals(0, GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().loadAll().size());
        at(StorageInActivity.class);
    }

    @Test
    public void pieceReceiptCountsAGoodWithoutBatchConfigAfterABatchedOne() throws Exception {
        tap("逐件收货");
        scan("IN004");
        tap("btn_nice");
        scan("6901002");
        type("ed_inBatch", "B0508");
        tap("btn_confirm");
        assertShown("1/10");
        // 6901006 has no batch config, and after a batched good it must still be counted at once:
        // no dialog opens, the screen stays on TakeDeliveryActivity and shows 1/5.
        scan("6901006");
        at(TakeDeliveryActivity.class);
        assertShown("1/5");
    }

    @Test
    public void batchReceiptRefusesMoreThanTheOrderAllows() throws Exception {
        openOrder("批量收货", "IN001", "btn_nice");
        scan("6901001");
        // 40 exceeds the 30 ordered, so nothing is counted, and the good must be scanned again
        // before the next amount.
        type("ed_ammount", "40");
        tap("btn_confirm");
        assertToast("超过最大入库量");
        scan("6901001");
        type("ed_ammount", "5");
        tap("btn_confirm");
        assertShown("5/30");
        // Editing the line from 5 to 3 replaces the count instead of adding to it, as the 3/30
        // after going back shows, and 3 is what gets submitted.
        tap("btn_change_amount");
        assertShown("5  #tv_good_number");
        tap("btn_edit");
        type("ed_ammount", "3");
        tap("btn_confirm");
        assertShown("3  #tv_good_number");
        phone.back();
        assertShown("3/30");
        tap("btn_stroage_complete");

        JsonObject receipt = body("saveReceipt").getAsJsonObject();
        assertEquals(2, receipt.get("ReceiptType").getAsInt());
        assertEquals(3, submittedRow(receipt, 601).get("amount").getAsInt());
    }

    @Test
    public void wholeBoxReceiptCountsBoxesBySpecPlusOddment() throws Exception {
        openOrder("整箱收货", "IN001", "btn_bad");
        assertShown("整箱收货(次)");
        scan("6901001");
        // The spec of 12 per box is prefilled, so the total is boxes × spec + oddment: 2 × 12 + 1
        // = 25.
        assertShown("[12]  #ed_spec");
        type("ed_box_ammount", "2");
        type("ed_oddment", "1");
        assertShown("25  #tv_ammount");
        tap("btn_confirm");
        assertShown("25/30");
        tap("btn_stroage_complete");

        JsonObject receipt = body("saveReceipt").getAsJsonObject();
        assertEquals(3, receipt.get("ReceiptType").getAsInt());
        // StockType 2 follows from the btn_bad quality; the return test in the shelf jobs expects
        // StockType 1 for good stock.
        assertEquals(2, receipt.get("StockType").getAsInt());
        assertEquals(25, submittedRow(receipt, 601).get("amount").getAsInt());
    }

    @Test
    public void boxMarkReceiptSubmitsTheMarkAndPrintsItsLabel() throws Exception {
        // The label print at the end needs a bound printer.
        bindPrinter();
        openOrder("箱唛收货", "IN001", "btn_nice");
        scan("6901002");
        type("ed_inBatch", "B0601");
        tap("btn_confirm");
        // The box mark comes after the batch, and a mark alone is refused until a box count is
        // entered.
        type("ed_mark", "XM01");
        tap("btn_confirm");
        assertToast("箱数不能为空");
        type("ed_box_ammount", "1");
        tap("btn_confirm");
        // One box counts 6 of the 10 ordered, and the same 6 is sent as boxSize.
        assertShown("6/10");
        tap("btn_stroage_complete");
        assertShown("是否打印箱唛？");
        // Confirming the print prompt posts ReceiptID 7001 to BoxPrintInfoByReceiptID and prints
        // the label. printed() also serves as the failure message, so a mismatch shows the whole
        // output.
        tap("btn_confirm");

        JsonObject row = submittedRow(body("saveReceipt").getAsJsonObject(), 602);
        assertEquals("XM01", row.get("boxMarking").getAsString());
        assertEquals(6, row.get("boxSize").getAsInt());
        assertEquals(7001, body("BoxPrintInfoByReceiptID").getAsJsonObject().get("ReceiptID").getAsInt());
        assertTrue(printed(), printed().contains("XM7001-01 | 入库单号：IN001"));
        at(StorageInActivity.class);
    }

    @Test
    public void coldChainPhotosAndAnAppointedBatchComeBeforeTheCount() throws Exception {
        tap("逐件收货");
        scan("IN003");
        tap("btn_nice");
        // IN003 holds cold-chain goods, so the prompt comes right after the quality choice and
        // before any counting.
        assertShown("检测到存在冷链商品，是否录入照片？");
        tap("btn_confirm");
        at(InputColdChainPhotoActivity.class);
        tap("iv_out_photo");
        File photo = temp.newFile("cold.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        assertTrue(phone.pick(photo));
        tap("btn_sort_confirm");
        // A picked photo alone is refused until a temperature is typed.
        assertToast("请先录入温度");
        type("et_temperature", "-18");
        tap("btn_sort_confirm");
        assertToast("上传成功！");
        at(TakeDeliveryActivity.class);
        // The multipart upload must carry the picked file under the part name InImg together with
        // the typed temperature.
        String upload = String.join("\n", requests("FC/PDA/PdaInUpImage"));
        assertTrue(upload, upload.contains("name=\"InImg\"; filename=\"cold.jpg\"") && upload.contains("-18"));
        // After a successful upload, every stored order line has isUnWarm false.
        for (WarehouseIn line : GreenDaoManager.getInstance().getDaoSession().getWarehouseInDao().loadAll()) {
            assertFalse(line.isUnWarm());
        }

        scan("6901004");
        assertShown("1/8");
        // 6901005 has an appointed batch, so it is counted only after a batch is picked from the
        // list, and confirming with none picked is refused.
        scan("6901005");
        at(SelectAssignBatchActivity.class);
        tap("btn_confirm");
        assertToast("请至少选择一项");
        tap("P0502");
        tap("btn_confirm");
        assertShown("1/5");
        tap("btn_stroage_complete");
        JsonObject receipt = body("saveReceipt").getAsJsonObject();
        JsonArray batches = receipt.getAsJsonArray("ProductBatch");
        // The picked batch is sent in the ProductBatch array as InBatch.
        assertTrue(batches.toString(), batches.toString().contains("\"InBatch\":\"P0502\""));
    }

    @Test
    public void receiptByBoxSubmitsEachBoxOnceAndRefusesUnknownBoxes() throws Exception {
        tap("按箱收货");
        at(WarehouseReceiptListActivity.class);
        scan("IN009");
        assertToast("入库单不存在");
        tap("IN001");
        at(ReceiptScanBoxActivity.class);
        scan("BX001");
        // Receiving by box counts the whole content of the box at once: BX001 holds 12 of the 30
        // ordered.
        assertShown("12/30");
        scan("BX001");
        // A box already received and a box code the data does not hold are both refused without
        // changing the count.
        assertToast("当前箱唛已收货，请勿重复收货！");
        scan("BX009");
        assertToast("箱唛不存在");
        scan("BX002");
        assertShown("6/10");
        tap("btn_receipt_complete");

        assertToast("收货成功");
        // One entry per received box, with BX001 first and its 12 goods. Each entry carries the
        // member as the string 501, and the local box table is emptied afterwards.
        JsonArray boxes = body("pdaSaveReceipt").getAsJsonArray();
        assertEquals(2, boxes.size());
        assertEquals("BX001", boxes.get(0).getAsJsonObject().get("BoxCode").getAsString());
        assertEquals(12, boxes.get(0).getAsJsonObject().get("ReceiptAmount").getAsInt());
        assertEquals("501", boxes.get(1).getAsJsonObject().get("MemberID").getAsString());
        assertEquals(0, GreenDaoManager.getInstance().getDaoSession().getReceiptBoxCommodityBeanDao().loadAll().size());
        at(WarehouseReceiptListActivity.class);
    }

    @Test
    public void receiptByBoxCountsTheGoodsScannedInABox() throws Exception {
        tap("按箱收货");
        tap("IN002");
        scan("BX003");
        // BX003 opens at 0 of 4 and its goods are counted one scan at a time; a good that is not
        // in the box is refused.
        assertShown("0/4");
        scan("6901009");
        assertToast("该箱唛不存在此商品");
        for (int i = 0; i < 3; i++) {
            scan("6901003");
        }
        assertShown("3/4");
        // btn_finish saves the box count and returns to the box list, which keeps showing 3/4
        // until the receipt is completed.
        tap("btn_finish");
        assertToast("箱唛收货成功");
        at(ReceiptScanBoxActivity.class);
        assertShown("3/4");
        tap("btn_receipt_complete");

        JsonObject box = body("pdaSaveReceipt").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("BX003", box.get("BoxCode").getAsString());
        assertEquals(3, box.get("ReceiptAmount").getAsInt());
    }

    @Test
    public void receiptByBoxCountsAScanOnceWhenRowsShareTheBarCode() throws Exception {
        tap("按箱收货");
        tap("IN002");
        scan("BX004");
        scan("6901003");
        tap("btn_finish");
        assertToast("箱唛收货成功");
        tap("btn_receipt_complete");

        // BX004 has several rows with bar code 6901003. One scan must add 1 across all of them
        // together, not 1 per row.
        int received = 0;
        for (com.google.gson.JsonElement row : body("pdaSaveReceipt").getAsJsonArray()) {
            received += row.getAsJsonObject().get("ReceiptAmount").getAsInt();
        }
        assertEquals(1, received);
    }

    @Test
    public void inboundBoxMarkPrintFindsTheScannedMarkAndPrintsIt() throws Exception {
        bindPrinter();
        tap("入库箱唛打印");
        scan("IN209");
        assertToast("入库单不存在");
        phone.back();
        scan("IN201");
        at(BoxPrintActivity.class);
        assertShown("XM201-01");
        // An unknown mark is refused, while a known one narrows the list to that mark, so XM201-01
        // is no longer shown.
        scan("XM201-09");
        assertToast("箱唛号未找到！");
        scan("XM201-02");
        assertFalse(screen().contains("XM201-01"));
        tap("tv_box_mark");
        assertShown("是否打印箱唛？");
        tap("btn_confirm");

        // Tapping the mark looks up BoxMarkID 6202 and prints only that box, with its mark, order
        // number and 6 defective goods.
        assertEquals(6202, body("BoxListByBoxMarkID").getAsJsonObject().get("BoxMarkID").getAsInt());
        String printed = printed();
        assertTrue(printed, printed.contains("XM201-02 | 入库单号：IN201") && printed.contains("数量：6（不良）"));
        assertFalse(printed.contains("XM201-01"));
    }

    @Test
    public void orderListStoresTheOrderAndShowsTheScannedGoods() throws Exception {
        tap("收货单列表");
        tap("IN002");
        assertToast("当前收货单没有需要收货商品");
        tap("IN001");
        tap("btn_nice");
        at(WarehouseReceiptActivity.class);
        assertShown("逐件收货(良)");
        // Choosing IN001 stores its two order lines in the WarehouseIn table before any scan.
        assertEquals(2, GreenDaoManager.getInstance().getDaoSession().getWarehouseInDao().loadAll().size());
        scan("6909999");
        assertToast("商品码不存在或该商品已收货");
        // A known good shows its name, but the count stays 0/30: this screen shows the scanned
        // good without counting it.
        scan("6901001");
        assertShown("矿泉水");
        assertShown("0/30");
        scan("6901002");
        at(SelectBatchActivityV2.class);
        // The batched good opens SelectBatchActivityV2 with two entries passed in the intent under
        // INFO_KEY.
        assertEquals(2, phone.currentActivity().getIntent().getParcelableArrayListExtra("INFO_KEY").size());
    }
}

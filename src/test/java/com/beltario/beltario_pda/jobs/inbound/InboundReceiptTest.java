package com.beltario.beltario_pda.jobs.inbound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.BoxPrintActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.InputColdChainPhotoActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.ReceiptScanBoxActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.SelectAssignBatchActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.StorageInActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.TakeDeliveryActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.WarehouseReceiptActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.WarehouseReceiptListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The receipt jobs of issue 10 (逐件/批量/整箱/箱唛收货, 按箱收货, 入库箱唛打印, 收货单列表), each run
 * from the launcher: log in, open the module on the main screen, go through its screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InboundReceiptTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    InboundPhone user;

    @Before
    public void logIn() throws Exception {
        user = new InboundPhone(temp.newFile("requests.log"));
    }

    @After
    public void closeApp() throws Exception {
        user.close();
    }

    /** Opens the order, chooses its quality and lands on the receiving screen. */
    void openOrder(String module, String order, String quality) throws Exception {
        user.tap(module);
        user.assertOn(StorageInActivity.class);
        user.tap(order);
        user.tap(quality);
        user.assertOn(TakeDeliveryActivity.class);
    }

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
        user.tap("逐件收货");
        user.tap("IN002");
        user.assertToast("当前收货单没有需要收货商品");
        user.scan("IN009");
        user.assertToast("入库单不存在");
        user.tap("IN001");
        user.tap("btn_nice");
        user.assertShown("逐件收货(良)");
        user.scan("6901001");
        user.scan("6901001");
        user.assertShown("2/30");
        user.scan("6909999");
        user.assertToast("商品码不存在或该商品已收货");
        user.scan("6901002");
        user.assertShown("入库批次");
        assertFalse(user.screen().contains("开始日期"));
        user.tap("btn_confirm");
        user.assertToast("请输入入库批次");
        user.type("ed_inBatch", "B0508");
        user.tap("btn_confirm");
        user.assertShown("1/10");
        assertEquals(2, GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().loadAll().size());
        user.tap("btn_stroage_complete");

        user.assertToast("提交成功");
        JsonObject receipt = user.sent("saveReceipt").getAsJsonObject();
        assertEquals(9001, receipt.get("InID").getAsInt());
        assertEquals(1, receipt.get("ReceiptType").getAsInt());
        assertEquals(2, submittedRow(receipt, 601).get("amount").getAsInt());
        assertEquals("B0508", submittedRow(receipt, 602).get("defaultBatchValue").getAsString());
        assertEquals(0, GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().loadAll().size());
        user.assertOn(StorageInActivity.class);
    }

    @Test
    public void batchReceiptRefusesMoreThanTheOrderAllows() throws Exception {
        openOrder("批量收货", "IN001", "btn_nice");
        user.scan("6901001");
        user.type("ed_ammount", "40");
        user.tap("btn_confirm");
        user.assertToast("超过最大入库量");
        user.scan("6901001");
        user.type("ed_ammount", "5");
        user.tap("btn_confirm");
        user.assertShown("5/30");
        user.tap("btn_change_amount");
        user.assertShown("5  #tv_good_number");
        user.tap("btn_edit");
        user.type("ed_ammount", "3");
        user.tap("btn_confirm");
        user.assertShown("3  #tv_good_number");
        user.phone.back();
        user.assertShown("3/30");
        user.tap("btn_stroage_complete");

        JsonObject receipt = user.sent("saveReceipt").getAsJsonObject();
        assertEquals(2, receipt.get("ReceiptType").getAsInt());
        assertEquals(3, submittedRow(receipt, 601).get("amount").getAsInt());
    }

    @Test
    public void wholeBoxReceiptCountsBoxesBySpecPlusOddment() throws Exception {
        openOrder("整箱收货", "IN001", "btn_bad");
        user.assertShown("整箱收货(次)");
        user.scan("6901001");
        user.assertShown("[12]  #ed_spec");
        user.type("ed_box_ammount", "2");
        user.type("ed_oddment", "1");
        user.assertShown("25  #tv_ammount");
        user.tap("btn_confirm");
        user.assertShown("25/30");
        user.tap("btn_stroage_complete");

        JsonObject receipt = user.sent("saveReceipt").getAsJsonObject();
        assertEquals(3, receipt.get("ReceiptType").getAsInt());
        assertEquals(2, receipt.get("StockType").getAsInt());
        assertEquals(25, submittedRow(receipt, 601).get("amount").getAsInt());
    }

    @Test
    public void boxMarkReceiptSubmitsTheMarkAndPrintsItsLabel() throws Exception {
        // Bluetooth is on and the label printer was bound in the print settings before.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BeltaRioApplication.component().sp().setString("PRINT_DEVICE", "00:11:22:AA:BB:CC");
        BeltaRioApplication.component().sp().setString("PRINT_DEVICE_NAME", "标签打印机");
        openOrder("箱唛收货", "IN001", "btn_nice");
        user.scan("6901002");
        user.type("ed_inBatch", "B0601");
        user.tap("btn_confirm");
        user.type("ed_mark", "XM01");
        user.tap("btn_confirm");
        user.assertToast("箱数不能为空");
        user.type("ed_box_ammount", "1");
        user.tap("btn_confirm");
        user.assertShown("6/10");
        user.tap("btn_stroage_complete");
        user.assertShown("是否打印箱唛？");
        user.tap("btn_confirm");

        JsonObject row = submittedRow(user.sent("saveReceipt").getAsJsonObject(), 602);
        assertEquals("XM01", row.get("boxMarking").getAsString());
        assertEquals(6, row.get("boxSize").getAsInt());
        assertEquals(7001, user.sent("BoxPrintInfoByReceiptID").getAsJsonObject().get("ReceiptID").getAsInt());
        assertTrue(InboundPhone.printed(), InboundPhone.printed().contains("XM7001-01 | 入库单号：IN001"));
        user.assertOn(StorageInActivity.class);
    }

    @Test
    public void coldChainPhotosAndAnAppointedBatchComeBeforeTheCount() throws Exception {
        user.tap("逐件收货");
        user.scan("IN003");
        user.tap("btn_nice");
        user.assertShown("检测到存在冷链商品，是否录入照片？");
        user.tap("btn_confirm");
        user.assertOn(InputColdChainPhotoActivity.class);
        user.tap("iv_out_photo");
        File photo = temp.newFile("cold.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        user.phone.answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        user.tap("btn_sort_confirm");
        user.assertToast("请先录入温度");
        user.type("et_temperature", "-18");
        user.tap("btn_sort_confirm");
        user.assertToast("上传成功！");
        user.assertOn(TakeDeliveryActivity.class);
        String upload = user.requests("PdaInUpImage");
        assertTrue(upload, upload.contains("name=\\\"InImg\\\"; filename=\\\"cold.jpg\\\"") && upload.contains("-18"));
        for (WarehouseIn line : GreenDaoManager.getInstance().getDaoSession().getWarehouseInDao().loadAll()) {
            assertFalse(line.isUnWarm());
        }

        user.scan("6901004");
        user.assertShown("1/8");
        user.scan("6901005");
        user.assertOn(SelectAssignBatchActivity.class);
        user.tap("btn_confirm");
        user.assertToast("请至少选择一项");
        user.tap("P0502");
        user.tap("btn_confirm");
        user.assertShown("1/5");
        user.tap("btn_stroage_complete");
        JsonObject receipt = user.sent("saveReceipt").getAsJsonObject();
        JsonArray batches = receipt.getAsJsonArray("ProductBatch");
        assertTrue(batches.toString(), batches.toString().contains("\"InBatch\":\"P0502\""));
    }

    @Test
    public void receiptByBoxSubmitsEachBoxOnceAndRefusesUnknownBoxes() throws Exception {
        user.tap("按箱收货");
        user.assertOn(WarehouseReceiptListActivity.class);
        user.scan("IN009");
        user.assertToast("入库单不存在");
        user.tap("IN001");
        user.assertOn(ReceiptScanBoxActivity.class);
        user.scan("BX001");
        user.assertShown("12/30");
        user.scan("BX001");
        user.assertToast("当前箱唛已收货，请勿重复收货！");
        user.scan("BX009");
        user.assertToast("箱唛不存在");
        user.scan("BX002");
        user.assertShown("6/10");
        user.tap("btn_receipt_complete");

        user.assertToast("收货成功");
        JsonArray boxes = user.sent("pdaSaveReceipt").getAsJsonArray();
        assertEquals(2, boxes.size());
        assertEquals("BX001", boxes.get(0).getAsJsonObject().get("BoxCode").getAsString());
        assertEquals(12, boxes.get(0).getAsJsonObject().get("ReceiptAmount").getAsInt());
        assertEquals("501", boxes.get(1).getAsJsonObject().get("MemberID").getAsString());
        assertEquals(0, GreenDaoManager.getInstance().getDaoSession().getReceiptBoxCommodityBeanDao().loadAll().size());
        user.assertOn(WarehouseReceiptListActivity.class);
    }

    @Test
    public void receiptByBoxCountsTheGoodsScannedInABox() throws Exception {
        user.tap("按箱收货");
        user.tap("IN002");
        user.scan("BX003");
        user.assertShown("0/4");
        user.scan("6901009");
        user.assertToast("该箱唛不存在此商品");
        for (int i = 0; i < 3; i++) {
            user.scan("6901003");
        }
        user.assertShown("3/4");
        user.tap("btn_finish");
        user.assertToast("箱唛收货成功");
        user.assertOn(ReceiptScanBoxActivity.class);
        user.assertShown("3/4");
        user.tap("btn_receipt_complete");

        JsonObject box = user.sent("pdaSaveReceipt").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("BX003", box.get("BoxCode").getAsString());
        assertEquals(3, box.get("ReceiptAmount").getAsInt());
    }

    @Test
    public void inboundBoxMarkPrintFindsTheScannedMarkAndPrintsIt() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BeltaRioApplication.component().sp().setString("PRINT_DEVICE", "00:11:22:AA:BB:CC");
        BeltaRioApplication.component().sp().setString("PRINT_DEVICE_NAME", "标签打印机");
        user.tap("入库箱唛打印");
        user.scan("IN209");
        user.assertToast("入库单不存在");
        user.phone.back();
        user.scan("IN201");
        user.assertOn(BoxPrintActivity.class);
        user.assertShown("XM201-01");
        user.scan("XM201-09");
        user.assertToast("箱唛号未找到！");
        user.scan("XM201-02");
        assertFalse(user.screen().contains("XM201-01"));
        user.tap("tv_box_mark");
        user.assertShown("是否打印箱唛？");
        user.tap("btn_confirm");

        assertEquals(6202, user.sent("BoxListByBoxMarkID").getAsJsonObject().get("BoxMarkID").getAsInt());
        String printed = InboundPhone.printed();
        assertTrue(printed, printed.contains("XM201-02 | 入库单号：IN201") && printed.contains("数量：6（不良）"));
        assertFalse(printed.contains("XM201-01"));
    }

    @Test
    public void orderListStoresTheOrderAndShowsTheScannedGoods() throws Exception {
        user.tap("收货单列表");
        user.tap("IN002");
        user.assertToast("当前收货单没有需要收货商品");
        user.tap("IN001");
        user.tap("btn_nice");
        user.assertOn(WarehouseReceiptActivity.class);
        user.assertShown("逐件收货(良)");
        assertEquals(2, GreenDaoManager.getInstance().getDaoSession().getWarehouseInDao().loadAll().size());
        user.scan("6909999");
        user.assertToast("商品码不存在或该商品已收货");
        user.scan("6901001");
        user.assertShown("矿泉水");
        user.assertShown("0/30");
    }
}

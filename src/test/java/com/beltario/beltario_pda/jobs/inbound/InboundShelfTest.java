/*
 * Drives the put-away, arrival notice and return jobs through the UI after the shared login. Each
 * test checks toasts, shown text, the request log and posted JSON bodies, plus the local GreenDao
 * tables where a job keeps its state. photo builds random-pixel JPEGs, which lets the arrival test
 * tell a compressed upload from one sent unchanged. reply replaces one server answer before a job
 * starts, so a test can reach the case where a position takes nothing.
 */
package com.beltario.beltario_pda.jobs.inbound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Base64;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;
import com.beltario.beltario_pda.jobs.Session;
import com.beltario.beltario_pda.ui.activity.inStorage.register.InOrderListActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.activity.ReturnRegisterActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.activity.ReturnUpContainerActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.shelf.MarkOnReceiptActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.shelf.MarkOnStockActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.shelf.PutOnScanCodeActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.activity.RevertCommodityActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The put-away, arrival and return jobs (箱唛上架, 收货上架, 到货通知, 退货还货, and the
 * url modules 退货登记 and 退货上架), each run from the launcher through the main screen.
 */
public class InboundShelfTest extends Session {

    @Before
    public void logIn() throws Exception {
        // Loads the same inbound data as the receipt tests, fresh before every test.
        logIn("src/test/resources/jobs/inbound");
    }

    @Test
    public void boxMarkPutAwayCommitsThePositionOfEachBox() throws Exception {
        tap("箱唛上架");
        tap("btn_search");
        // IN102 is refused for box-mark put-away, while IN101 opens its box scan.
        tap("IN102");
        assertToast("入库单不存在");
        tap("IN101");
        scan("BX999");
        // An unmatched box shows a message that btn_confirm must dismiss before the next scan.
        assertShown("BX999：未匹配到对应箱唛");
        tap("btn_confirm");
        scan("BX101");
        at(MarkOnStockActivity.class);
        // The suggested position is shown, and scanning it places the box. tv_continue_scan then
        // lets BX102 take the same position, as the commit below shows for both boxes.
        assertShown("A-01-01  #tv_mark_on_stock");
        scan("A-01-01");
        tap("tv_continue_scan");
        scan("BX102");
        assertToast("BX102：扫描成功");
        tap("btn_scan_over");
        assertShown("已扫描箱数：2");
        // Tapping a box in the summary fetches its content with memberId 501 and boxId 5101, which
        // shows 12 goods.
        tap("BX101");
        assertShown("12  #tv_mark_on_count");
        assertTrue(String.join("\n", requests("FC/PDA/GetBoxInfoByBoxIdAndMemberId")).contains("memberId=501&boxId=5101"));
        phone.back();
        tap("tv_mark_on_confirm");

        assertToast("提交成功");
        // Each box goes out as its containerId paired with its position. The commit also clears
        // the local MarkOnEntity table and returns to the order screen.
        JsonObject commit = body("UpShelfCommodityBoxes").getAsJsonObject();
        assertEquals("9101", commit.get("inID").getAsString());
        String boxes = commit.getAsJsonArray("boxPosList").toString();
        assertTrue(boxes, boxes.contains("{\"posCode\":\"A-01-01\",\"containerId\":\"5101\"}")
                && boxes.contains("{\"posCode\":\"A-01-01\",\"containerId\":\"5102\"}"));
        assertEquals(0, GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao().loadAll().size());
        at(MarkOnReceiptActivity.class);
    }

    @Test
    public void receivePutAwayShelvesABatchAtTheScannedPosition() throws Exception {
        tap("收货上架");
        tap("btn_search");
        tap("IN102");
        // For receive put-away, IN102 opens but has nothing left to shelve.
        assertToast("该入库单下无可上架的商品");
        tap("IN101");
        at(PutOnScanCodeActivity.class);
        scan("6909999");
        assertToast("商品码不存在！");
        scan("6901001");
        // Batch B0509 is already fully shelved, so only B0508 leads on to the position scan.
        tap("入库批次：B0509");
        assertToast("该商品当前批次已全部上架，无需上架");
        tap("入库批次：B0508");
        assertShown("A-01-02  #tv_stock");
        scan("A-01-02");
        assertShown("0/10");
        // Amounts are boxes × spec + oddment, checked against the 10 pending. The asserted 9 from
        // 2 boxes and 1 oddment implies a spec of 4, so 3 boxes make 12, which is over 10.
        type("ed_box_ammount", "3");
        tap("btn_transfer_complete");
        assertToast("总数大于应上架总数");
        type("ed_box_ammount", "2");
        type("ed_oddment", "1");
        phone.idle(1000); // a second tap within a second counts as a double tap
        tap("btn_transfer_complete");

        assertToast("上架成功");
        JsonObject shelved = body("UpShelfCommoditySingle").getAsJsonObject();
        assertEquals(9, shelved.get("upShelfAmout").getAsInt());
        // The shelved amount is tied to the B0508 batch id 7601 and to the scanned position.
        assertEquals(7601, shelved.get("productBatchId").getAsInt());
        assertEquals("A-01-02", shelved.get("targetPosCode").getAsString());
        at(PutOnScanCodeActivity.class);

        // A batch-less commodity with good and defective goods goes by the quality chosen.
        scan("6901002");
        // The defective stock of 6901002 is already fully shelved, so only btn_nice goes on to the
        // position scan.
        tap("btn_bad");
        assertToast("该商品当前良次品类型已全部上架，无需上架");
        tap("btn_nice");
        scan("A-02-01");
        type("ed_box_ammount", "1");
        phone.idle(1000);
        tap("btn_transfer_complete");
        at(PutOnScanCodeActivity.class);
        // The good stock is sent under its own batch id 7603.
        assertEquals(7603, body("UpShelfCommoditySingle").getAsJsonObject().get("productBatchId").getAsInt());
        for (UpShelveGoods goods : GreenDaoManager.getInstance().getDaoSession().getUpShelveGoodsDao().loadAll()) {
            // Expected local counts after both put-aways: commodity 601 holds the 9 shelved, and
            // any other row holds 6 for StockType 1 and 2 otherwise.
            assertEquals(goods.getCommodityID() == 601 ? 9 : goods.getStockType() == 1 ? 6 : 2, goods.getCurrentCount());
        }
    }

    /**
     * Native graphics make Bitmap really encode JPEG, so the test can compare file and upload
     * sizes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void arrivalNoticeUploadsItsPhotosCompressed() throws Exception {
        tap("到货通知");
        at(InOrderListActivity.class);
        assertShown("IN302");
        tap("IN301");
        // Submitting before a transport method is chosen is refused.
        tap("btn_submit");
        assertToast("请选择运输方式！");
        tap("tv_trans_method");
        tap("整车");
        tap("确定");
        tap("tv_plate");
        // The plate is typed key by key on the plate keyboard, giving 京A12345 in the posted body.
        for (String key : new String[]{"京", "A", "1", "2", "3", "4", "5"}) {
            tap(key);
        }
        tap("btn_confirm");
        tap("tv_unload_method");
        tap("非发网卸货");
        tap("确定");
        type("et_unload_count", "30");
        type("et_box_amount", "3");
        tap("tv_unload_count_unit");
        tap("托");
        tap("确定");
        tap("btn_all");
        File large = photo("large.jpg", 1600, 1200);
        File small = photo("small.jpg", 60, 40);
        // The large photo must be over 1 MiB. The first upload must come back smaller than that
        // file, while the small one must be sent byte for byte, since its decoded length equals
        // the file length.
        assertTrue(large.length() > 1024 * 1024);
        tap("iv_out_photo");
        assertTrue(phone.pick(large, small));
        tap("btn_submit");

        assertToast("到货登记成功！");
        at(InOrderListActivity.class);
        JsonObject register = body("SaveInRegisterInfo").getAsJsonObject();
        assertEquals(9301, register.get("InID").getAsInt());
        assertEquals("京A12345", register.get("Plate").getAsString());
        assertEquals("非发网卸货", register.get("UnloadType").getAsString());
        assertEquals("30", register.get("UnloadAmount").getAsString());
        assertEquals("托", register.get("UnloadUnit").getAsString());
        assertTrue(register.get("IsReceipt").getAsBoolean());
        JsonArray photos = register.getAsJsonArray("ArrivalImg");
        assertEquals(2, photos.size());
        byte[] first = Base64.decode(photos.get(0).getAsString(), Base64.NO_WRAP);
        assertTrue(first.length > 0 && first.length < large.length());
        assertEquals(small.length(), Base64.decode(photos.get(1).getAsString(), Base64.NO_WRAP).length);
    }

    @Test
    public void arrivalNoticeRefusesAPlateCutShortAfterItWasComplete() throws Exception {
        tap("到货通知");
        tap("IN301");
        tap("tv_plate");
        for (String key : new String[]{"京", "A", "1", "2", "3", "4", "5"}) {
            tap(key);
        }
        // An extra key and a delete after the seven-key plate must end with a refusal on confirm.
        tap("5");
        tap("删除");
        tap("btn_confirm");
        assertToast("请输入车牌完成后确认");
    }

    /** A camera photo of random pixels, so that JPEG cannot shrink it much. */
    File photo(String name, int width, int height) throws Exception {
        // A fixed seed makes the pixels, and so the JPEG sizes, the same on every run.
        Random random = new Random(7);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Alpha is forced opaque and RGB is drawn from the low 24 bits. 1600 × 1200 gives
            // 1,920,000 random pixels, which JPEG at quality 100 keeps above 1 MiB.
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        File file = temp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    @Test
    public void returnedGoodsGoBackOnAPosition() throws Exception {
        tap("退货还货");
        tap("tv_good");
        at(RevertCommodityActivity.class);
        assertShown("退货还货（良品）");
        // 8 goods are waiting to be returned in the good-quality mode.
        assertShown("8  #tv_wait_revert_amount");
        scan("6909999");
        assertToast("扫描商品验证失败！");
        // SP601 passes the good check, Z-99 is an unknown position, and A-01-01 takes up to 5.
        scan("SP601");
        scan("Z-99");
        assertToast("库位不存在");
        scan("A-01-01");
        assertShown("5  #tv_sum_amount");
        // 9 exceeds the 5 the position takes, so the field is reset to 5 and 5 is what gets
        // posted.
        type("et_revert_amount", "9");
        assertToast("不能超出最大还货数量！");
        assertShown("[5]  #et_revert_amount");
        tap("btn_confirm");

        at(RevertCommodityActivity.class);
        assertShown("5  #tv_local_revert_amount");
        JsonObject back = body("PdaFastReturnBack").getAsJsonObject();
        assertEquals(5, back.get("Amount").getAsInt());
        assertEquals("A-01-01", back.get("PosCode").getAsString());
        // Type 2 and StockType 1 go with the good-quality entry chosen by tv_good; MemberID goes
        // out as a string.
        assertEquals(2, back.get("Type").getAsInt());
        assertEquals(1, back.get("StockType").getAsInt());
        assertEquals("501", back.get("MemberID").getAsString());
    }

    @Test
    public void nothingIsReturnedToAPositionThatTakesNone() throws Exception {
        // The server answers that the position takes 0, so confirming is refused and no
        // PdaFastReturnBack request is sent.
        reply("WP/FC/PDA/PdaReturnBackUpAmount.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":0}");
        tap("退货还货");
        tap("tv_good");
        scan("SP601");
        scan("A-01-01");
        assertShown("0  #tv_sum_amount");
        tap("btn_confirm");
        assertToast("不能超出最大还货数量！");
        assertTrue(requests("FC/PDA/PdaFastReturnBack").isEmpty());
    }

    @Test
    public void returnRegisterListsEachFaceCodeOnce() throws Exception {
        tap("退货登记");
        at(ReturnRegisterActivity.class);
        tap("btn_submit");
        // Submitting before an express company is chosen is refused.
        assertToast("请选择快递公司");
        tap("tv_choose_express_delivery");
        tap("btn_submit");
        scan("SF001");
        scan("SF002");
        scan("SF001");
        // A repeated face code is refused, and the count stays at 2 distinct codes.
        assertToast("该面单已扫描");
        assertShown("2  #tv_face_code_amount");
        tap("btn_submit");
        assertToast("登记成功");
        at(ReturnRegisterActivity.class);
    }

    @Test
    public void returnPutAwayOpensTheContainerListForTheQuality() throws Exception {
        tap("退货上架");
        tap("tv_bad");
        at(ReturnUpContainerActivity.class);
        assertShown("退货上架");
        // The bad quality opens the container list with TYPE_KEY 2, and the 0 default would show
        // if the extra were missing.
        assertEquals(2, phone.currentActivity().getIntent().getIntExtra("TYPE_KEY", 0));
    }
}

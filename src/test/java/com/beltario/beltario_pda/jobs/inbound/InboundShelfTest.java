package com.beltario.beltario_pda.jobs.inbound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The put-away, arrival and return jobs of issue 10 (箱唛上架, 收货上架, 到货通知, 退货还货, and the
 * url modules 退货登记 and 退货上架), each run from the launcher through the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InboundShelfTest {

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

    @Test
    public void boxMarkPutAwayCommitsThePositionOfEachBox() throws Exception {
        user.tap("箱唛上架");
        user.tap("btn_search");
        user.tap("IN102");
        user.assertToast("入库单不存在");
        user.tap("IN101");
        user.scan("BX999");
        user.assertShown("BX999：未匹配到对应箱唛");
        user.tap("btn_confirm");
        user.scan("BX101");
        user.assertOn(MarkOnStockActivity.class);
        user.assertShown("A-01-01  #tv_mark_on_stock");
        user.scan("A-01-01");
        user.tap("tv_continue_scan");
        user.scan("BX102");
        user.assertToast("BX102：扫描成功");
        user.tap("btn_scan_over");
        user.assertShown("已扫描箱数：2");
        user.tap("BX101");
        user.assertShown("12  #tv_mark_on_count");
        assertTrue(user.requests("GetBoxInfoByBoxIdAndMemberId").contains("memberId=501&boxId=5101"));
        user.phone.back();
        user.tap("tv_mark_on_confirm");

        user.assertToast("提交成功");
        JsonObject commit = user.sent("UpShelfCommodityBoxes").getAsJsonObject();
        assertEquals("9101", commit.get("inID").getAsString());
        String boxes = commit.getAsJsonArray("boxPosList").toString();
        assertTrue(boxes, boxes.contains("{\"posCode\":\"A-01-01\",\"containerId\":\"5101\"}")
                && boxes.contains("{\"posCode\":\"A-01-01\",\"containerId\":\"5102\"}"));
        assertEquals(0, GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao().loadAll().size());
        user.assertOn(MarkOnReceiptActivity.class);
    }

    @Test
    public void receivePutAwayShelvesABatchAtTheScannedPosition() throws Exception {
        user.tap("收货上架");
        user.tap("btn_search");
        user.tap("IN102");
        user.assertToast("该入库单下无可上架的商品");
        user.tap("IN101");
        user.assertOn(PutOnScanCodeActivity.class);
        user.scan("6909999");
        user.assertToast("商品码不存在！");
        user.scan("6901001");
        user.tap("入库批次：B0509");
        user.assertToast("该商品当前批次已全部上架，无需上架");
        user.tap("入库批次：B0508");
        user.assertShown("A-01-02  #tv_stock");
        user.scan("A-01-02");
        user.assertShown("0/10");
        user.type("ed_box_ammount", "3");
        user.tap("btn_transfer_complete");
        user.assertToast("总数大于应上架总数");
        user.type("ed_box_ammount", "2");
        user.type("ed_oddment", "1");
        user.phone.idle(1000); // a second tap within a second counts as a double tap
        user.tap("btn_transfer_complete");

        user.assertToast("上架成功");
        JsonObject shelved = user.sent("UpShelfCommoditySingle").getAsJsonObject();
        assertEquals(9, shelved.get("upShelfAmout").getAsInt());
        assertEquals(7601, shelved.get("productBatchId").getAsInt());
        assertEquals("A-01-02", shelved.get("targetPosCode").getAsString());
        user.assertOn(PutOnScanCodeActivity.class);

        // A batch-less commodity with good and defective goods goes by the quality chosen.
        user.scan("6901002");
        user.tap("btn_bad");
        user.assertToast("该商品当前良次品类型已全部上架，无需上架");
        user.tap("btn_nice");
        user.scan("A-02-01");
        user.type("ed_box_ammount", "1");
        user.phone.idle(1000);
        user.tap("btn_transfer_complete");
        user.assertOn(PutOnScanCodeActivity.class);
        assertEquals(7603, user.sent("UpShelfCommoditySingle").getAsJsonObject().get("productBatchId").getAsInt());
        for (UpShelveGoods goods : GreenDaoManager.getInstance().getDaoSession().getUpShelveGoodsDao().loadAll()) {
            assertEquals(goods.getCommodityID() == 601 ? 9 : goods.getStockType() == 1 ? 6 : 2, goods.getCurrentCount());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void arrivalNoticeUploadsItsPhotosCompressed() throws Exception {
        user.tap("到货通知");
        user.assertOn(InOrderListActivity.class);
        user.assertShown("IN302");
        user.tap("IN301");
        user.tap("btn_submit");
        user.assertToast("请选择运输方式！");
        user.tap("tv_trans_method");
        user.tap("整车");
        user.tap("确定");
        user.tap("tv_plate");
        for (String key : new String[]{"京", "A", "1", "2", "3", "4", "5"}) {
            user.tap(key);
        }
        user.tap("btn_confirm");
        user.tap("tv_unload_method");
        user.tap("非发网卸货");
        user.tap("确定");
        user.type("et_unload_count", "30");
        user.type("et_box_amount", "3");
        user.tap("btn_all");
        File large = photo("large.jpg", 1600, 1200);
        File small = photo("small.jpg", 60, 40);
        assertTrue(large.length() > 1024 * 1024);
        user.tap("iv_out_photo");
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(large));
        picked.addItem(new ClipData.Item(Uri.fromFile(small)));
        Intent answer = new Intent();
        answer.setClipData(picked);
        user.phone.answer(Activity.RESULT_OK, answer);
        user.tap("btn_submit");

        user.assertToast("到货登记成功！");
        user.assertOn(InOrderListActivity.class);
        JsonObject register = user.sent("SaveInRegisterInfo").getAsJsonObject();
        assertEquals(9301, register.get("InID").getAsInt());
        assertEquals("京A12345", register.get("Plate").getAsString());
        assertEquals("非发网卸货", register.get("UnloadType").getAsString());
        assertEquals("30", register.get("UnloadAmount").getAsString());
        assertTrue(register.get("IsReceipt").getAsBoolean());
        JsonArray photos = register.getAsJsonArray("ArrivalImg");
        assertEquals(2, photos.size());
        byte[] first = Base64.decode(photos.get(0).getAsString(), Base64.NO_WRAP);
        assertTrue(first.length > 0 && first.length < large.length());
        assertEquals(small.length(), Base64.decode(photos.get(1).getAsString(), Base64.NO_WRAP).length);
    }

    /** A camera photo of random pixels, so that JPEG cannot shrink it much. */
    File photo(String name, int width, int height) throws Exception {
        Random random = new Random(7);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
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
        user.tap("退货还货");
        user.tap("tv_good");
        user.assertOn(RevertCommodityActivity.class);
        user.assertShown("退货还货（良品）");
        user.assertShown("8  #tv_wait_revert_amount");
        user.scan("6909999");
        user.assertToast("扫描商品验证失败！");
        user.scan("SP601");
        user.scan("Z-99");
        user.assertToast("库位不存在");
        user.scan("A-01-01");
        user.assertShown("5  #tv_sum_amount");
        user.type("et_revert_amount", "9");
        user.assertToast("不能超出最大还货数量！");
        user.assertShown("[5]  #et_revert_amount");
        user.tap("btn_confirm");

        user.assertOn(RevertCommodityActivity.class);
        user.assertShown("5  #tv_local_revert_amount");
        JsonObject back = user.sent("PdaFastReturnBack").getAsJsonObject();
        assertEquals(5, back.get("Amount").getAsInt());
        assertEquals("A-01-01", back.get("PosCode").getAsString());
        assertEquals(2, back.get("Type").getAsInt());
        assertEquals(1, back.get("StockType").getAsInt());
        assertEquals("501", back.get("MemberID").getAsString());
    }

    @Test
    public void returnRegisterListsEachFaceCodeOnce() throws Exception {
        user.tap("退货登记");
        user.assertOn(ReturnRegisterActivity.class);
        user.tap("btn_submit");
        user.assertToast("请选择快递公司");
        user.tap("tv_choose_express_delivery");
        user.tap("btn_submit");
        user.scan("SF001");
        user.scan("SF002");
        user.scan("SF001");
        user.assertToast("该面单已扫描");
        user.assertShown("2  #tv_face_code_amount");
        user.tap("btn_submit");
        user.assertToast("登记成功");
        user.assertOn(ReturnRegisterActivity.class);
    }

    @Test
    public void returnPutAwayOpensTheContainerListForTheQuality() throws Exception {
        user.tap("退货上架");
        user.tap("tv_bad");
        user.assertOn(ReturnUpContainerActivity.class);
        user.assertShown("退货上架");
        assertEquals(2, user.phone.currentActivity().getIntent().getIntExtra("TYPE_KEY", 0));
    }
}

package com.beltario.beltario_pda.jobs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.ListAdapter;
import com.beltario.beltario_pda.ui.activity.data.InventoryInfoActivity;
import com.beltario.beltario_pda.ui.activity.main.BaseInfoActivity;
import com.beltario.beltario_pda.ui.activity.main.LoginActivity;
import com.beltario.beltario_pda.ui.activity.main.MainActivity;
import com.beltario.beltario_pda.ui.activity.main.OperateStationActivity;
import com.beltario.beltario_pda.ui.activity.main.OperateUserActivity;
import com.beltario.beltario_pda.ui.activity.main.SwitchFactoryActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupCollectActivity;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.Phone;

/**
 * The program's own jobs (issue 9), run from the launcher through the real Application against the
 * stand-in server answering from src/test/resources/jobs/main over the sample data: start and log
 * in, the update, the main screen, base information, operators and station, switching warehouse.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainJobsTest {

    static final String DATA = "src/test/resources/jobs/main" + File.pathSeparator + "stubs/data";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    Phone phone;

    Phone phone(String data) throws Exception {
        phone = new Phone(new File(data), temp.newFile("requests.log"));
        phone.launch();
        step(phone.tap("btn_confirm"));
        return phone;
    }

    @After
    public void closeApp() throws Exception {
        if (phone != null) {
            Session.close(phone);
        }
    }

    @Test
    public void logInBindsOperatorAndStationThenShowsTheServersModules() throws Exception {
        Session.logIn(phone(DATA));
        assertTrue(phone.currentActivity() instanceof MainActivity);
        String main = Session.screen(phone);
        assertTrue(main, main.contains("OP001，你好！") && main.contains("一号仓"));
        assertTrue(main, main.contains("库存信息") && main.contains("切换仓库") && !main.contains("盘点报表"));
        assertTrue(Session.last(phone, "FC/PDA/Login").contains("\"loginNo\":\"demo\""));
        assertEquals(8001, Session.sp().getInteger("user_id"));
        assertEquals("OP001", Session.operators().get(0));
        assertEquals(701L, Session.sp().getLong("USER_STATION_ID"));
        assertEquals(2, BeltaRioApplication.component().loginCache().getModelList().size());
    }

    @Test
    public void logInRefusesEmptyAndWrongEntriesAndAsksToRegisterAnUnknownDevice() throws Exception {
        phone(DATA);
        step(phone.tap("btn_login"));
        assertEquals("请输入账号", phone.lastToast());
        step(phone.type("et_user_account", "demo"));
        assertFalse(phone.currentActivity().findViewById(R.id.btn_login).isEnabled());
        step(phone.type("et_user_password", "wrong"));
        step(phone.tap("btn_login"));
        assertEquals("用户名或密码错误", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof LoginActivity);

        step(phone.type("et_user_account", "newpda"));
        step(phone.tap("btn_login"));
        step(phone.type("ed_id", "newpda"));
        step(phone.type("ed_password", "wrong"));
        step(phone.type("ed_name", "张三"));
        step(phone.type("ed_phone", "1380013"));
        step(phone.tap("btn_confirm"));
        assertEquals("请输入正确的手机号", phone.lastToast());
        step(phone.type("ed_phone", "13800138000"));
        step(phone.tap("btn_confirm"));
        assertEquals("申请已提交，请等待审核", phone.lastToast());
        String apply = Session.last(phone, "FC/PDA/NewUniqueApply");
        assertTrue(apply, apply.contains("\"loginNo\":\"newpda\"") && apply.contains("\"Phone\":\"13800138000\"")
                && apply.contains("\"ApplyBy\":\"张三\""));

        step(phone.type("et_user_account", "demo"));
        step(phone.type("et_user_password", "demo123"));
        step(phone.tap("btn_login"));
        assertTrue(phone.currentActivity() instanceof OperateUserActivity);
        step(phone.scan("OP009"));
        assertEquals("工号不存在", phone.lastToast());
        step(phone.scan("OP001"));
        step(phone.scan("op001"));
        assertEquals("工号已添加，请勿重复扫描", phone.lastToast());
        assertFalse(String.join("\n", phone.requests()).contains("op001"));
        step(phone.tap("btn_next"));
        step(phone.tap("btn_next"));
        assertEquals("请选择岗位以后完成", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof OperateStationActivity);
    }

    @Test
    public void updateCheckDownloadsTheNewPackageWithProgress() throws Exception {
        phone("src/test/resources/jobs/main/update" + File.pathSeparator + DATA);
        String dialog = Session.screen(phone);
        assertTrue(dialog, dialog.contains("发现新版本") && dialog.contains("新增任务排名"));
        step(phone.tap("btn_update"));
        assertEquals("下载成功", phone.lastToast());
        assertTrue(Session.last(phone, "UpdateFiles/CloudApp/2/BeltaRioPDA_2.apk") != null);
        String install = phone.currentActivity().getPackageName() + "/install/BeltaRioPDA_2.apk";
        File external = new File(BeltaRioApplication.component().storage().externalPublicDir(Environment.DIRECTORY_DOWNLOADS), install);
        File internal = new File(BeltaRioApplication.component().storage().internalCustomDir(Environment.DIRECTORY_DOWNLOADS), install);
        assertEquals(71, Math.max(external.length(), internal.length()));
    }

    @Test
    public void workbenchNeedsAMemberThenOpensModulesByNameAndRefusesAnUnknownOne() throws Exception {
        Session.logIn(phone(DATA));
        step(phone.tap("btn_cancel"));
        step(phone.tap("库存信息"));
        assertTrue(Session.screen(phone).contains("请选择一个常用会员"));
        step(phone.tap("btn_confirm"));
        assertTrue(phone.currentActivity() instanceof BaseInfoActivity);
        step(phone.tap("示例会员甲"));
        step(phone.tap("确定"));
        step(phone.tap("旧版报表"));
        assertEquals("未匹配到对应模块，请联系系统管理员检查权限！", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof MainActivity);
        step(phone.tap("库存信息"));
        assertTrue(phone.currentActivity() instanceof InventoryInfoActivity);
        assertEquals("2001", Session.sp().getString("MODEL_ID"));
    }

    @Test
    public void baseInfoStoresWarehouseMemberAndItsUniqueCodeStrategy() throws Exception {
        Session.logIn(phone(DATA));
        step(phone.tap("btn_confirm"));
        step(phone.tap("仓库人员"));
        step(phone.type("et_warehouse_member", "乙"));
        step(phone.tap("确定"));
        assertEquals("请选择仓库会员后确认！", phone.lastToast());
        step(phone.tap("示例会员乙"));
        step(phone.tap("确定"));
        assertEquals("仓库会员选择成功！", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof MainActivity);
        assertTrue(Session.screen(phone).contains("示例会员乙"));
        assertTrue(Session.last(phone, "FC/Strategy/GetStrategyInfoList").contains("\"MemberId\":502"));
        assertEquals("502", Session.sp().getString("MEMBER_ID"));
        assertEquals("502", Session.sp().getString("UNIQUECODE_MEMBER_ID"));
        assertEquals("9803", Session.sp().getString("UNIQUECODE_MEMBER_TYPE"));
    }

    @Test
    public void switchingWarehouseLoadsItsModulesAndDropsTheMember() throws Exception {
        Session.logIn(phone(DATA));
        Session.chooseMember(phone, "示例会员甲");
        step(phone.tap("切换仓库"));
        assertTrue(phone.currentActivity() instanceof SwitchFactoryActivity);
        step(phone.type("et_warehouse_name", "二"));
        assertFalse(Session.screen(phone).contains("WH301"));
        step(phone.tap("二号仓"));
        assertEquals("仓库选择成功！", phone.lastToast());
        assertTrue(Session.last(phone, "FC/PDA/indexUserModule").contains("\"warehouseID\":\"302\""));
        String main = Session.screen(phone);
        assertTrue(main, main.contains("二号仓") && main.contains("请选择一个常用会员") && !main.contains("团购集货"));
        assertEquals(302, Session.sp().getInteger("warehouse_id"));
        assertEquals("", Session.sp().getString("MEMBER_ID", ""));
    }

    @Test
    public void multiPersonTaskSendsAnOperatorlessUserToBindOperators() throws Exception {
        Session.logIn(phone(DATA));
        Session.chooseMember(phone, "示例会员甲");
        Session.sp().setObject("OPERATE_NO", new ArrayList<String>(), new ListAdapter());
        step(phone.tap("团购集货"));
        assertTrue(phone.currentActivity() instanceof GroupCollectActivity);
        assertTrue(Session.screen(phone).contains("当前为多人协作任务，是否前往绑定人员信息？"));
        step(phone.tap("btn_confirm"));
        assertTrue(phone.currentActivity() instanceof OperateUserActivity);
        step(phone.scan("OP002"));
        step(phone.tap("btn_next"));
        assertEquals("工号扫描绑定成功！", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof GroupCollectActivity);
        assertFalse(Session.screen(phone).contains("多人协作"));
        assertEquals("[OP002]", Session.operators().toString());
    }

    void step(boolean done) {
        assertTrue("nothing on screen for that step:\n" + Session.screen(phone), done);
    }
}

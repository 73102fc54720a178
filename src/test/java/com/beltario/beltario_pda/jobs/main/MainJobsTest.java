/*
 * Drives the login, update, main screen and warehouse jobs through the app, all on data from DATA.
 * Some tests start from a bare launch and sign in with signIn, others begin with the full logIn.
 * Besides the screen and toasts, the tests read the shared preferences through sp(), the request
 * log through last() and requests(), and the application component's login cache and storage
 * directories. Each check therefore covers both what the user sees and what the app stored or
 * sent.
 */
package com.beltario.beltario_pda.jobs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.jobs.Session;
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

import org.junit.Test;


/**
 * The program's own jobs, run from the launcher through the real Application against the
 * stand-in server answering from src/test/resources/jobs/main over the sample data: start and log
 * in, the update, the main screen, base information, operators and station, switching warehouse.
 */
public class MainJobsTest extends Session {

    static final String DATA = "src/test/resources/jobs/main";

    @Test
    public void logInBindsOperatorAndStationThenShowsTheServersModules() throws Exception {
        // launch only starts the app, and signIn then walks through login, so the first-screen
        // prompts stay visible to the test.
        launch(DATA);
        signIn();
        assertTrue(phone.currentActivity() instanceof MainActivity);
        String main = screen();
        assertTrue(main, main.contains("OP001，你好！") && main.contains("一号仓"));
        // The main screen shows only the modules the login returned, two of them, which the login
        // cache also holds.
        assertTrue(main, main.contains("库存信息") && main.contains("切换仓库") && !main.contains("盘点报表"));
        assertTrue(last("FC/PDA/Login").contains("\"loginNo\":\"demo\""));
        // The login stores the user id, the first bound operator and the station id in
        // preferences.
        assertEquals(8001, sp().getInteger("user_id"));
        assertEquals("OP001", operators().get(0));
        assertEquals(701L, sp().getLong("USER_STATION_ID"));
        assertEquals(2, BeltaRioApplication.component().loginCache().getModelList().size());
    }

    @Test
    public void logInRefusesEmptyAndWrongEntriesAndAsksToRegisterAnUnknownDevice() throws Exception {
        launch(DATA);
        tap("btn_login");
        assertEquals("请输入账号", phone.lastToast());
        type("et_user_account", "demo");
        // With an account and no password the login button is disabled; typing the password
        // enables it, and a wrong one keeps LoginActivity.
        assertFalse(phone.currentActivity().findViewById(R.id.btn_login).isEnabled());
        type("et_user_password", "wrong");
        tap("btn_login");
        assertEquals("用户名或密码错误", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof LoginActivity);

        // An unknown account opens a register form, which refuses a short phone number and posts
        // NewUniqueApply once the number has 11 digits.
        type("et_user_account", "newpda");
        tap("btn_login");
        type("ed_id", "newpda");
        type("ed_password", "wrong");
        type("ed_name", "张三");
        type("ed_phone", "1380013");
        tap("btn_confirm");
        assertEquals("请输入正确的手机号", phone.lastToast());
        type("ed_phone", "13800138000");
        tap("btn_confirm");
        assertEquals("申请已提交，请等待审核", phone.lastToast());
        String apply = last("FC/PDA/NewUniqueApply");
        assertTrue(apply, apply.contains("\"loginNo\":\"newpda\"") && apply.contains("\"Phone\":\"13800138000\"")
                && apply.contains("\"ApplyBy\":\"张三\""));

        type("et_user_account", "demo");
        type("et_user_password", "demo123");
        tap("btn_login");
        assertTrue(phone.currentActivity() instanceof OperateUserActivity);
        scan("OP009");
        // An unknown operator code is refused, while OP001 is added.
        assertEquals("工号不存在", phone.lastToast());
        scan("OP001");
        // The lower-case repeat counts as the same operator and is refused, and no request carries
        // it.
        scan("op001");
        assertEquals("工号已添加，请勿重复扫描", phone.lastToast());
        assertFalse(String.join("\n", phone.requests()).contains("op001"));
        tap("btn_next");
        // The first btn_next goes to the station screen, where a second one without a chosen
        // station is refused.
        tap("btn_next");
        assertEquals("请选择岗位以后完成", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof OperateStationActivity);
    }

    @Test
    public void updateCheckDownloadsTheNewPackageWithProgress() throws Exception {
        // The two data directories are joined with the platform path separator, the update
        // directory first, and the launch opens the new-version dialog.
        launch("src/test/resources/jobs/main/update" + File.pathSeparator + DATA);
        String dialog = screen();
        assertTrue(dialog, dialog.contains("发现新版本") && dialog.contains("新增任务排名"));
        tap("btn_update");
        assertEquals("下载成功", phone.lastToast());
        assertTrue(last("UpdateFiles/CloudApp/2/BeltaRioPDA_2.apk") != null);
        String install = phone.currentActivity().getPackageName() + "/install/BeltaRioPDA_2.apk";
        File external = new File(BeltaRioApplication.component().storage().externalPublicDir(Environment.DIRECTORY_DOWNLOADS), install);
        File internal = new File(BeltaRioApplication.component().storage().internalCustomDir(Environment.DIRECTORY_DOWNLOADS), install);
        // The package may land in either the external public or the internal Downloads directory,
        // so the larger of the two lengths must equal 71.
        assertEquals(71, Math.max(external.length(), internal.length()));
    }

    @Test
    public void switchingSystemFailsTheDownloadWhenThePackageIsMissing() throws Exception {
        logIn(DATA);
        tap("navigation_mine");
        tap("tv_system_name");
        // Switching system requests another package that the data does not hold, so the download
        // fails and no install file is written.
        tap("btn_update");
        assertEquals("下载APK失败,请重试或按返回键退出", phone.lastToast());
        assertTrue(last("UpdateFiles/WESCloudApp/WES_v1.0_1.apk") != null);
        File install = new File(BeltaRioApplication.component().storage().internalCustomDir(Environment.DIRECTORY_DOWNLOADS),
                phone.currentActivity().getPackageName() + "/install/WES_v1.0_1_BeltaRio.apk");
        assertFalse(install.exists());
    }

    @Test
    public void workbenchNeedsAMemberThenOpensModulesByNameAndRefusesAnUnknownOne() throws Exception {
        launch(DATA);
        signIn();
        tap("btn_cancel");
        tap("库存信息");
        // Without a chosen member, a module asks for one, and confirming opens BaseInfoActivity to
        // pick it.
        assertTrue(screen().contains("请选择一个常用会员"));
        tap("btn_confirm");
        assertTrue(phone.currentActivity() instanceof BaseInfoActivity);
        tap("示例会员甲");
        tap("确定");
        tap("旧版报表");
        // A module name that matches no module is refused, and the app stays on the main screen.
        assertEquals("未匹配到对应模块，请联系系统管理员检查权限！", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof MainActivity);
        tap("库存信息");
        assertTrue(phone.currentActivity() instanceof InventoryInfoActivity);
        // Opening a module stores its id, 2001 here, as MODEL_ID.
        assertEquals("2001", sp().getString("MODEL_ID"));
    }

    @Test
    public void baseInfoStoresWarehouseMemberAndItsUniqueCodeStrategy() throws Exception {
        launch(DATA);
        signIn();
        tap("btn_confirm");
        tap("仓库人员");
        type("et_warehouse_member", "乙");
        tap("确定");
        // Typing a filter alone is refused, and the member must be tapped before confirming.
        assertEquals("请选择仓库会员后确认！", phone.lastToast());
        tap("示例会员乙");
        tap("确定");
        assertEquals("仓库会员选择成功！", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof MainActivity);
        assertTrue(screen().contains("示例会员乙"));
        // Choosing member 502 fetches its strategy list and stores 502 as both the member and the
        // unique-code member, with strategy type 9803.
        assertTrue(last("FC/Strategy/GetStrategyInfoList").contains("\"MemberId\":502"));
        assertEquals("502", sp().getString("MEMBER_ID"));
        assertEquals("502", sp().getString("UNIQUECODE_MEMBER_ID"));
        assertEquals("9803", sp().getString("UNIQUECODE_MEMBER_TYPE"));
    }

    @Test
    public void switchingWarehouseLoadsItsModulesAndDropsTheMember() throws Exception {
        logIn(DATA);
        tap("切换仓库");
        assertTrue(phone.currentActivity() instanceof SwitchFactoryActivity);
        type("et_warehouse_name", "二");
        // The name filter hides WH301.
        assertFalse(screen().contains("WH301"));
        tap("二号仓");
        assertEquals("仓库选择成功！", phone.lastToast());
        // Choosing warehouse 302 reloads its modules, so 团购集货 disappears and the member prompt
        // returns.
        assertTrue(last("FC/PDA/indexUserModule").contains("\"warehouseID\":\"302\""));
        String main = screen();
        assertTrue(main, main.contains("二号仓") && main.contains("请选择一个常用会员") && !main.contains("团购集货"));
        assertEquals(302, sp().getInteger("warehouse_id"));
        // The empty default comes back because the stored member was removed.
        assertEquals("", sp().getString("MEMBER_ID", ""));
    }

    @Test
    public void multiPersonTaskSendsAnOperatorlessUserToBindOperators() throws Exception {
        logIn(DATA);
        // An empty operator list makes the multi-person task ask for operators on entry.
        sp().setObject("OPERATE_NO", new ArrayList<String>(), new ListAdapter());
        tap("团购集货");
        assertTrue(phone.currentActivity() instanceof GroupCollectActivity);
        assertTrue(screen().contains("当前为多人协作任务，是否前往绑定人员信息？"));
        tap("btn_confirm");
        assertTrue(phone.currentActivity() instanceof OperateUserActivity);
        scan("OP002");
        tap("btn_next");
        assertEquals("工号扫描绑定成功！", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof GroupCollectActivity);
        assertFalse(screen().contains("多人协作"));
        // After binding, the operator list holds only OP002, and the prompt is gone.
        assertEquals("[OP002]", operators().toString());
    }
}

/*
 * Keeps one shared registration record for the app: a static instance holds the arrival details
 * that screens fill in through setters, and getInstance hands that same object to each caller.
 * Each getInstance call also refreshes six fields, warehouse id, user id, model id, source, device
 * number and operator numbers, from shared preferences and utility calls, overwriting whatever was
 * set on them before. The other fields are never reset here, so values entered earlier stay on the
 * instance until a caller changes them.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.bean;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.ListAdapter;
import com.beltario.beltario_pda.utils.DeviceIdUtils;
import com.beltario.beltario_pda.utils.SystemUtil;

import java.util.List;

public class RegisterBean {

    /**
     * The single instance, held in a static field, so it lives as long as the class stays loaded.
     */
    private static RegisterBean registerBean;

    private String ModelID;
    private String DeviceNo;
    private int warehouseID;
    private int UserID;
    private int source;
    private long InID;
    private String BeginTime;
    private String ArrivalDate;
    private String Plate;
    private String ArrivalDriverMessage;
    private String TransExpress;
    private String TransType;
    private String ArrivalMemo;
    private String CarryCode;
    private String UnloadType;
    /**
     * BoxAmount, UnloadAmount and UnloadUnit are kept as text, so any number parsing is left to
     * whoever reads them.
     */
    private String BoxAmount;
    private String UnloadAmount;
    private String UnloadUnit;
    private boolean IsReceipt;
    private List<String> ArrivalImg;
    /**
     * 员工工号
     */
    private List<String> OperatorNo;

    public static RegisterBean getInstance() {
        // The object is built only once; later calls reuse it with all its earlier field values.
        if (registerBean == null) {
            registerBean = new RegisterBean();
        }
        // These refreshes run on every call, not only at creation, so a warehouse or user change
        // saved in preferences reaches the instance the next time it is fetched, and a value set
        // earlier through setWarehouseID or the like is overwritten.
        registerBean.setWarehouseID(BeltaRioApplication.component().sp().getInteger("warehouse_id"));
        registerBean.setUserID(BeltaRioApplication.component().sp().getInteger("user_id"));
        registerBean.setModelID(BeltaRioApplication.component().sp().getString("MODEL_ID"));
        registerBean.setSource(SystemUtil.getSource());
        registerBean.setDeviceNo(DeviceIdUtils.getDeviceId(BeltaRioApplication.getInstance()));
        // OPERATE_NO is read back as a stored object, with ListAdapter handling the conversion
        // into the list that setOperatorNo takes.
        registerBean.setOperatorNo(BeltaRioApplication.component().sp().getObject("OPERATE_NO", new ListAdapter()));
        return registerBean;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getDeviceNo() {
        return DeviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        DeviceNo = deviceNo;
    }

    public int getWarehouseID() {
        return warehouseID;
    }

    public void setWarehouseID(int warehouseID) {
        this.warehouseID = warehouseID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public long getInID() {
        return InID;
    }

    public void setInID(long inID) {
        InID = inID;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getArrivalDate() {
        return ArrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        ArrivalDate = arrivalDate;
    }

    public String getPlate() {
        return Plate;
    }

    public void setPlate(String plate) {
        Plate = plate;
    }

    public String getArrivalDriverMessage() {
        return ArrivalDriverMessage;
    }

    public void setArrivalDriverMessage(String arrivalDriverMessage) {
        ArrivalDriverMessage = arrivalDriverMessage;
    }

    public String getTransExpress() {
        return TransExpress;
    }

    public void setTransExpress(String transExpress) {
        TransExpress = transExpress;
    }

    public String getTransType() {
        return TransType;
    }

    public void setTransType(String transType) {
        TransType = transType;
    }

    public String getArrivalMemo() {
        return ArrivalMemo;
    }

    public void setArrivalMemo(String arrivalMemo) {
        ArrivalMemo = arrivalMemo;
    }

    public String getCarryCode() {
        return CarryCode;
    }

    public void setCarryCode(String carryCode) {
        CarryCode = carryCode;
    }

    public String getUnloadType() {
        return UnloadType;
    }

    public void setUnloadType(String unloadType) {
        UnloadType = unloadType;
    }

    public String getBoxAmount() {
        return BoxAmount;
    }

    public void setBoxAmount(String boxAmount) {
        BoxAmount = boxAmount;
    }

    public String getUnloadAmount() {
        return UnloadAmount;
    }

    public void setUnloadAmount(String unloadAmount) {
        UnloadAmount = unloadAmount;
    }

    public String getUnloadUnit() {
        return UnloadUnit;
    }

    public void setUnloadUnit(String unloadUnit) {
        UnloadUnit = unloadUnit;
    }

    public boolean isReceipt() {
        return IsReceipt;
    }

    public void setReceipt(boolean receipt) {
        IsReceipt = receipt;
    }

    public List<String> getArrivalImg() {
        return ArrivalImg;
    }

    public void setArrivalImg(List<String> arrivalImg) {
        ArrivalImg = arrivalImg;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private RegisterBean() {
    }

    public String getModelID() {
        return ModelID;
    }

    public void setModelID(String modelID) {
        ModelID = modelID;
    }

    public List<String> getOperatorNo() {
        return OperatorNo;
    }

    public void setOperatorNo(List<String> operatorNo) {
        OperatorNo = operatorNo;
    }
}

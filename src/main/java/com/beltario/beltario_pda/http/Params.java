/*
 * Request parameter map that fills itself from stored preferences. Every instance starts with
 * warehouseID, and the numbered constructors also add source plus the user ID under a key chosen
 * by userId. The put methods each add one entry and return this for chaining. Because this is a
 * HashMap, a later put under the same key replaces the earlier value.
 */
package com.beltario.beltario_pda.http;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.ListAdapter;
import com.beltario.beltario_pda.utils.DeviceIdUtils;
import com.beltario.beltario_pda.utils.SystemUtil;

import java.util.HashMap;

public class Params extends HashMap<String, Object> {

    public Params() {
        super();
        //存储仓库ID
        put("warehouseID", BeltaRioApplication.component().sp().getInteger("warehouse_id"));
    }

    /**
     * userId picks only the key, not the value: 1 gives operatorId, 2 CreateBy, 3 userId and 4
     * UserID, each holding the stored user_id. Any other number adds no user entry; for example, 0
     * leaves only warehouseID and source.
     */
    public Params(int userId){
        this();
        put("source", SystemUtil.getSource());
        //存入用户ID
        switch (userId){
            case 1:
                put("operatorId", BeltaRioApplication.component().sp().getInteger("user_id"));
                break;
            case 2:
                put("CreateBy", BeltaRioApplication.component().sp().getInteger("user_id"));
                break;
            case 3:
                put("userId", BeltaRioApplication.component().sp().getInteger("user_id"));
                break;
            case 4:
                put("UserID", BeltaRioApplication.component().sp().getInteger("user_id"));
                break;
        }
    }

    /**
     * Also adds the operator number, the device ID from DeviceIdUtils and ModelID before running
     * the same user-key switch as the one-argument constructor.
     */
    public Params(int userId, boolean isOpt){
        this();
        put("source", SystemUtil.getSource());
        //存入操作员编号
        put("OperatorNo", BeltaRioApplication.component().sp().getObject("OPERATE_NO", new ListAdapter()));
        //设备号
        put("DeviceNo", DeviceIdUtils.getDeviceId(BeltaRioApplication.getInstance()));
        put("ModelID", BeltaRioApplication.component().sp().getString("MODEL_ID"));
        //存入用户ID
        switch (userId){
            case 1:
                put("operatorId", BeltaRioApplication.component().sp().getInteger("user_id"));
                break;
            case 2:
                put("CreateBy", BeltaRioApplication.component().sp().getInteger("user_id"));
                break;
            case 3:
                put("userId", BeltaRioApplication.component().sp().getInteger("user_id"));
                break;
            case 4:
                put("UserID", BeltaRioApplication.component().sp().getInteger("user_id"));
                break;
        }
    }

    public Params putModel(){
        put("ModelID", BeltaRioApplication.component().sp().getString("MODEL_ID"));
        return this;
    }

    public Params putDevice(){
        // DeviceNo here comes from SystemUtil.getUniqueId, not from DeviceIdUtils as in the
        // two-argument constructor, so calling this replaces that value with one from another
        // source.
        put("DeviceNo", SystemUtil.getUniqueId());
        return this;
    }

    public Params putUser(){
        // After a constructor called with userId 4, this writes the same UserID entry again.
        put("UserID", BeltaRioApplication.component().sp().getInteger("user_id"));
        return this;
    }

    public Params putMember(){
        put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        return this;
    }

    public Params putOperator(){
        put("OperatorNo", BeltaRioApplication.component().sp().getObject("OPERATE_NO", new ListAdapter()));
        return this;
    }

    /**
     * Stores user_id under any key the caller names, which covers key names outside the
     * constructor switch.
     */
    public Params putUser(String userKey){
        put(userKey, BeltaRioApplication.component().sp().getInteger("user_id"));
        return this;
    }

}

/*
 * Represents one commodity line on a receiving box and passes it between Android components as a
 * Parcelable. Most members are plain fields with accessors, but batch names are resolved lazily:
 * getBatchNames prefers the in-memory BatchNames list, otherwise decodes the JSON text in
 * DBBatchNames and caches it, and isNeedBatch builds on that result. matchBarCode compares a
 * scanned code with the main barcode and the extra code list, and batchInfo renders the batch
 * attributes as text. writeToParcel and the Parcel constructor must write and read the fields in
 * the same order.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ReceiptBoxCommodityBean implements Parcelable {

    private Long id;
    private String InID;
    private String BoxID;
    private String BoxCode;
    private String CommodityID;
    private String CommodityName;
    private String BarCode;
    private int Amount;
    private int ReceiptAmount;
    private int OrderAmount;
    private int StockType;
    private String ProductionDate;
    private String ExpirationDate;
    private String InDate;
    private String InBatch;
    private int CommodityOwner;
    private String CustomBatch;
    private String ProduceCode;
    private int ShelfLife;
    /**
     * Every new instance first reads the warehouse id from shared preferences under warehouse_id,
     * whichever constructor runs; the Parcel constructor and the full constructor then overwrite
     * it with their own value, so only the no-argument constructor keeps the stored one.
     */
    private int warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id");
    private String MemberID;

    private String DefaultBatch;
    private String DefaultShowBatch;

    /**
     * isNewAdd has no accessor here; it only travels through the parcel as one byte, 1 for true
     * and 0 for false.
     */
    private boolean isNewAdd;

    public int getTotalOverchargeAmount() {
        return TotalOverchargeAmount;
    }

    public void setTotalOverchargeAmount(int totalOverchargeAmount) {
        TotalOverchargeAmount = totalOverchargeAmount;
    }

    private int TotalOverchargeAmount;
    private int OrderReceiptAmount;

    public int getOrderReceiptAmount() {
        return OrderReceiptAmount;
    }

    public void setOrderReceiptAmount(int orderReceiptAmount) {
        OrderReceiptAmount = orderReceiptAmount;
    }

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
    }

    /**
     * Holds batch names as JSON array text; getBatchNames decodes it only when BatchNames is null
     * or empty.
     */
    private String DBBatchNames;

    public String getDBBatchNames() {
        return DBBatchNames;
    }

    public void setDBBatchNames(String DBBatchNames) {
        this.DBBatchNames = DBBatchNames;
    }

    /**
     * Filled by setBatchNames, from a parcel, or as a cache by getBatchNames; the full constructor
     * leaves it null.
     */
    private List<String> BatchNames;

    private List<String> CommodityCodeList;

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        this.CommodityCodeList = commodityCodeList;
    }

    public String getDefaultShowBatch() {
        return DefaultShowBatch;
    }

    public void setDefaultShowBatch(String defaultShowBatch) {
        DefaultShowBatch = defaultShowBatch;
    }

    /**
     * Three outcomes: when BatchNames has entries, a new list is returned with null and empty
     * strings dropped and BatchNames itself left as is; otherwise, when DBBatchNames has text,
     * Gson parses it into BatchNames and that parsed list is returned unfiltered; otherwise null.
     * Example: DBBatchNames of ["A","","B"] gives [A, "", B] on the first call and [A, B] on later
     * calls, because the cached list then takes the first branch.
     */
    public List<String> getBatchNames() {
        if (BatchNames != null && !BatchNames.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < BatchNames.size(); i++) {
                if (!TextUtils.isEmpty(BatchNames.get(i))) {
                    names.add(BatchNames.get(i));
                }
            }
            return names;
        }
        if (!TextUtils.isEmpty(getDBBatchNames())) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the List<String> element type for Gson at
            // runtime; malformed JSON text makes Gson throw here.
            BatchNames = gson.fromJson(getDBBatchNames(), new TypeToken<List<String>>() {
            }.getType());
            return BatchNames;
        }
        return null;
    }

    public void setBatchNames(List<String> batchNames) {
        BatchNames = batchNames;
    }

    public int getShelfLife() {
        return ShelfLife;
    }

    public void setShelfLife(int shelfLife) {
        ShelfLife = shelfLife;
    }

    /**
     * Leaves every field at its Java default except warehouseID, which the field initializer fills
     * from preferences.
     */
    public ReceiptBoxCommodityBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInID() {
        return InID;
    }

    public void setInID(String InID) {
        this.InID = InID;
    }

    public String getBoxID() {
        return BoxID;
    }

    public void setBoxID(String BoxID) {
        this.BoxID = BoxID;
    }

    public String getBoxCode() {
        return BoxCode;
    }

    public void setBoxCode(String BoxCode) {
        this.BoxCode = BoxCode;
    }

    public String getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(String CommodityID) {
        this.CommodityID = CommodityID;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String CommodityName) {
        this.CommodityName = CommodityName;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public int getReceiptAmount() {
        return ReceiptAmount;
    }

    public void setReceiptAmount(int ReceiptAmount) {
        this.ReceiptAmount = ReceiptAmount;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int StockType) {
        this.StockType = StockType;
    }

    public String getProductionDate() {
        return ProductionDate;
    }

    public void setProductionDate(String ProductionDate) {
        this.ProductionDate = ProductionDate;
    }

    public String getExpirationDate() {
        return ExpirationDate;
    }

    public void setExpirationDate(String ExpirationDate) {
        this.ExpirationDate = ExpirationDate;
    }

    public String getInDate() {
        return InDate;
    }

    public void setInDate(String InDate) {
        this.InDate = InDate;
    }

    public String getInBatch() {
        return InBatch;
    }

    public void setInBatch(String InBatch) {
        this.InBatch = InBatch;
    }

    public int getCommodityOwner() {
        return CommodityOwner;
    }

    public void setCommodityOwner(int CommodityOwner) {
        this.CommodityOwner = CommodityOwner;
    }

    public String getCustomBatch() {
        return CustomBatch;
    }

    public void setCustomBatch(String CustomBatch) {
        this.CustomBatch = CustomBatch;
    }

    public String getProduceCode() {
        return ProduceCode;
    }

    public void setProduceCode(String ProduceCode) {
        this.ProduceCode = ProduceCode;
    }


    /**
     * Sets every parceled field except BatchNames and isNewAdd; batch names arrive only as
     * DBBatchNames text and are decoded on the first getBatchNames call.
     */
    public ReceiptBoxCommodityBean(Long id, String inID, String boxID, String boxCode, String commodityID, String commodityName, String barCode, int amount, int receiptAmount, int orderAmount, int stockType, String productionDate, String expirationDate, String inDate, String inBatch, int commodityOwner, String customBatch, String produceCode, int shelfLife, String DBBatchNames, List<String> commodityCodeList, int warehouseID, String memberID, String DefaultBatch, String DefaultShowBatch, int TotalOverchargeAmount, int OrderReceiptAmount) {
        this.id = id;
        InID = inID;
        BoxID = boxID;
        BoxCode = boxCode;
        CommodityID = commodityID;
        CommodityName = commodityName;
        BarCode = barCode;
        Amount = amount;
        ReceiptAmount = receiptAmount;
        OrderAmount = orderAmount;
        StockType = stockType;
        ProductionDate = productionDate;
        ExpirationDate = expirationDate;
        InDate = inDate;
        InBatch = inBatch;
        CommodityOwner = commodityOwner;
        CustomBatch = customBatch;
        ProduceCode = produceCode;
        ShelfLife = shelfLife;
        this.DBBatchNames = DBBatchNames;
        this.CommodityCodeList = commodityCodeList;
        this.warehouseID = warehouseID;
        MemberID = memberID;
        this.DefaultBatch = DefaultBatch;
        this.DefaultShowBatch = DefaultShowBatch;
        this.TotalOverchargeAmount = TotalOverchargeAmount;
        this.OrderReceiptAmount = OrderReceiptAmount;
    }

    /**
     * Returns null only when InBatch, CustomBatch, InDate, ExpirationDate, ProductionDate and
     * ProduceCode are all null or empty and CommodityOwner is 0; otherwise it lists every checked
     * attribute except InDate, one per line. MessageFormat prints a null string as null and
     * formats CommodityOwner as a locale number, so an owner of 1200 can appear as 1,200 where the
     * locale groups digits.
     */
    public String batchInfo() {
        if (TextUtils.isEmpty(getInBatch())
                && TextUtils.isEmpty(getCustomBatch())
                && TextUtils.isEmpty(getInDate())
                && TextUtils.isEmpty(getExpirationDate())
                && TextUtils.isEmpty(getProductionDate())
                && getCommodityOwner() == 0
                && TextUtils.isEmpty(getProduceCode())
        ) {
            return null;
        } else {
            return MessageFormat.format("InBatch: {0},\nCustomBatch: {1},\nExpirationDate: {2}," +
                            "\nProductionDate: {3},\nCommodityOwner: {4}\nProduceCode: {5},\n",
                    getInBatch(), getCustomBatch(), getExpirationDate(), getProductionDate(), getCommodityOwner(), getProduceCode());
        }

    }

    /**
     * True only when getBatchNames yields a non-null list with an entry. It calls getBatchNames
     * twice, so with DBBatchNames ["",""] the first call caches the parsed list and the second
     * returns its filtered, empty copy, giving false.
     */
    public boolean isNeedBatch() {
        return getBatchNames() != null && !getBatchNames().isEmpty();
    }

    public int getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        OrderAmount = orderAmount;
    }

    public int getWarehouseID() {
        return warehouseID;
    }

    public void setWarehouseID(int warehouseID) {
        this.warehouseID = warehouseID;
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String memberID) {
        MemberID = memberID;
    }


    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the protected constructor
     * and to allocate typed arrays when an array of them is unparceled.
     */
    public static final Creator<ReceiptBoxCommodityBean> CREATOR = new Creator<ReceiptBoxCommodityBean>() {
        @Override
        public ReceiptBoxCommodityBean createFromParcel(Parcel in) {
            return new ReceiptBoxCommodityBean(in);
        }

        @Override
        public ReceiptBoxCommodityBean[] newArray(int size) {
            return new ReceiptBoxCommodityBean[size];
        }
    };

    // 判断当前输入的码是否是条码或者子条码
    public boolean matchBarCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        if (code.equalsIgnoreCase(getBarCode())) {
            return true;
        }
        if (getCommodityCodeList() == null || getCommodityCodeList().isEmpty()) {
            return false;
        }
        for (int i = 0; i < getCommodityCodeList().size(); i++) {
            if (code.equalsIgnoreCase(getCommodityCodeList().get(i))) {
                return true;
            }
        }
        return false;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one must be
     * added at the same position in the other, or every later read shifts and yields wrong values
     * or exceptions.
     */
    protected ReceiptBoxCommodityBean(Parcel in) {
        // readValue pairs with writeValue so a null id survives the round trip, which readLong
        // could not carry.
        id = (Long) in.readValue(Long.class.getClassLoader());
        InID = in.readString();
        BoxID = in.readString();
        BoxCode = in.readString();
        CommodityID = in.readString();
        CommodityName = in.readString();
        BarCode = in.readString();
        Amount = in.readInt();
        ReceiptAmount = in.readInt();
        OrderAmount = in.readInt();
        StockType = in.readInt();
        ProductionDate = in.readString();
        ExpirationDate = in.readString();
        InDate = in.readString();
        InBatch = in.readString();
        CommodityOwner = in.readInt();
        CustomBatch = in.readString();
        ProduceCode = in.readString();
        ShelfLife = in.readInt();
        // createStringArrayList returns null when a null list was written, so BatchNames and
        // CommodityCodeList keep their null state.
        BatchNames = in.createStringArrayList();
        DBBatchNames = in.readString();
        CommodityCodeList = in.createStringArrayList();
        isNewAdd = in.readByte() != 0;
        // Replaces the preference value the field initializer set, so the sender's warehouse id is
        // kept.
        warehouseID = in.readInt();
        MemberID = in.readString();
        DefaultBatch = in.readString();
        DefaultShowBatch = in.readString();
        TotalOverchargeAmount = in.readInt();
        OrderReceiptAmount = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BatchNames is written from the raw field, not through getBatchNames, so blank entries
        // and a null list go out as they are and the receiver decodes DBBatchNames again if it
        // needs to.
        dest.writeValue(id);
        dest.writeString(InID);
        dest.writeString(BoxID);
        dest.writeString(BoxCode);
        dest.writeString(CommodityID);
        dest.writeString(CommodityName);
        dest.writeString(BarCode);
        dest.writeInt(Amount);
        dest.writeInt(ReceiptAmount);
        dest.writeInt(OrderAmount);
        dest.writeInt(StockType);
        dest.writeString(ProductionDate);
        dest.writeString(ExpirationDate);
        dest.writeString(InDate);
        dest.writeString(InBatch);
        dest.writeInt(CommodityOwner);
        dest.writeString(CustomBatch);
        dest.writeString(ProduceCode);
        dest.writeInt(ShelfLife);
        dest.writeStringList(BatchNames);
        dest.writeString(DBBatchNames);
        dest.writeStringList(CommodityCodeList);
        dest.writeByte((byte) (isNewAdd ? 1 : 0));
        dest.writeInt(warehouseID);
        dest.writeString(MemberID);
        dest.writeString(DefaultBatch);
        dest.writeString(DefaultShowBatch);
        dest.writeInt(TotalOverchargeAmount);
        dest.writeInt(OrderReceiptAmount);
    }
}

/*
 * Carries the data for one commodity record: its IDs, name, barcode or value, counts, dimensions
 * and weight, style, colour and size, stock and receipt types, and several yes/no flags. The
 * fields are mutable, and the object can move between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, so both must always
 * change together. Four booleans have two accessor pairs each (isX/setX and getIsX/setIsX, or
 * getX/isX for skuNewProduct), and both pairs read and write the same field.
 */
package com.beltario.beltario_pda.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WarehouseIn implements Parcelable {

    /**
     * Boxed Long, so it can be null. It is sent with writeValue and read with readValue, which
     * keeps a null across a parcel round trip. The int and float fields cannot hold null.
     */
    private Long id;
    private int CommodityID;//商品ID
    private String CommodityName;
    private String BarCodeOrCommodityValue;
    private int BoxStand;
    private int Amount;
    /**
     * This is the only field with an explicit initializer. The no-arg constructor leaves every
     * other field at its Java default: 0, 0f, false or null.
     */
    private boolean skuNewProduct = false;
    private int OverchargeAmount;
    private int TotalOverchargeAmount;
    private int Shelflife;
    private float Length;
    private float Wide;
    private float Height;
    private float Weight;
    private String Style;
    private String Colour;
    private String Size;
    private int StockType;

    /**
     * The only long field besides id. It must stay paired with writeLong/readLong, because reading
     * it with readInt would shift every field after it.
     */
    private long InId;
    private int ReceiptType;
    private int ReceiptAmount;
    private boolean IsAppointBatch;
    private boolean IsUnWarm;
    private boolean IsPhoto; //商品是否需要提供照片

    /**
     * Creates an empty object to be filled through setters. Nothing here enforces that any field
     * is set before use.
     */
    public WarehouseIn() {
    }

    public boolean isPhoto() {
        return IsPhoto;
    }

    public void setPhoto(boolean photo) {
        IsPhoto = photo;
    }

    public boolean isUnWarm() {
        return IsUnWarm;
    }

    public void setUnWarm(boolean unWarm) {
        IsUnWarm = unWarm;
    }

    public boolean isAppointBatch() {
        return IsAppointBatch;
    }

    public void setAppointBatch(boolean appointBatch) {
        IsAppointBatch = appointBatch;
    }

    public int getReceiptAmount() {
        return ReceiptAmount;
    }

    public void setReceiptAmount(int receiptAmount) {
        ReceiptAmount = receiptAmount;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public long getInId() {
        return InId;
    }

    public void setInId(long inId) {
        InId = inId;
    }

    public int getReceiptType() {
        return ReceiptType;
    }

    public void setReceiptType(int receiptType) {
        ReceiptType = receiptType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int commodityID) {
        CommodityID = commodityID;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
    }

    public String getBarCodeOrCommodityValue() {
        return BarCodeOrCommodityValue;
    }

    public void setBarCodeOrCommodityValue(String barCodeOrCommodityValue) {
        BarCodeOrCommodityValue = barCodeOrCommodityValue;
    }

    public int getBoxStand() {
        return BoxStand;
    }

    public void setBoxStand(int boxStand) {
        BoxStand = boxStand;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    /**
     * getSkuNewProduct and isSkuNewProduct return the same field, so callers may use either.
     */
    public boolean getSkuNewProduct() {
        return skuNewProduct;
    }

    public void setSkuNewProduct(boolean newProduct) {
        skuNewProduct = newProduct;
    }

    public int getOverchargeAmount() {
        return OverchargeAmount;
    }

    public void setOverchargeAmount(int overchargeAmount) {
        OverchargeAmount = overchargeAmount;
    }

    public int getTotalOverchargeAmount() {
        return TotalOverchargeAmount;
    }

    public void setTotalOverchargeAmount(int totalOverchargeAmount) {
        TotalOverchargeAmount = totalOverchargeAmount;
    }

    public boolean isSkuNewProduct() {
        return skuNewProduct;
    }

    public int getShelflife() {
        return Shelflife;
    }

    public void setShelflife(int shelflife) {
        Shelflife = shelflife;
    }

    public float getLength() {
        return Length;
    }

    public void setLength(float length) {
        Length = length;
    }

    public float getWide() {
        return Wide;
    }

    public void setWide(float wide) {
        Wide = wide;
    }

    public void setHeight(float height) {
        Height = height;
    }

    public float getWeight() {
        return Weight;
    }

    public void setWeight(float weight) {
        Weight = weight;
    }

    public String getStyle() {
        return Style;
    }

    public void setStyle(String style) {
        Style = style;
    }

    public String getColour() {
        return Colour;
    }

    public void setColour(String colour) {
        Colour = colour;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public float getHeight() {
        return Height;
    }

    /**
     * Assigns every field straight from its parameter, with no checks. Arguments are positional
     * and several neighbours share a type (for example length, wide, height, weight are all
     * float). Swapping two of them compiles but stores values in the wrong fields.
     */
    public WarehouseIn(Long id, int commodityID, String commodityName, String barCodeOrCommodityValue, int boxStand, int amount, boolean skuNewProduct, int overchargeAmount,
                       int totalOverchargeAmount, int shelflife, float length, float wide, float height, float weight, String style, String colour, String size, int
                               stockType, long inId, int receiptType, int receiptAmount, boolean isAppointBatch, boolean isUnWarm,
                       boolean isPhoto) {
        this.id = id;
        CommodityID = commodityID;
        CommodityName = commodityName;
        BarCodeOrCommodityValue = barCodeOrCommodityValue;
        BoxStand = boxStand;
        Amount = amount;
        this.skuNewProduct = skuNewProduct;
        OverchargeAmount = overchargeAmount;
        TotalOverchargeAmount = totalOverchargeAmount;
        Shelflife = shelflife;
        Length = length;
        Wide = wide;
        Height = height;
        Weight = weight;
        Style = style;
        Colour = colour;
        Size = size;
        StockType = stockType;
        InId = inId;
        ReceiptType = receiptType;
        ReceiptAmount = receiptAmount;
        IsAppointBatch = isAppointBatch;
        IsUnWarm = isUnWarm;
        IsPhoto = isPhoto;
    }

    /**
     * An alias of isAppointBatch. Both getters and both setters touch IsAppointBatch.
     */
    public boolean getIsAppointBatch() {
        return IsAppointBatch;
    }

    public void setIsAppointBatch(boolean appointBatch) {
        IsAppointBatch = appointBatch;
    }

    /**
     * An alias of isUnWarm/setUnWarm on the same field.
     */
    public boolean getIsUnWarm() {
        return IsUnWarm;
    }

    public void setIsUnWarm(boolean unWarm) {
        IsUnWarm = unWarm;
    }


    /**
     * Rebuilds an object from a Parcel. Parcel reads are positional with no field names, so each
     * read must match the type and position of the write in writeToParcel. For example, if Length
     * and BoxStand were swapped here, the float's bits would be read as an int and every later
     * field would be misaligned.
     */
    protected WarehouseIn(Parcel in) {
        // readValue returns whatever writeValue stored: a Long, or null when id was null. The cast
        // does not fail on null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        CommodityID = in.readInt();
        CommodityName = in.readString();
        BarCodeOrCommodityValue = in.readString();
        BoxStand = in.readInt();
        Amount = in.readInt();
        // Booleans travel as one byte each. writeToParcel writes 1 or 0, and any nonzero byte
        // reads back as true.
        skuNewProduct = in.readByte() != 0;
        OverchargeAmount = in.readInt();
        TotalOverchargeAmount = in.readInt();
        Shelflife = in.readInt();
        Length = in.readFloat();
        Wide = in.readFloat();
        Height = in.readFloat();
        Weight = in.readFloat();
        Style = in.readString();
        Colour = in.readString();
        Size = in.readString();
        StockType = in.readInt();
        InId = in.readLong();
        ReceiptType = in.readInt();
        ReceiptAmount = in.readInt();
        // These three flag bytes are last in the stream, in the same order as the three writeByte
        // calls at the end of writeToParcel.
        IsAppointBatch = in.readByte() != 0;
        IsUnWarm = in.readByte() != 0;
        IsPhoto = in.readByte() != 0;
    }

    /**
     * Writes every field in the same order the Parcel constructor reads them. The flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag along with the value, which is what allows a null id here
        // and a matching readValue on the other side.
        dest.writeValue(id);
        dest.writeInt(CommodityID);
        dest.writeString(CommodityName);
        dest.writeString(BarCodeOrCommodityValue);
        dest.writeInt(BoxStand);
        dest.writeInt(Amount);
        dest.writeByte((byte) (skuNewProduct ? 1 : 0));
        dest.writeInt(OverchargeAmount);
        dest.writeInt(TotalOverchargeAmount);
        dest.writeInt(Shelflife);
        dest.writeFloat(Length);
        dest.writeFloat(Wide);
        dest.writeFloat(Height);
        dest.writeFloat(Weight);
        dest.writeString(Style);
        dest.writeString(Colour);
        dest.writeString(Size);
        dest.writeInt(StockType);
        dest.writeLong(InId);
        dest.writeInt(ReceiptType);
        dest.writeInt(ReceiptAmount);
        dest.writeByte((byte) (IsAppointBatch ? 1 : 0));
        dest.writeByte((byte) (IsUnWarm ? 1 : 0));
        dest.writeByte((byte) (IsPhoto ? 1 : 0));
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors. None of the fields is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field named CREATOR when unparceling WarehouseIn. Renaming
     * it or making it non-static breaks unparceling.
     */
    public static final Parcelable.Creator<WarehouseIn> CREATOR = new Parcelable.Creator<WarehouseIn>() {
        @Override
        public WarehouseIn createFromParcel(Parcel in) {
            return new WarehouseIn(in);
        }

        @Override
        public WarehouseIn[] newArray(int size) {
            // Only allocates the array; every slot is null until the caller fills it.
            return new WarehouseIn[size];
        }
    };

    /**
     * An alias of isPhoto/setPhoto on the IsPhoto field.
     */
    public boolean getIsPhoto() {
        return IsPhoto;
    }

    public void setIsPhoto(boolean photo) {
        IsPhoto = photo;
    }
}

/*
 * Holds the data for one packed count box (box and order codes, warehouse and member, piece and
 * SKU counts, carton size, remark and goods lines) and lays it out as one printed slip. print
 * hands the FineExPrinter to commonSize, which opens a page 570 wide and 972 high. It then draws
 * the logo and frame, the box-code barcode, the member and count rows, the order-code barcode, the
 * quantity and wrapped remark, a QR code, and the footer, and finally ends, prints and feeds the
 * page. Row positions come from textStartY, which stacks fixed-height rows below a base line.
 * Getters for optional text replace empty values with "" or "0" before they reach the slip. The
 * object is also written to and rebuilt from a Parcel in matching field order.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cloud.printer.FineExPrinter;
import com.cloud.printer.Printer;
import com.cloud.printer.jpl.Barcode;
import com.cloud.printer.jpl.Image;
import com.cloud.printer.jpl.JPL;
import com.cloud.printer.jpl.Page;
import com.cloud.printer.jpl.Text;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.utils.DateUtil;
import com.beltario.beltario_pda.utils.QRCodeUtils;
import com.beltario.beltario_pda.utils.SystemUtil;

import java.util.List;

/**
 * 货品盘点 打印商品清点箱单据
 */

public class InventPrintBoxBean implements Printer{

    private String OrderID;
    private String OrderCode;
    private String BoxID;
    private String BoxCode;
    private String WareHouseName;
    private String MemberName;
    private int CommodityAmount;
    private int SKUAmount;
    private String Length;
    private String Width;
    private String High;
    private String Remake;
    private String UserName;
    private String OperatorNo;
    /**
     * Goods lines of the box, parcelled as a typed list and rebuilt through
     * InventCommBean.CREATOR.
     */
    private List<InventCommBean> commList;

    public List<InventCommBean> getCommList() {
        return commList;
    }

    public void setCommList(List<InventCommBean> commList) {
        this.commList = commList;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getOperatorNo() {
        return OperatorNo;
    }

    public void setOperatorNo(String operatorNo) {
        OperatorNo = operatorNo;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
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

    public String getWareHouseName() {
        return WareHouseName;
    }

    public void setWareHouseName(String WareHouseName) {
        this.WareHouseName = WareHouseName;
    }

    /**
     * Returns "" for null or empty, so commonSize can test emptiness and join strings without
     * printing "null".
     */
    public String getMemberName() {
        if(TextUtils.isEmpty(MemberName)){
            return "";
        }
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public int getCommodityAmount() {
        return CommodityAmount;
    }

    public void setCommodityAmount(int CommodityAmount) {
        this.CommodityAmount = CommodityAmount;
    }

    public int getSKUAmount() {
        return SKUAmount;
    }

    public void setSKUAmount(int SKUAmount) {
        this.SKUAmount = SKUAmount;
    }

    /**
     * A null or empty length prints as "0"; any other value goes through SystemUtil.strNoZero
     * before reaching the carton-size row. Width and High follow the same rule.
     */
    public String getLength() {
        if(TextUtils.isEmpty(Length)){
            return "0";
        }
        return SystemUtil.strNoZero(Length);
    }

    public void setLength(String Length) {
        this.Length = Length;
    }

    public String getWidth() {
        if(TextUtils.isEmpty(Width)){
            return "0";
        }
        return SystemUtil.strNoZero(Width);
    }

    public void setWidth(String Width) {
        this.Width = Width;
    }

    public String getHigh() {
        if(TextUtils.isEmpty(High)){
            return "0";
        }
        return SystemUtil.strNoZero(High);
    }

    public void setHigh(String High) {
        this.High = High;
    }

    /**
     * A null or empty remark becomes "", so the printed remark is only the "备注：" label.
     */
    public String getRemake() {
        if(TextUtils.isEmpty(Remake)){
            return "";
        }
        return Remake;
    }

    public void setRemake(String Remake) {
        this.Remake = Remake;
    }

    /**
     * Page width used by commonSize. The right frame line, the column line at PRINT_WIDTH-250 and
     * the QR code's x at PRINT_WIDTH-240 are all derived from it.
     */
    public static int PRINT_WIDTH = 570;

    @Override
    public void print(FineExPrinter beltaRioPrinter) {
            commonSize(beltaRioPrinter);
    }

    private void commonSize(FineExPrinter beltaRioPrinter) {
        // Every draw call below targets this page before page.end(). The 972 height leaves room
        // for the footer row at y 922, under the bottom frame at 912.
        beltaRioPrinter.jpl.page.start(0, 0, PRINT_WIDTH, 972, Page.PAGE_ROTATE.x0);

        //**************logo区域**************//*
        int picHeight = 34;//图片区域高度，这里写死
        int logoPic_Left = 6;//图标区域 左边距离
        beltaRioPrinter.jpl.image.drawOut(logoPic_Left, 0, BeltaRioApplication.component().resources(), R.mipmap.beltario_print_logo, Image.IMAGE_ROTATE.ANGLE_0);
        // The top frame sits 6 below the 34-high logo strip, at y 40. The side frames run from
        // there down to the bottom frame at 912.
        beltaRioPrinter.jpl.graphic.line(new Point(logoPic_Left,picHeight+6), new Point(PRINT_WIDTH, picHeight+6), 2);//logo区域下方的线

        beltaRioPrinter.jpl.graphic.line(new Point(logoPic_Left,912), new Point(PRINT_WIDTH, 912), 2);//底部框线
        beltaRioPrinter.jpl.graphic.line(new Point(logoPic_Left,picHeight+6), new Point(logoPic_Left, 912),2);//左边框
        beltaRioPrinter.jpl.graphic.line(new Point(PRINT_WIDTH,picHeight+6), new Point(PRINT_WIDTH, 912), 2);//右边框

        //**************中间部分第一部分（箱号 仓库 数量）**************//*
        int boxCode_Top = 69;//打印箱号/清点单号 上面高度
        int barCodeHeight = 50;//条形码高度
        int viewSpecHeight = 36;//行间距
        beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6,boxCode_Top,"封箱号：",22);

        String barBoxCode = getBoxCode();//条码
        String printBoxCode = getBoxCode();//打印
        // The barcode is centred, with its top at 69-19=50 and a height of 50. The readable box
        // code goes just below it at 50+50+6=106, above the divider at 140.
        beltaRioPrinter.jpl.barcode.code128(FineExPrinter.ALIGN.CENTER, boxCode_Top-19,barCodeHeight, Barcode.BAR_UNIT.x2, Barcode.BAR_ROTATE.ANGLE_0, barBoxCode);
        beltaRioPrinter.jpl.text.drawOut(FineExPrinter.ALIGN.CENTER,boxCode_Top-19+barCodeHeight+6,printBoxCode,22,false,false,false,false,Text.TEXT_ENLARGE.x1,Text.TEXT_ENLARGE.x1,JPL.ROTATE.ROTATE_0);

        int startLineTop = 140;
        beltaRioPrinter.jpl.graphic.line(new Point(logoPic_Left,startLineTop), new Point(PRINT_WIDTH, startLineTop), 2);//框线+横线

        /*仓库会员/商品数量/SKU数量/箱长宽高*/
        String memberName;
        // getMemberName never returns null here. With no member, the warehouse name stands alone;
        // otherwise the two are joined with a dash.
        if (TextUtils.isEmpty(getMemberName())) {
            memberName = getWareHouseName();
        } else {
            memberName = getWareHouseName() + "—" + getMemberName();
        }
        // A combined name longer than 18 characters is cut at 18 and the rest goes on a second
        // row, which pushes the count rows down by one. Rows start at 140+20=160 and step by 36,
        // so in the five-row branch the carton size lands at 160+4*36=304.
        if (memberName.length()>18){
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6, textStartY(startLineTop+20,viewSpecHeight,1), "仓库会员：" + memberName.substring(0, 18), 22,false);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6, textStartY(startLineTop+20,viewSpecHeight,2), memberName.substring(18), 22,false);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6, textStartY(startLineTop+20,viewSpecHeight,3), "商品数量：" + getCommodityAmount(),22,false);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6, textStartY(startLineTop+20,viewSpecHeight,4), "SKU数量：" + getSKUAmount(),22,false);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6, textStartY(startLineTop+20,viewSpecHeight,5), "纸箱长宽高：" + getLength()+"*"+getWidth()+"*"+getHigh(),22,false);
        }else {
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6, textStartY(startLineTop+20,viewSpecHeight,1), "仓库会员：" + memberName,22,false);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6, textStartY(startLineTop+20,viewSpecHeight,2), "商品数量：" + getCommodityAmount(),22,false);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6, textStartY(startLineTop+20,viewSpecHeight,3), "SKU数量：" + getSKUAmount(),22,false);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6, textStartY(startLineTop+20,viewSpecHeight,4), "纸箱长宽高：" + getLength()+"*"+getWidth()+"*"+getHigh(),22,false);
        }

        //**************中间部分第二部分（公共部分）**************//*
        int offsetTop = 550;
        // The second section starts at a fixed y of 550, however many rows the first section used.
        beltaRioPrinter.jpl.graphic.line(new Point(logoPic_Left,offsetTop), new Point(PRINT_WIDTH, offsetTop), 2);//框线+横线
        int boxCodeHight = 50;//清点单号的高度
        beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6, offsetTop+boxCodeHight, "清点单号：",22);

        String barPCCode = getOrderCode();//条码
        String printPCCode = getOrderCode();//打印
        // The order-code barcode's top is at 570 and its text at 570+50+10=630. The label on the
        // left sits at 550+50=600.
        beltaRioPrinter.jpl.barcode.code128(FineExPrinter.ALIGN.CENTER, offsetTop+20, barCodeHeight, Barcode.BAR_UNIT.x2, Barcode.BAR_ROTATE.ANGLE_0, barPCCode);
        beltaRioPrinter.jpl.text.drawOut(FineExPrinter.ALIGN.CENTER,offsetTop+20+barCodeHeight+10,printPCCode,22,false,false,false,false,Text.TEXT_ENLARGE.x1,Text.TEXT_ENLARGE.x1,JPL.ROTATE.ROTATE_0);

        // Moves the divider below the barcode block, to 550+50+50+20=670. The quantity, remark and
        // QR rows below start at 680.
        offsetTop += boxCodeHight+barCodeHeight+20;
        beltaRioPrinter.jpl.graphic.line(new Point(logoPic_Left,offsetTop), new Point(PRINT_WIDTH, offsetTop), 2);//框线+横线
        beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6, textStartY(offsetTop+10,viewSpecHeight,1), "数量：",22,false);
        beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6, textStartY(offsetTop+10,viewSpecHeight,2), String.valueOf(getCommodityAmount()),22,true);
        // The two vertical lines split the lower box into three columns: the quantity at x 12
        // (left of x 100), the remark from x 106, and the QR code right of x 320 (570-250).
        beltaRioPrinter.jpl.graphic.line(new Point(100,offsetTop), new Point(100, 912), 2);//框内竖线
        beltaRioPrinter.jpl.graphic.line(new Point(PRINT_WIDTH-250,offsetTop), new Point(PRINT_WIDTH-250, 912), 2);//框外竖线

        String remake = getRemake();
        remake = "备注："+remake;
        // The length includes the "备注：" prefix. So a 10-character remark counts as 13 and takes
        // the two-row branch: the first 9 characters, then the remaining 4.
        int length = remake.length();

        /**
         * 备注 一行固定打印9个字 最多打印48个字
         */
        if(length<=9){
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,1), remake,22);
        }else if(length<=18){
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,1), remake.substring(0,9),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,2), remake.substring(9),22);
        }else if(length<=27){
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,1), remake.substring(0,9),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,2), remake.substring(9,18),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,3), remake.substring(18),22);
        }else if(length<=36){
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,1), remake.substring(0,9),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,2), remake.substring(9,18),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,3), remake.substring(18,27),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,4), remake.substring(27),22);
        }else if(length<=45){
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,1), remake.substring(0,9),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,2), remake.substring(9,18),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,3), remake.substring(18,27),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,4), remake.substring(27,36),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,5), remake.substring(36),22);
        }else {
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,1), remake.substring(0,9),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,2), remake.substring(9,18),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,3), remake.substring(18,27),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,4), remake.substring(27,36),22);
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,5), remake.substring(36,45),22);
            // Past 45 characters, the sixth row shows characters 45 up to 48 and appends "…". A
            // 60-character string therefore prints indices 45 to 47 followed by the ellipsis, and
            // the rest is dropped.
            beltaRioPrinter.jpl.text.drawOut(logoPic_Left+100, textStartY(offsetTop+10,viewSpecHeight,6), remake.substring(45,Math.min(length,48))+"…",22);
        }

        // The QR payload joins box code, piece count, SKU count and order code with "/". For
        // example, 12 pieces and 3 SKUs give "<box>/12/3/<order>". The 230 passed to the generator
        // matches the 230×230 area it is drawn into.
        Bitmap bitmap = QRCodeUtils.createQRCode(getBoxCode() + "/" + getCommodityAmount() + "/" + getSKUAmount() + "/" + getOrderCode(),230);
        // Drawn at x 330 and y 680, so its 230 height ends at 910, just above the bottom frame at
        // 912. The bitmap is first passed through the printer's CovertImageHorizontal with 128.
        beltaRioPrinter.jpl.image.drawOut(PRINT_WIDTH-240, 680, 230, 230,
                beltaRioPrinter.jpl.image.CovertImageHorizontal(bitmap, 128), false,
                Image.IMAGE_ROTATE.ANGLE_0, 0, 0);


        //**************底部**************//*
        beltaRioPrinter.jpl.text.drawOut(logoPic_Left+6, textStartY(922,viewSpecHeight,1), "打印人：" + BeltaRioApplication.component().sp().getString("user_name"),22);
        // Right-aligned on the same footer row at y 922 as the printer name, which comes from the
        // application's stored "user_name" value rather than the UserName field. The date is the
        // current time in DateUtil.DEFAULT_FORMAT.
        beltaRioPrinter.jpl.text.drawOut(FineExPrinter.ALIGN.RIGHT, textStartY(922,viewSpecHeight,1), "打印日期：" + DateUtil.getNowDate(DateUtil.DEFAULT_FORMAT),22,false,false,false,false, Text.TEXT_ENLARGE.x1,Text.TEXT_ENLARGE.x1,JPL.ROTATE.ROTATE_0);

        // Closes the page, sends it to print, then feeds the media with argument 0.
        beltaRioPrinter.jpl.page.end();
        beltaRioPrinter.jpl.page.print();
        beltaRioPrinter.jpl.feedMarkOrGap(0);

    }

    /**
     * Returns the y of the count-th row, counting from 1: baseHeight + eachHeight*(count-1). For
     * example, textStartY(160, 36, 3) = 232. A negative base or step, or a count below 1, returns
     * 0, the top of the page.
     */
    private int textStartY(int baseHeight,int eachHeight,int count){
        if(baseHeight<0)
            return 0;
        if(eachHeight<0)
            return 0;
        if(count<1)
            return 0;
        return baseHeight + (eachHeight*(count-1));
    }




    public InventPrintBoxBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in declaration order, with commList last as a typed list. The Parcel
     * constructor reads them back in the same order and rebuilds commList through
     * InventCommBean.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OrderID);
        dest.writeString(this.OrderCode);
        dest.writeString(this.BoxID);
        dest.writeString(this.BoxCode);
        dest.writeString(this.WareHouseName);
        dest.writeString(this.MemberName);
        dest.writeInt(this.CommodityAmount);
        dest.writeInt(this.SKUAmount);
        dest.writeString(this.Length);
        dest.writeString(this.Width);
        dest.writeString(this.High);
        dest.writeString(this.Remake);
        dest.writeString(this.UserName);
        dest.writeString(this.OperatorNo);
        dest.writeTypedList(this.commList);
    }

    protected InventPrintBoxBean(Parcel in) {
        this.OrderID = in.readString();
        this.OrderCode = in.readString();
        this.BoxID = in.readString();
        this.BoxCode = in.readString();
        this.WareHouseName = in.readString();
        this.MemberName = in.readString();
        this.CommodityAmount = in.readInt();
        this.SKUAmount = in.readInt();
        this.Length = in.readString();
        this.Width = in.readString();
        this.High = in.readString();
        this.Remake = in.readString();
        this.UserName = in.readString();
        this.OperatorNo = in.readString();
        this.commList = in.createTypedArrayList(InventCommBean.CREATOR);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<InventPrintBoxBean> CREATOR = new Parcelable.Creator<InventPrintBoxBean>() {
        @Override
        public InventPrintBoxBean createFromParcel(Parcel source) {
            return new InventPrintBoxBean(source);
        }

        @Override
        public InventPrintBoxBean[] newArray(int size) {
            return new InventPrintBoxBean[size];
        }
    };
}

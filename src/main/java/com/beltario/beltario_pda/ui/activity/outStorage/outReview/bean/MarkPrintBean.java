/*
 * Holds one box label's data and draws it on a FineExPrinter through its JPL page. A page is
 * started, a Code 128 barcode and rows of text are placed at fixed coordinates, and then the page
 * is ended, printed and fed to the next mark or gap. The same fields can be written to a Parcel
 * and read back.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cloud.printer.FineExPrinter;
import com.cloud.printer.Printer;
import com.cloud.printer.jpl.Barcode;
import com.cloud.printer.jpl.JPL;
import com.cloud.printer.jpl.Page;
import com.cloud.printer.jpl.Text;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.utils.DateUtil;

/**
 * 出库箱唛打印信息：一箱一张标签。The fields are filled from the server's JSON and only read by
 * print().
 */
public class MarkPrintBean implements Printer {

    private String OutCode;//出库单号
    private String BoxCode;//箱号
    private String BoxNum;//箱序，如 1/3
    private String MemberName;//会员
    private String Consignee;//收货人
    private String Address;//收货地址
    private int CommodityAmount;//商品数量
    private String Weight;//重量

    /**
     * Label width in JPL page units; both separator lines run from the left margin to this edge.
     */
    private static final int PRINT_WIDTH = 570;

    /**
     * Box code as a barcode on top, then order, box number, member, consignee, address (two rows
     * of 18 characters at most), amount and weight, and the printer and date at the foot.
     */
    @Override
    public void print(FineExPrinter printer) {
        // Left margin shared by every left-aligned row and both separator lines.
        int left = 12;
        printer.jpl.page.start(0, 0, PRINT_WIDTH, 600, Page.PAGE_ROTATE.x0);
        printer.jpl.barcode.code128(FineExPrinter.ALIGN.CENTER, 20, 60, Barcode.BAR_UNIT.x2, Barcode.BAR_ROTATE.ANGLE_0, text(BoxCode));
        printer.jpl.text.drawOut(FineExPrinter.ALIGN.CENTER, 86, text(BoxCode), 22, false, false, false, false, Text.TEXT_ENLARGE.x1, Text.TEXT_ENLARGE.x1, JPL.ROTATE.ROTATE_0);
        printer.jpl.graphic.line(new Point(left, 120), new Point(PRINT_WIDTH, 120), 2);

        // Each y += before a draw moves down one row: 40 after 22-size text and 48 after the
        // 28-size box number. With a short address the rows fall at 136, 176, 224, 264 and 304,
        // then amount 344, weight 384, separator 424 and footer 440. A long address adds 36 to
        // every later row, putting the footer at 476, still inside the 600-high page.
        int y = 136;
        printer.jpl.text.drawOut(left, y, "出库单号：" + text(OutCode), 22, false);
        printer.jpl.text.drawOut(left, y += 40, "箱号：" + text(BoxNum), 28, true);
        printer.jpl.text.drawOut(left, y += 48, "会员：" + text(MemberName), 22, false);
        printer.jpl.text.drawOut(left, y += 40, "收货人：" + text(Consignee), 22, false);
        String address = "地址：" + text(Address);
        // The 18-character cut counts the 3-character prefix, so only 15 address characters fit on
        // the first row. The second row takes characters 18 to 35, and anything from 36 on is
        // dropped. For example, a 40-character address makes 43 characters in all, printed as 18 +
        // 18 with 7 left off.
        printer.jpl.text.drawOut(left, y += 40, address.length() > 18 ? address.substring(0, 18) : address, 22, false);
        if (address.length() > 18) {
            printer.jpl.text.drawOut(left, y += 36, address.substring(18, Math.min(address.length(), 36)), 22, false);
        }
        // CommodityAmount is an int, so an unset value prints as 0 rather than blank.
        printer.jpl.text.drawOut(left, y += 40, "商品数量：" + CommodityAmount, 22, false);
        printer.jpl.text.drawOut(left, y += 40, "重量：" + text(Weight), 22, false);
        y += 40;
        printer.jpl.graphic.line(new Point(left, y), new Point(PRINT_WIDTH, y), 2);

        printer.jpl.text.drawOut(left, y + 16, "打印人：" + BeltaRioApplication.component().sp().getString("user_name"), 22);
        printer.jpl.text.drawOut(FineExPrinter.ALIGN.RIGHT, y + 16, "打印日期：" + DateUtil.getNowDate(DateUtil.DEFAULT_FORMAT), 22, false, false, false, false, Text.TEXT_ENLARGE.x1, Text.TEXT_ENLARGE.x1, JPL.ROTATE.ROTATE_0);

        printer.jpl.page.end();
        printer.jpl.page.print();
        printer.jpl.feedMarkOrGap(0);
    }

    /**
     * Turns null or empty into an empty string, so unset fields print blank instead of "null" from
     * string concatenation.
     */
    private static String text(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public MarkPrintBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor.
        dest.writeString(this.OutCode);
        dest.writeString(this.BoxCode);
        dest.writeString(this.BoxNum);
        dest.writeString(this.MemberName);
        dest.writeString(this.Consignee);
        dest.writeString(this.Address);
        dest.writeInt(this.CommodityAmount);
        dest.writeString(this.Weight);
    }

    protected MarkPrintBean(Parcel in) {
        // Reads in the same order writeToParcel writes: six strings, the int, then the weight.
        this.OutCode = in.readString();
        this.BoxCode = in.readString();
        this.BoxNum = in.readString();
        this.MemberName = in.readString();
        this.Consignee = in.readString();
        this.Address = in.readString();
        this.CommodityAmount = in.readInt();
        this.Weight = in.readString();
    }

    public static final Parcelable.Creator<MarkPrintBean> CREATOR = new Parcelable.Creator<MarkPrintBean>() {
        @Override
        public MarkPrintBean createFromParcel(Parcel source) {
            return new MarkPrintBean(source);
        }

        @Override
        public MarkPrintBean[] newArray(int size) {
            return new MarkPrintBean[size];
        }
    };
}

/*
 * Carries one collected box and draws its label with the printer library's page commands. The page
 * is 570 wide and 480 tall and holds a centred Code 128 of the box code with the code as text
 * beneath it, a rule, four lines of box facts, a second rule, and a footer with the stored user
 * name and the current time. writeToParcel and the Parcel constructor store and rebuild the six
 * fields in a fixed order.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.bean;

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
 * 箱唛采集的箱：采集后打印，也列在采集明细里
 */
public class BoxCollectionPrintBean implements Printer {

    private String BoxID;//箱ID
    private String BoxCode;//箱唛号
    private String PosCode;//库位
    private String MemberName;//会员
    private int SKUAmount;//SKU数量
    private int Amount;//商品数量

    public String getBoxID() {
        return BoxID;
    }

    public String getBoxCode() {
        return BoxCode;
    }

    public String getPosCode() {
        return PosCode;
    }

    public int getAmount() {
        return Amount;
    }

    /**
     * This is the page width and also the right end of both rules.
     */
    private static final int PRINT_WIDTH = 570;

    /**
     * Box code as a barcode on top, then position, member, SKU and goods amounts, and the printer
     * and date at the foot.
     */
    @Override
    public void print(FineExPrinter printer) {
        // The left margin shared by the text lines and the rules.
        int left = 12;
        // The page starts at the origin, is 570 wide and 480 tall, and is not rotated.
        printer.jpl.page.start(0, 0, PRINT_WIDTH, 480, Page.PAGE_ROTATE.x0);
        // The barcode is 60 high at y 20 with a module width of x2. text() turns a null code into
        // an empty string.
        printer.jpl.barcode.code128(FineExPrinter.ALIGN.CENTER, 20, 60, Barcode.BAR_UNIT.x2, Barcode.BAR_ROTATE.ANGLE_0, text(BoxCode));
        printer.jpl.text.drawOut(FineExPrinter.ALIGN.CENTER, 86, text(BoxCode), 22, false, false, false, false, Text.TEXT_ENLARGE.x1, Text.TEXT_ENLARGE.x1, JPL.ROTATE.ROTATE_0);
        // A 2-thick rule at y 120, below the code text that sits at y 86.
        printer.jpl.graphic.line(new Point(left, 120), new Point(PRINT_WIDTH, 120), 2);

        // Each line moves y down by 40. Position is drawn at 136, member at 176, SKU count at 216,
        // and the goods amount at 256 in size 28 bold. Adding 48 then gives 304 for the second
        // rule, and the footer sits at 320.
        int y = 136;
        printer.jpl.text.drawOut(left, y, "库位：" + text(PosCode), 22, false);
        printer.jpl.text.drawOut(left, y += 40, "会员：" + text(MemberName), 22, false);
        printer.jpl.text.drawOut(left, y += 40, "SKU数量：" + SKUAmount, 22, false);
        printer.jpl.text.drawOut(left, y += 40, "商品数量：" + Amount, 28, true);
        y += 48;
        printer.jpl.graphic.line(new Point(left, y), new Point(PRINT_WIDTH, y), 2);

        // The user name comes from stored settings. The date is right-aligned on the same line.
        printer.jpl.text.drawOut(left, y + 16, "打印人：" + BeltaRioApplication.component().sp().getString("user_name"), 22);
        printer.jpl.text.drawOut(FineExPrinter.ALIGN.RIGHT, y + 16, "打印日期：" + DateUtil.getNowDate(DateUtil.DEFAULT_FORMAT), 22, false, false, false, false, Text.TEXT_ENLARGE.x1, Text.TEXT_ENLARGE.x1, JPL.ROTATE.ROTATE_0);

        // end closes the page layout, print sends it, and feedMarkOrGap then feeds the paper.
        printer.jpl.page.end();
        printer.jpl.page.print();
        printer.jpl.feedMarkOrGap(0);
    }

    /**
     * String concatenation would print a null field as "null", so null and empty both become an
     * empty string.
     */
    private static String text(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * The no-argument constructor leaves the strings null and the counts 0.
     */
    public BoxCollectionPrintBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor.
        dest.writeString(this.BoxID);
        dest.writeString(this.BoxCode);
        dest.writeString(this.PosCode);
        dest.writeString(this.MemberName);
        dest.writeInt(this.SKUAmount);
        dest.writeInt(this.Amount);
    }

    /**
     * Reads the four strings and then the two ints, in the same order writeToParcel wrote them.
     */
    protected BoxCollectionPrintBean(Parcel in) {
        this.BoxID = in.readString();
        this.BoxCode = in.readString();
        this.PosCode = in.readString();
        this.MemberName = in.readString();
        this.SKUAmount = in.readInt();
        this.Amount = in.readInt();
    }

    /**
     * Parcelable needs this CREATOR to rebuild the bean and to make arrays of it.
     */
    public static final Parcelable.Creator<BoxCollectionPrintBean> CREATOR = new Parcelable.Creator<BoxCollectionPrintBean>() {
        @Override
        public BoxCollectionPrintBean createFromParcel(Parcel source) {
            return new BoxCollectionPrintBean(source);
        }

        @Override
        public BoxCollectionPrintBean[] newArray(int size) {
            return new BoxCollectionPrintBean[size];
        }
    };
}

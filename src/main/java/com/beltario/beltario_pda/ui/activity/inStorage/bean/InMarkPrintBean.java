/*
 * Holds one inbound box label's fields, prints them through FineExPrinter's JPL commands, and can
 * be written to and rebuilt from a Parcel. print opens a page 570 wide and 560 high and draws the
 * barcode, text lines at fixed steps and two rules. It then ends the page, prints it and feeds to
 * the next mark or gap. The printing user's name, stored under the key user_name, and the date are
 * both read at print time.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.bean;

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
 * 入库箱唛打印信息：一箱一张标签。The fields are filled from the server's JSON and only read by
 * print().
 */
public class InMarkPrintBean implements Printer {

    private String BoxMark;//箱标号
    private String InCode;//入库单号
    private String MemberName;//会员
    private String CommodityName;//商品名称
    private String BarCode;//商品条码
    private int Amount;//数量
    /**
     * 库存类型 1 正常 2不良
     */
    private int StockType;
    private String InBatch;//批次

    /**
     * The page width, which is also the right end of both horizontal rules.
     */
    private static final int PRINT_WIDTH = 570;

    /**
     * Box mark as a barcode on top, then order, member, goods (name cut to 18 characters),
     * bar code, amount with the stock type, batch, and the printer and date at the foot.
     */
    @Override
    public void print(FineExPrinter printer) {
        int left = 12;
        // Everything drawn before page.end() lands on this page.
        printer.jpl.page.start(0, 0, PRINT_WIDTH, 560, Page.PAGE_ROTATE.x0);
        // The barcode starts at y 20 and is 60 high, so the readable copy at 86 sits below it and
        // the rule at 120 below that.
        printer.jpl.barcode.code128(FineExPrinter.ALIGN.CENTER, 20, 60, Barcode.BAR_UNIT.x2, Barcode.BAR_ROTATE.ANGLE_0, text(BoxMark));
        printer.jpl.text.drawOut(FineExPrinter.ALIGN.CENTER, 86, text(BoxMark), 22, false, false, false, false, Text.TEXT_ENLARGE.x1, Text.TEXT_ENLARGE.x1, JPL.ROTATE.ROTATE_0);
        printer.jpl.graphic.line(new Point(left, 120), new Point(PRINT_WIDTH, 120), 2);

        // text() turns null into "", so the length check and substring below never see null.
        String name = text(CommodityName);
        // Starting from 136, the lines fall at 136, 176, 216, 256, 296 and 344, the rule at 384
        // and the footer at 400, all inside the 560-high page.
        int y = 136;
        printer.jpl.text.drawOut(left, y, "入库单号：" + text(InCode), 22, false);
        printer.jpl.text.drawOut(left, y += 40, "会员：" + text(MemberName), 22, false);
        // Names longer than 18 characters are cut: a 25-character name prints only its first 18
        // characters, and shorter names print in full.
        printer.jpl.text.drawOut(left, y += 40, "商品：" + (name.length() > 18 ? name.substring(0, 18) : name), 22, false);
        printer.jpl.text.drawOut(left, y += 40, "条码：" + text(BarCode), 22, false);
        // Any StockType other than 2, including an unset 0, prints as normal; this line uses size
        // 28 and bold.
        printer.jpl.text.drawOut(left, y += 40, "数量：" + Amount + (StockType == 2 ? "（不良）" : "（正常）"), 28, true);
        // The step is 48 here instead of 40 because the line above is drawn at size 28 rather than
        // 22.
        printer.jpl.text.drawOut(left, y += 48, "批次：" + text(InBatch), 22, false);
        y += 40;
        printer.jpl.graphic.line(new Point(left, y), new Point(PRINT_WIDTH, y), 2);

        printer.jpl.text.drawOut(left, y + 16, "打印人：" + BeltaRioApplication.component().sp().getString("user_name"), 22);
        printer.jpl.text.drawOut(FineExPrinter.ALIGN.RIGHT, y + 16, "打印日期：" + DateUtil.getNowDate(DateUtil.DEFAULT_FORMAT), 22, false, false, false, false, Text.TEXT_ENLARGE.x1, Text.TEXT_ENLARGE.x1, JPL.ROTATE.ROTATE_0);

        printer.jpl.page.end();
        printer.jpl.page.print();
        // Feeds the paper to the next mark or gap, so the following label starts at its top.
        printer.jpl.feedMarkOrGap(0);
    }

    private static String text(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public InMarkPrintBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor.
        dest.writeString(this.BoxMark);
        dest.writeString(this.InCode);
        dest.writeString(this.MemberName);
        dest.writeString(this.CommodityName);
        dest.writeString(this.BarCode);
        dest.writeInt(this.Amount);
        dest.writeInt(this.StockType);
        dest.writeString(this.InBatch);
    }

    /**
     * Reads fields in writeToParcel's order: five strings, two ints, then InBatch.
     */
    protected InMarkPrintBean(Parcel in) {
        this.BoxMark = in.readString();
        this.InCode = in.readString();
        this.MemberName = in.readString();
        this.CommodityName = in.readString();
        this.BarCode = in.readString();
        this.Amount = in.readInt();
        this.StockType = in.readInt();
        this.InBatch = in.readString();
    }

    /**
     * Lets Android rebuild the bean from a Parcel, for example when it is read from an Intent's
     * extras.
     */
    public static final Parcelable.Creator<InMarkPrintBean> CREATOR = new Parcelable.Creator<InMarkPrintBean>() {
        @Override
        public InMarkPrintBean createFromParcel(Parcel source) {
            return new InMarkPrintBean(source);
        }

        @Override
        public InMarkPrintBean[] newArray(int size) {
            return new InMarkPrintBean[size];
        }
    };
}

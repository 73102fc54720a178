// Stands in for the maker's label printer library (com.cloud.printer): a barcode on a JPL page,
// recorded as "[code128 <content>]".
package com.cloud.printer.jpl;

import com.cloud.printer.FineExPrinter;

public class Barcode {

    public enum BAR_UNIT {
        x2
    }

    public enum BAR_ROTATE {
        ANGLE_0
    }

    private final JPL jpl;

    Barcode(JPL jpl) {
        this.jpl = jpl;
    }

    public void code128(FineExPrinter.ALIGN align, int y, int height, BAR_UNIT unit, BAR_ROTATE rotate, String content) {
        jpl.add("[code128 " + content + "]");
    }
}

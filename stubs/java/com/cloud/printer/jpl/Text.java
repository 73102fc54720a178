// Stands in for the maker's label printer library (com.cloud.printer): text on a JPL page; the text
// itself goes into the label's record.
package com.cloud.printer.jpl;

import com.cloud.printer.FineExPrinter;

public class Text {

    public enum TEXT_ENLARGE {
        x1
    }

    private final JPL jpl;

    Text(JPL jpl) {
        this.jpl = jpl;
    }

    public void drawOut(int x, int y, String text, int size) {
        jpl.add(text);
    }

    public void drawOut(int x, int y, String text, int size, boolean bold) {
        jpl.add(text);
    }

    public void drawOut(FineExPrinter.ALIGN align, int y, String text, int size, boolean bold, boolean italic,
                        boolean underline, boolean reverse, TEXT_ENLARGE widthEnlarge, TEXT_ENLARGE heightEnlarge,
                        JPL.ROTATE rotate) {
        jpl.add(text);
    }
}

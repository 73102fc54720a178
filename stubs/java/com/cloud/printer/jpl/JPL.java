// Stands in for the maker's label printer library (com.cloud.printer): the JPL page language of the
// label printer. Drawing calls collect the label's readable content (texts, barcodes, images); when the
// page is printed that content goes out as one line, its parts joined by " | ".
package com.cloud.printer.jpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class JPL {

    public enum ROTATE {
        ROTATE_0
    }

    public final Page page = new Page(this);
    public final Text text = new Text(this);
    public final Barcode barcode = new Barcode(this);
    public final Image image = new Image(this);
    public final Graphic graphic = new Graphic();

    private final Consumer<String> output;
    private final List<String> parts = new ArrayList<>();

    public JPL(Consumer<String> output) {
        this.output = output;
    }

    /** Moves the paper on to the next label's mark or gap; nothing is drawn. */
    public void feedMarkOrGap(int offset) {
    }

    void startPage() {
        parts.clear();
    }

    void add(String part) {
        parts.add(part.replace('\n', ' '));
    }

    void printPage() {
        output.accept(String.join(" | ", parts));
        parts.clear();
    }
}

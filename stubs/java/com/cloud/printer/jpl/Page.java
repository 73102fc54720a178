// Stands in for the maker's label printer library (com.cloud.printer): a JPL label page, started,
// drawn on, ended and printed.
package com.cloud.printer.jpl;

public class Page {

    public enum PAGE_ROTATE {
        x0
    }

    private final JPL jpl;

    Page(JPL jpl) {
        this.jpl = jpl;
    }

    public void start(int x, int y, int width, int height, PAGE_ROTATE rotate) {
        jpl.startPage();
    }

    public void end() {
    }

    public void print() {
        jpl.printPage();
    }
}

// Stands in for the maker's label printer library (com.cloud.printer): lines on a JPL page. They carry
// nothing to read, so the label's record leaves them out.
package com.cloud.printer.jpl;

import android.graphics.Point;

public class Graphic {

    public void line(Point start, Point end, int width) {
    }
}

// Stands in for the maker's label printer library (com.cloud.printer): images on a JPL page, as a
// resource ("[image <name>]") or as 1-bit rows ("[image <width>x<height>]").
package com.cloud.printer.jpl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;

public class Image {

    public enum IMAGE_ROTATE {
        ANGLE_0
    }

    private final JPL jpl;

    Image(JPL jpl) {
        this.jpl = jpl;
    }

    public void drawOut(int x, int y, Resources resources, int resId, IMAGE_ROTATE rotate) {
        jpl.add("[image " + resources.getResourceEntryName(resId) + "]");
    }

    public void drawOut(int x, int y, int width, int height, byte[] data, boolean reverse, IMAGE_ROTATE rotate,
                        int offsetX, int offsetY) {
        jpl.add("[image " + width + "x" + height + "]");
    }

    /**
     * The bitmap as 1-bit rows for the printer, left to right, eight pixels a byte with the first in
     * the highest bit; a pixel prints (bit set) when its brightness is below threshold (0-255).
     */
    public byte[] CovertImageHorizontal(Bitmap bitmap, int threshold) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rowBytes = (width + 7) / 8;
        byte[] data = new byte[rowBytes * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int brightness = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && brightness < threshold) {
                    data[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }
}

// Stands in for the maker's label printer library (com.cloud.printer): one label to print. The print
// beans draw themselves on the printer's JPL page; the list travels to PrinterService in an Intent.
package com.cloud.printer;

import android.os.Parcelable;

public interface Printer extends Parcelable {

    void print(FineExPrinter printer);
}

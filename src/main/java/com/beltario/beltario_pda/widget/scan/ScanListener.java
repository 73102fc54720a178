/*
 * Scanning callback that reports either a failure or a decoded result with a bundle.
 */
package com.beltario.beltario_pda.widget.scan;

import android.os.Bundle;

import com.google.zxing.Result;

public interface ScanListener {
    void scanError(Exception e);
    void scanResult(Result rawResult, Bundle bundle);
}

/*
 * Callback with two hooks: a string with an object, or a file result with extra values.
 */
package com.fendania.turbovpnfree.Data;

import java.io.File;

public interface OnActionCallback {
    void callback(String str, Object obj);

    void handleFileResult(File file, int i, String str, Object obj);
}

/*
 * Declares a callback-based request for string positions on screen.
 */
package com.sydalio.android;

public interface SydalioScreenshotInterface {
    interface StringPositionsCallback {
    }

    void getStringPositions(StringPositionsCallback callback);
}

/*
 * Reports the device's Android API level as this provider's count.
 */
package com.sydalio.android;

import android.os.Build;

public class BuildVersionProvider2 implements CountProvider {
    @Override
    public int getCount() {
        return Build.VERSION.SDK_INT;
    }
}

/*
 * Callback contract for setup steps that need an Android Context.
 */
package com.sydalio.android;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}

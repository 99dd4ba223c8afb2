/*
 * Concrete preferences store that only hands its context to the base class.
 */
package com.sydalio.android;

import android.content.Context;

public class AppPreferences extends PreferencesBase {
    public AppPreferences(Context context) {
        super(context);
    }
}

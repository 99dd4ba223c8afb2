/*
 * Reports whether a feedback option should be shown, based only on the device's Android version.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase;

import android.os.Build;

public final class ShowFeedbackOptionHelper {

    public final boolean showFeedbackOption() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            return false;
        }

        return true;
    }
}

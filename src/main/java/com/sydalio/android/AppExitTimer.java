/*
 * Runs one five-second countdown that, when it ends, opens the draft-mode dialog on the activity
 * last given to startTimer. initTimer must run before startTimer or cancelTimer, since both use
 * timer; the ticking flag gates both.
 */
package com.sydalio.android;

import android.app.Activity;
import android.os.CountDownTimer;

public class AppExitTimer {
    private Activity activity;
    public CountDownTimer timer;
    public boolean ticking;

    public void cancelTimer() {
        // ticking is only set by onTick, so a cancel before the first tick is delivered does
        // nothing.
        if (ticking) {
            timer.cancel();
            ticking = false;
        }
    }

    public void startTimer(final Activity activity) {
        if (!ticking) {
            timer.start();
            this.activity = activity;
        }
    }

    public void initTimer(final DraftModeDialog draftModeDialog) {
        // Interval equals duration, so the countdown has only the first tick before onFinish.
        timer = new CountDownTimer(5000, 5000) {
            public void onTick(long millisUntilFinished) {
                ticking = true;
            }

            @Override
            public void onFinish() {
                // Cleared before the dialog opens, so startTimer can run the countdown again.
                ticking = false;
                draftModeDialog.showEnableDraftDialog(activity);
            }
        };
    }
}

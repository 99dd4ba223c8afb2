/*
 * Turns confirmation-screen navigation intents into Android actions on the wrapped activity: it
 * either launches an email app or hands off to the activity's error-screen delegate.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.zendemex.features.passwordlesslogin.start.ui.StartPasswordlessLoginNavigator
import timber.log.Timber

class ConfirmPasswordlessLoginRequestNavigator(private val activity: Activity) {

    fun navigate(intent: ConfirmPasswordlessLoginRequestNavigationIntents) {
        // For OpenErrorScreen the activity must implement
        // StartPasswordlessLoginNavigator.Delegate, or the cast in that branch throws
        // ClassCastException.
        when (intent) {
            is ConfirmPasswordlessLoginRequestNavigationIntents.OpenEmailApp -> {
                try {
                    val mailIntent = Intent(Intent.ACTION_MAIN)
                    mailIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
                    mailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // If no activity matches, startActivity throws before finish runs, so the
                    // screen stays open and only the log line records the failure.
                    activity.startActivity(mailIntent)
                    activity.finish()
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "No email app was found. Is CheckCanOpenEmailAppMiddleware not working?")
                }
            }
            is ConfirmPasswordlessLoginRequestNavigationIntents.OpenErrorScreen -> {
                (activity as StartPasswordlessLoginNavigator.Delegate).openPasswordlessErrorScreen()
            }
        }
    }
}

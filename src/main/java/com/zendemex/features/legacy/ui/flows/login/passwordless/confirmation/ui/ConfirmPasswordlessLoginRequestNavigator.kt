/*
 * Turns the confirmation screen's navigation intents into actions on the hosting activity. It
 * either launches an email app in a new task and closes this activity, or hands off to the host's
 * passwordless error screen.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.zendemex.features.passwordlesslogin.start.ui.StartPasswordlessLoginNavigator
import timber.log.Timber

class ConfirmPasswordlessLoginRequestNavigator(private val activity: Activity) {

    fun navigate(intent: ConfirmPasswordlessLoginRequestNavigationIntents) {
        // The error branch casts the activity to StartPasswordlessLoginNavigator.Delegate, so any
        // host that lacks that interface fails with a ClassCastException.
        when (intent) {
            is ConfirmPasswordlessLoginRequestNavigationIntents.OpenEmailApp -> {
                try {
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_APP_EMAIL)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    // finish runs only after startActivity returns normally. When no email app is
                    // found, the catch block logs the error and the activity stays open.
                    activity.finish()
                } catch (e: ActivityNotFoundException) {
                    Timber.e(
                        e,
                        "No email app was found. Is CheckCanOpenEmailAppMiddleware not working?"
                    )
                }
            }
            is ConfirmPasswordlessLoginRequestNavigationIntents.OpenErrorScreen ->
                (activity as StartPasswordlessLoginNavigator.Delegate).openPasswordlessErrorScreen()
        }
    }
}

/*
 * Turns navigation intents from the passwordless login start screen into calls on the hosting
 * Activity, which must implement Delegate.
 */
package com.zendemex.features.passwordlesslogin.start.ui

import android.app.Activity

class StartPasswordlessLoginNavigator(private val activity: Activity) {
    interface Delegate {
        fun openPasswordlessErrorScreen()
        fun openPasswordlessSuccessfulRequestConfirmation(email: String)
    }

    fun navigate(intent: StartPasswordlessLoginNavigationIntents) {
        // Each branch casts the activity, so a host that does not implement Delegate fails with
        // ClassCastException only when a navigation intent arrives.
        when (intent) {
            is StartPasswordlessLoginNavigationIntents.OpenErrorScreen -> (activity as Delegate).openPasswordlessErrorScreen()
            is StartPasswordlessLoginNavigationIntents.OpenConfirmationScreen -> (activity as Delegate).openPasswordlessSuccessfulRequestConfirmation(intent.email)
        }
    }
}

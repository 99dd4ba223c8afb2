/*
 * Carries out finish-step navigation by casting the given activity to Delegate for each command,
 * so the activity must implement Delegate or the cast throws ClassCastException.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.finish

import android.app.Activity
import com.zendemex.features.legacy.features.deeplink.domain.model.NextScreen

class FinishPasswordlessLoginNavigator(private val activity: Activity) {

    fun navigate(intent: FinishPasswordlessLoginNavigationIntents) {
        // In the error case the finish screen is closed first, then the error screen is opened.
        when (intent) {
            is FinishPasswordlessLoginNavigationIntents.OpenNextScreen -> (activity as Delegate).openNextScreen(intent.nextScreen)
            is FinishPasswordlessLoginNavigationIntents.OpenErrorScreen -> {
                (activity as Delegate).closePasswrodlessFinishScreen()
                (activity as Delegate).openPasswordlessErrorScreen()
            }
        }
    }

    /**
     * The activity passed to the constructor must implement this; openNextScreen may receive null.
     */
    interface Delegate {
        fun openNextScreen(deeplink: NextScreen?)
        fun openPasswordlessErrorScreen()
        fun closePasswrodlessFinishScreen()
    }
}

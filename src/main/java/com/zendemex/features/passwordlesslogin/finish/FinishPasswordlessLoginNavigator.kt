/*
 * Turns a navigation command into calls on the hosting activity, which must implement Delegate;
 * otherwise each cast throws ClassCastException.
 */
package com.zendemex.features.passwordlesslogin.finish

import android.app.Activity
import com.zendemex.navigation.Route

class FinishPasswordlessLoginNavigator(private val activity: Activity) {

    interface Delegate {
        fun openNextScreen(route: Route?)
        fun openPasswordlessErrorScreen()
        fun closePasswrodlessFinishScreen()
    }

    fun navigate(intent: FinishPasswordlessLoginNavigationIntents) {
        when (intent) {
            is FinishPasswordlessLoginNavigationIntents.OpenNextScreen -> (activity as Delegate).openNextScreen(intent.route)
            // The finish screen is closed first, then the error screen is opened, always in that
            // order.
            FinishPasswordlessLoginNavigationIntents.OpenErrorScreen -> {
                (activity as Delegate).closePasswrodlessFinishScreen()
                (activity as Delegate).openPasswordlessErrorScreen()
            }
        }
    }
}

/*
 * Navigation commands for finishing a passwordless login: continue to an optional route, or show
 * the error screen.
 */
package com.zendemex.features.passwordlesslogin.finish

import com.zendemex.navigation.Route

sealed class FinishPasswordlessLoginNavigationIntents {
    /**
     * The route may be null and is passed unchanged to the activity's Delegate.openNextScreen.
     */
    data class OpenNextScreen(val route: Route?) : FinishPasswordlessLoginNavigationIntents()
    object OpenErrorScreen : FinishPasswordlessLoginNavigationIntents()
}

/*
 * Navigation commands that match the two finish effects; here OpenErrorScreen is a singleton
 * object, whereas in the effect it is a class.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.finish

import com.zendemex.features.legacy.features.deeplink.domain.model.NextScreen

sealed class FinishPasswordlessLoginNavigationIntents {
    data class OpenNextScreen(val nextScreen: NextScreen?) : FinishPasswordlessLoginNavigationIntents()
    object OpenErrorScreen : FinishPasswordlessLoginNavigationIntents()
}

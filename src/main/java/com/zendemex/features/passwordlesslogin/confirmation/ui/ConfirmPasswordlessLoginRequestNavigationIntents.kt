/*
 * Names two navigation targets for this feature: opening the email app or the error screen.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui

sealed class ConfirmPasswordlessLoginRequestNavigationIntents {
    object OpenEmailApp : ConfirmPasswordlessLoginRequestNavigationIntents()
    object OpenErrorScreen : ConfirmPasswordlessLoginRequestNavigationIntents()
}

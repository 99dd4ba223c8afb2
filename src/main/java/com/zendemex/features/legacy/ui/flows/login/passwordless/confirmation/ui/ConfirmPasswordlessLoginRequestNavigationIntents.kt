/*
 * Navigation targets for the confirmation screen: an email app or an error screen, each a
 * data-less singleton.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui

sealed class ConfirmPasswordlessLoginRequestNavigationIntents {
    object OpenEmailApp : ConfirmPasswordlessLoginRequestNavigationIntents()
    object OpenErrorScreen : ConfirmPasswordlessLoginRequestNavigationIntents()
}

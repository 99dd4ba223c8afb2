/*
 * Two navigation targets: a confirmation screen that carries the email address, and an error
 * screen that carries no data.
 */
package com.zendemex.features.passwordlesslogin.start.ui

sealed class StartPasswordlessLoginNavigationIntents {
    data class OpenConfirmationScreen(val email: String) : StartPasswordlessLoginNavigationIntents()
    class OpenErrorScreen : StartPasswordlessLoginNavigationIntents()
}

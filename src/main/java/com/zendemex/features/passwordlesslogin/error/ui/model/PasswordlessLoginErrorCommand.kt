/*
 * Commands the middleware delegate executes; both are singletons carrying no data.
 */
package com.zendemex.features.passwordlesslogin.error.ui.model

sealed class PasswordlessLoginErrorCommand {

    object LoadContent : PasswordlessLoginErrorCommand()

    object SendPasswordlessAnalyticsEvent : PasswordlessLoginErrorCommand()
}

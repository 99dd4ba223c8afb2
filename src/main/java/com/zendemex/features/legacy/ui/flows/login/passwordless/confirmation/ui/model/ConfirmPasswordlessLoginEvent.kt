/*
 * Events for the confirmation screen. Ui events come from the user or screen lifecycle, and
 * Internal events carry middleware results, such as the resend outcome.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model

sealed class ConfirmPasswordlessLoginEvent {
    sealed class Ui : ConfirmPasswordlessLoginEvent() {
        object Init : Ui()
        data class LoadInitialData(val email: String) : Ui()
        object CheckEmailApp : Ui()
        /**
         * This is a plain class rather than a data class, so two instances are equal only when
         * they are the same object.
         */
        class ResendEmail(val email: String, val redirectUrl: String?) : Ui()
        object ErrorScreenOpened : Ui()
        object ResendEmailConfirmationClosed : Ui()
    }
    sealed class Internal : ConfirmPasswordlessLoginEvent() {
        data class InitialDataLoaded(val screenModel: ConfirmPasswordlessLoginUiModel) : Internal()
        data class NotifyCanOpenEmailApp(val canOpenEmailApp: Boolean) : Internal()
        data class NotifyLoginRequestResent(val loginRequestResentConfirmation: ConfirmPasswordlessLoginState.LoginRequestResentConfirmation) : Internal()
        /**
         * Emitted for any resend failure and carries no error detail.
         */
        object NotifyLoginRequestFailed : Internal()
    }
}

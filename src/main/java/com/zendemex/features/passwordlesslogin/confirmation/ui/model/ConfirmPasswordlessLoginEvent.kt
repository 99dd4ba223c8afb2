/*
 * Events for the confirmation screen: Ui events come from user actions or the screen lifecycle,
 * and Internal events come from middleware results. The resend middleware emits either
 * NotifyLoginRequestResent or NotifyLoginRequestFailed.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.model

import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginState.LoginRequestResentConfirmation

sealed class ConfirmPasswordlessLoginEvent {

    sealed class Ui : ConfirmPasswordlessLoginEvent() {

        data class LoadInitialData(val email: String) : Ui()

        /**
         * Unlike its data-class siblings, this is a plain class, so two instances with the same
         * values are not equal.
         */
        class ResendEmail(
            val email: String,
            val redirectUrl: String?
        ) : Ui()

        object CheckEmailApp: Ui()

        object ErrorScreenOpened : Ui()

        object ResendEmailConfirmationClosed : Ui()

        object Init : Ui()
    }

    sealed class Internal : ConfirmPasswordlessLoginEvent() {

        data class InitialDataLoaded(
            val screenModel: ConfirmPasswordlessLoginUiModel
        ) : Internal()

        data class NotifyLoginRequestResent(
            val loginRequestResentConfirmation: LoginRequestResentConfirmation,
        ) : Internal()

        object NotifyLoginRequestFailed : Internal()

        data class NotifyCanOpenEmailApp(val canOpenEmailApp: Boolean): Internal()
    }
}

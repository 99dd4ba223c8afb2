/*
 * Forgot-password events: Ui holds user actions, Internal holds outcomes fed back into the flow.
 */
package com.zendemex.features.forgotpassword.ui.model

sealed class ForgotPasswordEvent {

    sealed class Ui : ForgotPasswordEvent() {
        data class Init(val email: String) : Ui()
        data class OnForgotPassword(val email: String) : Ui()
    }

    sealed class Internal : ForgotPasswordEvent() {
        data class InitialDataLoaded(val forgotPasswordUIModel: ForgotPasswordUIModel) : Internal()
        data class EmailValidated(val email: String, val message: String) : Internal()
        /**
         * Message comes before email here, the reverse of EmailValidated, so positional arguments
         * must follow each class's own order.
         */
        data class PasswordResetSuccessful(val message: String, val email: String) : Internal()
        data class PasswordResetError(val error: String) : Internal()
        data class InvalidEmailError(val error: String?) : Internal()
    }
}

/*
 * Builds the forgot-password screen's user-facing text by looking up localisation keys through the
 * injected string provider, both for the initial screen model and for the success message.
 */
package com.zendemex.features.forgotpassword.ui.mapper

import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordUIModel
import com.zendemex.localisation.StringProvider

class ForgotPasswordUiMapper(private val stringProvider: StringProvider) {

    fun getInitialData() = ForgotPasswordUIModel(
        forgotPasswordTitle = stringProvider.getString("resetPasswordLabel"),
        forgotPasswordHeader = stringProvider.getString("forgot.password.title"),
        forgotPasswordEmailAddress = stringProvider.getString("email_address"),
        forgotPasswordResetBtnTitle = stringProvider.getString("resetPasswordButton"),
    )

    /**
     * The validation middleware also uses this for its EmailValidated event.
     */
    fun getPasswordResetSuccessMessage(): String =
        stringProvider.getString("changedPasswordToast")

    companion object
}

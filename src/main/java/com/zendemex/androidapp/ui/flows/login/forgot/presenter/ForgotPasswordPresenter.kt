/*
 * Drives the forgot-password screen. It validates the typed email, updates the field error, and
 * sends a reset request through ResetPasswordUseCase only when validation succeeds. The request
 * runs on the default schedulers with the view's progress shown, and its subscription is kept for
 * later disposal. Success shows a localized text and empties the field; failure shows a message
 * derived from the error. Attaching records a screen-open event and restores the default state.
 */
package com.zendemex.androidapp.ui.flows.login.forgot.presenter

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.login.LoginTrackingHelper
import com.zendemex.androidapp.ui.flows.login.forgot.ForgotPasswordContract
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.domain.user.ResetPasswordUseCase
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsEmail

class ForgotPasswordPresenter(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val trackingHelper: LoginTrackingHelper,
    private val stringProvider: StringProvider,
    private val errorHandleUtils: ErrorHandleUtils,
    private val validationErrorMessages: ValidationErrorMessages,
) : BasePresenter<ForgotPasswordContract.View>() {

    fun onResetPasswordClick(email: String) {
        // Nothing happens while no view is attached.
        val view = view ?: return

        val validationResult = email.validateAsEmail()
        val validatedEmail = (validationResult as? StringValidationResult.Success)?.input
        // Runs on every click, with the Error's reason or null after a Success, so the shown error
        // always reflects the latest input.
        view.showEmailValidationError(
            validationErrorMessages.getDefaultErrorMessage((validationResult as? StringValidationResult.Error)?.reason)
        )
        // Only a successful validation yields an email, so invalid input sends no request.
        validatedEmail?.toString()?.let { sendResetPasswordRequest(it) }
    }

    override fun onPostAttach() {
        super.onPostAttach()
        trackingHelper.sendOpenScreenEvent("Recover Password")
        view?.showDefaultState()
    }

    internal fun sendResetPasswordRequest(email: String) {
        subscribeToDisposeLater(
            resetPasswordUseCase.build(ResetPasswordUseCase.Params(email))
                .withDefaultSchedulers()
                .withProgressLoad(view),
            { onResetSuccess() },
            { onResetFail(it) }
        )
    }

    private fun onResetSuccess() {
        view?.run {
            showError(stringProvider.getString("changedPasswordToast"))
            showEmptyState()
        }
    }

    /**
     * Any Throwable from the request is turned into a user-facing string by ErrorHandleUtils.
     */
    internal fun onResetFail(error: Throwable) {
        view?.showError(errorHandleUtils.getErrorMessage(error))
    }
}

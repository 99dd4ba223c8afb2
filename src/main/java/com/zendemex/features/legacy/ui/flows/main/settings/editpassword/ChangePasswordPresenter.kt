package com.zendemex.features.legacy.ui.flows.main.settings.editpassword

import com.zendemex.domain.customer.usecase.ChangePasswordUseCase
import com.zendemex.errors.ServerException
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsPassword
import com.zendemex.presentation.validation.extensions.validateMatching
import com.zendemex.presentation.validation.extensions.validatePasswordExisting
import com.zendemex.rx.extensions.withDefaultSchedulers
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import timber.log.Timber

/**
 * Presenter for the change password screen.
 *
 * @param changePasswordUseCase use case to change password
 * @param trackingHelper tracking helper
 * @param stringProvider class for providing localized strings from ids
 * @param validationErrorMessages class for providing localized strings from validation results
 */
class ChangePasswordPresenter(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val trackingHelper: ChangePasswordTrackingHelper,
    private val stringProvider: StringProvider,
    private val validationErrorMessages: ValidationErrorMessages
) : BasePresenter<ChangePasswordContract.View>() {

    /**
     * Validates the entered passwords, shows their errors and, if all are valid, requests the password change.
     *
     * @param currentPassword the current password
     * @param newPassword the new password
     * @param confirmPassword the repeated new password
     */
    fun onChangePasswordClick(currentPassword: String, newPassword: String, confirmPassword: String) {
        // The save event is sent on every click, before validation, so it fires even when the form
        // is rejected or the request later fails.
        trackingHelper.sendSavePasswordEvent("Change Password")
        view?.run {
            // One slot per field in form order: 0 current, 1 new, 2 confirmation. Later code reads
            // the values back by these indexes.
            val validationResults = arrayOfNulls<StringValidationResult>(3)
            (
                currentPassword.validatePasswordExisting().also {
                    // Each field is validated and its error shown or cleared on every click, so
                    // all three messages update at once instead of stopping at the first failure.
                    showCurrentPasswordError(
                        validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)
                    )
                    validationResults[0] = it
                }
                )
            (
                newPassword.validateAsPassword().also {
                    showNewPasswordError(
                        validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)
                    )
                    validationResults[1] = it
                }
                )
            (
                confirmPassword.validateMatching(newPassword).also {
                    showPasswordMismatchError(
                        validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)
                    )
                    validationResults[2] = it
                }
                )

            // The request is sent only when all three slots hold a Success; any Error ends the
            // click with just the field messages shown.
            val isFormSuccess = validationResults.all { it is StringValidationResult.Success }
            if (!isFormSuccess) {
                return
            }

            // Index 0 is the current password and index 1 the new one; the confirmation at index 2
            // is only checked, never sent.
            val validatedFormValues: List<String> =
                validationResults.map { (it as StringValidationResult.Success).input.toString() }
            // The subscription is kept for disposal by the presenter, and the progress loader
            // shown on the view wraps the request.
            subscribeToDisposeLater(
                changePasswordUseCase.execute(
                    ChangePasswordUseCase.Params(validatedFormValues[0], validatedFormValues[1])
                )
                    .withDefaultSchedulers()
                    .withProgressLoad(this),
                { onChangePasswordSuccess() },
                { onChangePasswordFail(it) }
            )
        }
    }

    /**
     * Post presenter attachment to the view.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        // Clears focus once the view is attached, so no field starts focused.
        view?.hideFocus()
    }

    /**
     * Tracks the opening of the screen.
     */
    fun onStart() {
        trackingHelper.sendOpenScreenEvent("Change Password")
    }

    /**
     * Called when the request to change the password is successful.
     */
    private fun onChangePasswordSuccess() {
        view?.run {
            // The success text goes through the same showError channel as failures, just before
            // the screen closes.
            showError(stringProvider.getString("passwordChangedSuccess"))
            goBack()
        }
    }

    /**
     * Called when the request to change the password fails.
     */
    private fun onChangePasswordFail(throwable: Throwable) {
        view?.run {
            // A 400 or 403 from the server is read as a wrong current password; every other
            // failure gets the generic retry message. All failures are logged.
            if (throwable is ServerException && throwable.code in listOf(HTTP_BAD_REQUEST, HTTP_FORBIDDEN)) {
                showError(stringProvider.getString("wrong_current_password"))
            } else {
                showError(stringProvider.getString("toast_error_has_occurred_try_later"))
            }
            Timber.e(throwable)
        }
    }
}

/*
 * Validates the change-password form and submits it. Each confirm tap logs an analytics event,
 * runs all three field checks and pushes their messages to the view. Only when every check passes
 * does it run ChangePasswordUseCase with the current and new password, on the default schedulers
 * and with the view's progress shown. On success it shows a message and leaves the screen; on
 * failure it maps HTTP 400 and 403 to a wrong-password message and all other errors to a generic
 * one.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editpassword

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.domain.customer.usacase.ChangePasswordUseCase
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsPassword
import com.zendemex.presentation.validation.extensions.validateMatching
import com.zendemex.presentation.validation.extensions.validatePasswordExisting
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class ChangePasswordPresenter @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val trackingHelper: ChangePasswordTrackingHelper,
    private val stringProvider: StringProvider,
    private val validationErrorMessages: ValidationErrorMessages
) : BasePresenter<ChangePasswordContract.View>() {

    fun onChangePasswordClick(currentPassword: String, newPassword: String, confirmPassword: String) {
        // Sent before validation, so taps that fail validation are tracked as well.
        trackingHelper.sendSavePasswordEvent(SCREEN_NAME)
        // With no attached view, nothing is validated or sent.
        view?.run {
            // Every check runs and updates its own field, so one tap shows all the errors rather
            // than stopping at the first.
            val results = arrayOfNulls<StringValidationResult>(3)
            currentPassword.validatePasswordExisting().also { result ->
                val errorMessage = (result as? StringValidationResult.Error)?.reason
                showCurrentPasswordError(validationErrorMessages.getDefaultErrorMessage(errorMessage))
                results[0] = result
            }
            newPassword.validateAsPassword().also { result ->
                val errorMessage = (result as? StringValidationResult.Error)?.reason
                showNewPasswordError(validationErrorMessages.getDefaultErrorMessage(errorMessage))
                results[1] = result
            }
            confirmPassword.validateMatching(newPassword).also { result ->
                val errorMessage = (result as? StringValidationResult.Error)?.reason
                showPasswordMismatchError(validationErrorMessages.getDefaultErrorMessage(errorMessage))
                results[2] = result
            }
            if (results.all { it is StringValidationResult.Success }) {
                // Destructuring takes only the first two inputs: index 0 is the current password
                // and index 1 the new one, while the confirmation at index 2 is dropped. For
                // example, fields "a", "b", "b" give old = "a" and new = "b".
                val (old, new) = results.map { (it as StringValidationResult.Success).input.toString() }
                // The base presenter keeps the subscription so it can be disposed later.
                subscribeToDisposeLater(
                    changePasswordUseCase.build(ChangePasswordUseCase.Params(old, new))
                        .withDefaultSchedulers()
                        .withProgressLoad(this),
                    { onChangePasswordSuccess() },
                    { onChangePasswordFail(it) }
                )
            }
        }
    }

    override fun onPostAttach() {
        super.onPostAttach()
        view?.hideFocus()
    }

    fun onStart() {
        trackingHelper.sendOpenScreenEvent(SCREEN_NAME)
    }

    private fun onChangePasswordSuccess() {
        view?.run {
            showError(stringProvider.getString("passwordChangedSuccess"))
            goBack()
        }
    }

    private fun onChangePasswordFail(throwable: Throwable) {
        view?.apply {
            val isWrongCurrentPassword =
                (throwable as? HttpException)?.code() in listOf(400, 403)

            if (isWrongCurrentPassword) {
                showError(stringProvider.getString("wrong_current_password"))
            } else {
                val errorMessage = stringProvider.getString("toast_error_has_occurred_try_later")
                showError(errorMessage)
            }
            // Logged in both branches.
            Timber.e(throwable)
        }
    }

    companion object {
        private const val SCREEN_NAME = "Change Password"
    }
}

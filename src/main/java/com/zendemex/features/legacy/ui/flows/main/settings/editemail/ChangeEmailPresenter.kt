/*
 * Drives the change-email form: loads the stored customer to prefill the email and decide whether
 * it may be edited, validates the form on confirm, and runs UpdateEmailUseCase. The request only
 * starts when both the current password and the email pass validation; progress wraps the request,
 * a success shows a confirmation and leaves the screen, and a failure shows a message chosen by
 * the error.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editemail

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.errors.ServerException
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsEmail
import com.zendemex.presentation.validation.extensions.validatePasswordExisting
import com.zendemex.rx.extensions.withDefaultSchedulers
import javax.inject.Inject

class ChangeEmailPresenter
@Inject constructor(
    private val customerRepository: CustomerRepository,
    private val updateEmailUseCase: UpdateEmailUseCase,
    private val stringProvider: StringProvider,
    private val validationErrorMessages: ValidationErrorMessages
) : BasePresenter<ChangeEmailContract.View>() {

    private var customer: Customer? = null

    fun onChangeEmailClick(currentPassword: String, email: String) {
        // The whole handler runs inside view?.apply, so with no attached view nothing is validated
        // or sent.
        view?.apply {
            // listOf evaluates both entries, so both fields are validated and both error slots
            // updated on every click; a non-Error result passes a null reason, which replaces the
            // field's previous error.
            val validationResults = listOf(
                currentPassword.validatePasswordExisting().also {
                    showCurrentPasswordError(
                        validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)
                    )
                },
                email.validateAsEmail().also {
                    showEmailError(
                        validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)
                    )
                }
            )

            if (validationResults.all { it is StringValidationResult.Success }) {
                // The list keeps its order, so the first string is the password and the second the
                // email.
                val (newPassword, newEmail) = validationResults.map {
                    (it as StringValidationResult.Success).input.toString()
                }
                // Progress shows on subscribe and is hidden after either success or failure.
                updateEmailUseCase.execute(UpdateEmailUseCase.Params(newEmail, newPassword))
                    .withDefaultSchedulers()
                    .doOnSubscribe { showProgress(true) }
                    .doAfterTerminate { showProgress(false) }
                    .subscribeToDisposeLater(::onAccountUpdated, ::fail)
            }
        }
    }

    override fun onPostAttach() {
        super.onPostAttach()
        view?.hideFocus()
    }

    fun onStart() {
        customer = customerRepository.readCustomer()
        // Copied to a local so the null check can smart-cast; the var property cannot be.
        val currentCustomer = customer
        if (currentCustomer != null) {
            checkSocialProviderStatus(currentCustomer)
            view?.setEmail(currentCustomer.email)
        }
    }

    private fun checkSocialProviderStatus(customer: Customer) {
        // A customer without social login data returns here, leaving email editing untouched.
        val socialLogin = customer.socialLogin ?: return
        socialLogin.isNativeCustomer.let {
            view?.enableEmailEditing(it)
            if (!it) view?.showSocialLoginMessage()
        }
    }

    private fun onAccountUpdated() {
        view?.showError(stringProvider.getString("changeEmail.emailChangedSuccess"))
        view?.goBack()
    }

    private fun fail(throwable: Throwable) {
        view?.apply {
            // Only a ServerException with code 400 maps to the wrong-password message; every other
            // error gets the generic text.
            if (throwable is ServerException && throwable.code == 400) {
                showError(stringProvider.getString("changeEmail.wrongCurrentPassword"))
            } else {
                showError(stringProvider.getString("toast_error_has_occurred_try_later"))
            }
        }
    }
}

/*
 * Validates the change-email form, sends the new email with the current password as a customer
 * patch, then refreshes the client access token before reporting success and closing the screen.
 * onStart loads the stored customer, prefills the email and locks editing for social-login
 * accounts. Both network steps run on the default schedulers and their subscriptions go to
 * disposeLater; a failure in either step goes to fail, which turns it into a toast.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editemail

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.customer.model.CustomerPatch
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsEmail
import com.zendemex.presentation.validation.extensions.validatePasswordExisting
import retrofit2.HttpException

class ChangeEmailPresenter(
    private val customerRepository: CustomerRepository,
    private val patchCustomerUseCase: PatchCustomerUseCase,
    private val refreshClientTokenUseCase: RefreshClientTokenUseCase,
    private val stringProvider: StringProvider,
    private val validationErrorMessages: ValidationErrorMessages
) : BasePresenter<ChangeEmailContract.View>() {

    private var customer: Customer? = null

    fun onChangeEmailClick(currentPassword: String, email: String) {
        val view = getView() ?: return
        // Both fields are validated and their error text pushed to the view on every tap, even
        // when the other field fails, so each field shows its own current state.
        val currentPasswordValidation = currentPassword.validatePasswordExisting().apply {
            view.showCurrentPasswordError(validationErrorMessages.getDefaultErrorMessage((this as? StringValidationResult.Error)?.reason))
        }
        val emailValidation = email.validateAsEmail().apply {
            view.showEmailError(validationErrorMessages.getDefaultErrorMessage((this as? StringValidationResult.Error)?.reason))
        }
        val validationResults = listOf(currentPasswordValidation, emailValidation)
        // True only when every result is a Success; with one error the count is 1 against a size
        // of 2 and nothing is sent.
        val isAllValid = validationResults.count { it is StringValidationResult.Success } == validationResults.size
        if (isAllValid) {
            // The order of validationResults fixes the indexes: 0 is the password, 1 is the email.
            val credentials = validationResults.map { (it as StringValidationResult.Success).input.toString() }
            val currentNewEmail = credentials[1]
            val newPatch = CustomerPatch.UpdateEmailData(currentNewEmail, credentials[0])
            val disposable = patchCustomerUseCase.build(PatchCustomerUseCase.Params(newPatch))
                .withDefaultSchedulers()
                .ignoreElement()
                .doOnSubscribe { view.showProgress(true) }
                .doAfterTerminate { view.showProgress(false) }
                .subscribe(
                    { onChangeEmailSuccess() },
                    this::fail
                )
            disposeLater(disposable)
        }
    }

    override fun onPostAttach() {
        super.onPostAttach()
        getView()?.hideFocus()
    }

    fun onStart() {
        val customer = customerRepository.readCustomer()
        this.customer = customer
        // With no stored customer nothing is prefilled and editing is left as laid out.
        if (customer != null) {
            checkSocialProviderStatus(customer)
            getView()?.setEmail(customer.email)
        }
    }

    private fun checkSocialProviderStatus(customer: Customer) {
        // Missing social login info leaves editing as it is; otherwise editing is allowed only for
        // native customers, and other customers also get a message.
        customer.socialLogin?.let {
            getView()?.enableEmailEditing(it.isNativeCustomer)
            if (!it.isNativeCustomer) {
                getView()?.showSocialLoginMessage()
            }
        }
    }

    private fun onChangeEmailSuccess() {
        // The token is refreshed after the email has changed and before success is shown.
        val disposable = refreshClientTokenUseCase.build(RefreshClientTokenUseCase.Params())
            .withDefaultSchedulers()
            .subscribe(
                { onAccountUpdated() },
                this::fail
            )
        disposeLater(disposable)
    }

    private fun onAccountUpdated() {
        getView()?.showError(stringProvider.getString("changeEmail.emailChangedSuccess"))
        getView()?.goBack()
    }

    private fun fail(error: Throwable) {
        val view = getView() ?: return
        when (error) {
            is HttpException -> {
                // A 400 answer is taken as a wrong current password; any other HTTP code, for
                // example 401 or 500, and any non-HTTP error get the generic message.
                if (error.code() == 400) {
                    view.showError(stringProvider.getString("changeEmail.wrongCurrentPassword"))
                } else {
                    view.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
                }
            }
            else -> view.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
        }
    }
}

/*
 * Validates the impersonation credentials. When both pass, it logs in, then loads customer info,
 * then asks the view to restart the app. Every click sets both field messages from the new
 * validation results, passing a null reason for a field that passed. Login errors become a message
 * shown by the view, and a failure while loading customer info is ignored.
 */
package com.zendemex.features.legacy.ui.flows.login.userimpersonation

import com.zendemex.features.legacy.ui.flows.login.error.LoginErrorHandler
import com.zendemex.features.legacy.ui.flows.login.usecase.CredentialsLoginUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCustomerRelatedInfoUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsEmail
import com.zendemex.presentation.validation.extensions.validatePasswordExisting
import com.zendemex.rx.extensions.withDefaultSchedulers

class UserImpersonationPresenter(
    private val credentialsLoginUseCase: CredentialsLoginUseCase,
    private val getCustomerInfoUseCase: GetCustomerRelatedInfoUseCase,
    private val loginErrorHandler: LoginErrorHandler,
    private val validationErrorMessages: ValidationErrorMessages
) : BasePresenter<UserImpersonationContract.View>() {

    @Suppress("LocalVariableName")
    fun onLoginClick(email: String, password: String) {
        // Nothing happens when no view is attached.
        val view = view ?: return
        val _email = email.validateAsEmail().also {
            view.setEmailValidationMessage(
                validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)
            )
        }

        val _password = password.validatePasswordExisting().also {
            view.setPasswordValidationMessage(
                validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)
            )
        }

        val all = listOf(_email, _password)

        // The login is sent only when both results succeed. Because the list order is email then
        // password, the destructuring below gets the values in that order.
        if (all.all { it is StringValidationResult.Success }) {
            val (emailChecked, passwordChecked) = all.map { (it as StringValidationResult.Success).input.toString() }
            sendLoginRequest(emailChecked, passwordChecked)
        }
    }

    fun onCountryChangeCompleted() {
        view?.translate()
    }

    private fun sendLoginRequest(email: String, password: String) {
        val completable = credentialsLoginUseCase.get(CredentialsLoginUseCase.Params(email, password))
            .flatMapCompletable { getCustomerInfoUseCase.get(Unit).ignoreElement().onErrorComplete() }

        // Progress is shown on the view captured at this point. The callbacks read the view again
        // and do nothing if it has detached by then.
        completable
            .withDefaultSchedulers()
            .withProgressLoad(this.view)
            .subscribeToDisposeLater(
                { view?.restartApp() },
                { view?.showError(loginErrorHandler.parseMessage(it)) }
            )
    }
}

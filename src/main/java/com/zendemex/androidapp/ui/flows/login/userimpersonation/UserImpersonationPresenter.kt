/*
 * Checks the email and password typed on the impersonation login screen, then logs in and reloads
 * customer data. onLoginClick runs both validators, shows each field's message on the view, and
 * calls sendLoginRequest only when both pass. The request runs the credentials login first, then
 * syncs customer info and subscriptions in parallel. It runs on the default schedulers with the
 * view's progress indicator, and ends in the view's restartApp or showError.
 */
package com.zendemex.androidapp.ui.flows.login.userimpersonation

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.launch.GetSubscriptionsInfoUseCase
import com.zendemex.androidapp.ui.flows.login.CredentialsLoginUseCase
import com.zendemex.androidapp.ui.flows.login.InitCustomerInfoUseCase
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsEmail
import com.zendemex.presentation.validation.extensions.validatePasswordExisting
import io.reactivex.rxjava3.core.Single

class UserImpersonationPresenter(
    private val accessTokenRepository: AccessTokenRepository,
    private val credentialsLoginUseCase: CredentialsLoginUseCase,
    private val syncCustomerInfoUseCase: InitCustomerInfoUseCase,
    private val getSubscriptionsInfoUseCase: GetSubscriptionsInfoUseCase,
    private val errorHandleUtils: ErrorHandleUtils,
    private val validationErrorMessages: ValidationErrorMessages
) : BasePresenter<UserImpersonationContract.View>() {

    fun onLoginClick(email: String, password: String) = withView {
        // Both validations sit in one list, so each runs and sets its field message before
        // anything is checked. A Success result gives a null reason to getDefaultErrorMessage.
        val (emailValidation, passwordValidation) = listOf(
            email.validateAsEmail()
                .also { setEmailValidationMessage(validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)) },
            password.validatePasswordExisting()
                .also { setPasswordValidationMessage(validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)) }
        )

        val fields = listOf(emailValidation, passwordValidation)

        // Example: a valid email with an empty password shows only the password message and sends
        // no request.
        if (fields.all { it is StringValidationResult.Success }) {
            val (emailInput, passwordInput) = fields.map { (it as StringValidationResult.Success).input.toString() }
            sendLoginRequest(emailInput, passwordInput)
        }
    }

    /**
     * Calls the view's translate again once the country change is complete.
     */
    fun onCountryChangeCompleted() = withView {
        translate()
    }

    /**
     * The zip subscribes only after the login emits. onErrorReturn covers only the zipped sync, so
     * a login failure still reaches the error callback below.
     */
    private fun sendLoginRequest(email: String, password: String) {
        // Failures while syncing customer data after login are ignored
        val loginRequest = credentialsLoginUseCase.build(CredentialsLoginUseCase.Params(email, password))
            .flatMap { Single.zip(syncCustomerInfoUseCase.build(Unit), getSubscriptionsInfoUseCase.build(Unit), { _, _ -> }).onErrorReturn {} }

        loginRequest
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                {
                    withView {
                        restartApp()
                    }
                },
                {
                    withView {
                        // The throwable is turned into display text by errorHandleUtils before it
                        // reaches the view.
                        showError(errorHandleUtils.parseErrorMessage(it))
                    }
                }
            )
    }
}

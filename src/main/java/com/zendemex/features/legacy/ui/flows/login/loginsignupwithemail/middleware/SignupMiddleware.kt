/*
 * Creates an email account when the user confirms sign-up, then passes the same credentials back
 * as a login intent, so a successful sign-up goes straight on to signing in. The use case produces
 * a single result. Side effects run only on success, before that result is mapped to the follow-up
 * intent. Failures become a signup-error intent through the error handler.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.middleware

import com.zendemex.auth.AuthTrackingHelper
import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.domain.subscriberpreference.flag.HasUserRegistrationCompletedFlag
import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailIntent
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailState
import com.zendemex.features.legacy.ui.flows.login.usecase.CredentialsSignUpUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class SignupMiddleware(
    private val credentialsSignUpUseCase: CredentialsSignUpUseCase,
    private val trackingHelper: LoginTrackingHelper,
    private val hasUserRegistrationCompletedFlag: HasUserRegistrationCompletedFlag,
    private val authTrackingHelper: AuthTrackingHelper
) : BaseMviMiddleware<LoginSignupWithEmailIntent.NewAccountCreationConfirmed, LoginSignupWithEmailIntent, LoginSignupWithEmailState>() {

    override fun processIntent(intent: LoginSignupWithEmailIntent.NewAccountCreationConfirmed, state: LoginSignupWithEmailState): Observable<LoginSignupWithEmailIntent> =
        credentialsSignUpUseCase.get(CredentialsSignUpUseCase.Params(intent.email, intent.password, intent.subscribeToNewsLetter))
            .doOnSuccess {
                authTrackingHelper.sendProspectClassificationTrackingEvent()
                trackingHelper.sendRegisterEvent(SocialProvider.EMAIL)
                hasUserRegistrationCompletedFlag.update(true)
            }
            .toObservable()
            .map {
                // The use case's result value is ignored. The email and password come from the
                // original confirmation intent, with true as the third argument.
                LoginSignupWithEmailIntent.LoginWithCredentials(intent.email, intent.password, true)
            }

    /**
     * The original throwable is passed along so the screen can react to why sign-up failed.
     */
    override fun getErrorHandler(throwable: Throwable): LoginSignupWithEmailIntent {
        return LoginSignupWithEmailIntent.NotifySignupError(throwable)
    }

    override fun getFilterType(): Class<LoginSignupWithEmailIntent.NewAccountCreationConfirmed> = LoginSignupWithEmailIntent.NewAccountCreationConfirmed::class.java
}

/*
 * Checks login status on every PageSeen intent and emits UserLoggedIn when the use case reports
 * true, otherwise Ignored. The reducer returns the old state for both of these and for the Error
 * intent produced on failure.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow.middleware

import com.zendemex.androidapp.ui.flows.onboarding.IsUserLoggedInUseCase
import com.zendemex.androidapp.ui.flows.onboarding.flow.OnboardingFlowIntent
import com.zendemex.androidapp.ui.flows.onboarding.flow.OnboardingFlowState
import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable

class UserLoggedInMiddleWare(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : BaseMiddleware<OnboardingFlowIntent.PageSeen, OnboardingFlowIntent, OnboardingFlowState>() {

    override val filterType = OnboardingFlowIntent.PageSeen::class.java

    override fun processIntent(
        intent: OnboardingFlowIntent.PageSeen,
        state: OnboardingFlowState
    ): Observable<OnboardingFlowIntent> {
        return isUserLoggedInUseCase
            .build(Unit)
            .map { isLoggedIn ->
                if (isLoggedIn) {
                    OnboardingFlowIntent.UserLoggedIn
                } else {
                    // A false result maps to Ignored, which the reducer treats as a no-op.
                    OnboardingFlowIntent.Ignored
                }
            }
    }

    override fun getErrorHandler(throwable: Throwable): OnboardingFlowIntent.Error =
        OnboardingFlowIntent.Error(throwable)
}

/*
 * Answers PageSeen by asking the logged-in use case. The answer is mapped to UserLoggedIn when
 * true and to Ignored when false. Only PageSeen intents reach processIntent, as chosen by
 * getFilterType, and getErrorHandler maps a throwable to an Error intent.
 */
package com.zendemex.androidapp.ui.flows.onboarding.landing.middleware

import com.zendemex.androidapp.ui.flows.onboarding.IsUserLoggedInUseCase
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageIntents
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageState
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Check if user is logged in and return UserLoggedIn or ignore if user is not logged in
 */
class UserLoggedInMiddleWare(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
) : BaseMiddleware<OnboardingLandingPageIntents.PageSeen, OnboardingLandingPageIntents, OnboardingLandingPageState>() {

    override fun getFilterType(): Class<OnboardingLandingPageIntents.PageSeen> {
        return OnboardingLandingPageIntents.PageSeen::class.java
    }

    override fun processIntent(
        intent: OnboardingLandingPageIntents.PageSeen,
        state: OnboardingLandingPageState,
    ): Observable<OnboardingLandingPageIntents> {
        return isUserLoggedInUseCase.build(Unit).map {
            // A true result emits UserLoggedIn. A false result emits Ignored, so nothing about the
            // page changes.
            if (it) {
                OnboardingLandingPageIntents.UserLoggedIn
            } else {
                OnboardingLandingPageIntents.Ignored
            }
        }
    }

    override fun getErrorHandler(throwable: Throwable) = OnboardingLandingPageIntents.Error(throwable)
}

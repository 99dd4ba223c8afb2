/*
 * On a PageSeen intent, asks IsUserLoggedInUseCase whether a user is logged in and emits
 * UserLoggedIn if so, otherwise Ignored.
 */
package com.zendemex.features.onboarding.presentation.landing.middleware

import com.zendemex.domain.onboarding.usecase.IsUserLoggedInUseCase
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class UserLoggedInMiddleWare(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : BaseMviMiddleware<OnboardingLandingPageIntents.PageSeen, OnboardingLandingPageIntents, OnboardingLandingPageState>() {

    override fun getFilterType(): Class<OnboardingLandingPageIntents.PageSeen> {
        return OnboardingLandingPageIntents.PageSeen::class.java
    }

    /**
     * The use case's boolean is mapped before conversion to an Observable: true becomes
     * UserLoggedIn and false becomes Ignored. Either way, exactly one intent follows a PageSeen.
     */
    override fun processIntent(
        intent: OnboardingLandingPageIntents.PageSeen,
        state: OnboardingLandingPageState
    ): Observable<OnboardingLandingPageIntents> = isUserLoggedInUseCase.get(Unit)
        .map { if (it) OnboardingLandingPageIntents.UserLoggedIn else OnboardingLandingPageIntents.Ignored }
        .toObservable()

    /**
     * Wraps any throwable as an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): OnboardingLandingPageIntents.Error {
        return OnboardingLandingPageIntents.Error(throwable)
    }
}

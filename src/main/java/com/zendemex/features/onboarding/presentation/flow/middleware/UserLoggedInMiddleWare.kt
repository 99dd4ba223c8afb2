/*
 * When a page is seen, reads whether the user is logged in and whether the guest home revamp is
 * enabled. These two values are combined into a pair. A logged-in user gives UserLoggedIn carrying
 * the revamp flag, and anyone else gives Ignored. Errors become an Error intent.
 */
package com.zendemex.features.onboarding.presentation.flow.middleware

import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.domain.onboarding.usecase.IsUserLoggedInUseCase
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowIntent
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowState
import com.zendemex.rx.extensions.pair
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

internal class UserLoggedInMiddleWare(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val isGuestHomeRevampEnabledUseCase: IsGuestHomeRevampEnabledUseCase
) : BaseMviMiddleware<OnboardingFlowIntent.PageSeen, OnboardingFlowIntent, OnboardingFlowState>() {

    override fun getFilterType() = OnboardingFlowIntent.PageSeen::class.java

    override fun processIntent(
        intent: OnboardingFlowIntent.PageSeen,
        state: OnboardingFlowState
    ): Observable<OnboardingFlowIntent> {
        // combineLatest emits only after both sources have emitted at least once. In the pair,
        // first is the login flag and second is the revamp flag, following the argument order.
        return Observable.combineLatest(
            isUserLoggedInUseCase.get(Unit).toObservable(),
            isGuestHomeRevampEnabledUseCase.get(Unit).toObservable(),
            pair()
        ).map {
            // The revamp flag is passed on only for logged-in users. Otherwise it is dropped.
            if (it.first) {
                OnboardingFlowIntent.UserLoggedIn(it.second)
            } else {
                OnboardingFlowIntent.Ignored
            }
        }
    }

    /**
     * The return type is narrowed to Error, which still satisfies the OnboardingFlowIntent
     * contract of the base class.
     */
    override fun getErrorHandler(throwable: Throwable): OnboardingFlowIntent.Error {
        return OnboardingFlowIntent.Error(throwable)
    }
}

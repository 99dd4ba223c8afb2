/*
 * Decides, for each SetUiModels intent, whether to emit ShowNotificationOptIn. Both use cases run
 * together and their booleans are paired. The opt-in is shown only when it is available and the
 * guest-home revamp is disabled. Every other combination, and any failure of either use case,
 * yields Ignored.
 */
package com.zendemex.features.onboarding.presentation.flow.middleware

import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.domain.notificationoptin.IsNotificationOptInAvailableUseCase
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowIntent
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowState
import com.zendemex.rx.extensions.pair
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class CheckNotificationOptInMiddleware(
    private val isNotificationOptInAvailableUseCase: IsNotificationOptInAvailableUseCase,
    private val isGuestHomeRevampEnabledUseCase: IsGuestHomeRevampEnabledUseCase
) : BaseMviMiddleware<OnboardingFlowIntent.SetUiModels, OnboardingFlowIntent, OnboardingFlowState>() {

    override fun getErrorHandler(throwable: Throwable) = OnboardingFlowIntent.Error(throwable)

    override fun processIntent(
        intent: OnboardingFlowIntent.SetUiModels,
        state: OnboardingFlowState
    ): Observable<OnboardingFlowIntent> {
        // zip waits for both Singles; if either fails, onErrorReturn turns the failure into
        // Ignored instead of letting it reach the Error mapping.
        return Single.zip(
            isNotificationOptInAvailableUseCase.get(Unit),
            isGuestHomeRevampEnabledUseCase.get(Unit),
            pair()
        ).flatMapObservable { (shouldShowOptIn, isRevampEnabled) ->
            Observable.just(
                if (shouldShowOptIn && !isRevampEnabled) {
                    OnboardingFlowIntent.ShowNotificationOptIn
                } else {
                    OnboardingFlowIntent.Ignored
                }
            )
        }.onErrorReturn { OnboardingFlowIntent.Ignored }
    }

    override fun getFilterType() = OnboardingFlowIntent.SetUiModels::class.java
}

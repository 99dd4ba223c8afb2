/*
 * Decides whether onboarding shows the notification opt-in by combining two use cases, so the
 * answer is true only when the guest home revamp is enabled and opt-in is available.
 */
package com.zendemex.domain.notificationoptin

import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ShouldShowNotificationOptInFromOnboardingUseCase(
    private val isGuestHomeRevampEnabledUseCase: IsGuestHomeRevampEnabledUseCase,
    private val isNotificationOptInAvailableUseCase: IsNotificationOptInAvailableUseCase
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        // zip emits once both sources succeed, and an error from either one fails the result
        // rather than yielding false.
        return Single.zip(
            isGuestHomeRevampEnabledUseCase.get(Unit),
            isNotificationOptInAvailableUseCase.get(Unit),
            { isRevampEnabled, isNotificationOptInAvailable -> isRevampEnabled && isNotificationOptInAvailable }
        )
    }
}

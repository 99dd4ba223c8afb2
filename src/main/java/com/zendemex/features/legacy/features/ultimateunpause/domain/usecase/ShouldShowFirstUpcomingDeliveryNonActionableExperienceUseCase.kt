/*
 * Emits whether the non-actionable first upcoming delivery experience should be shown for a
 * subscription. It maps each eligibility value: Eligible gives the current state of the
 * "hideNonActionablePausedWeek" feature flag, and NonEligible gives false.
 */
package com.zendemex.features.legacy.features.ultimateunpause.domain.usecase

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.legacy.features.home.domain.models.HomeFirstDeliveryNonActionableEligibility
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeFirstDeliveryNonActionableEligibilityUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class ShouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase(
    private val featureFlagProvider: FeatureFlagProvider,
    private val getHomeFirstDeliveryNonActionableEligibilityUseCase: GetHomeFirstDeliveryNonActionableEligibilityUseCase
) : ObservableUseCase<String, Boolean> {

    /**
     * switchMap drops the inner stream of an older eligibility value when a newer one arrives, so
     * only the latest value shapes the output.
     */
    override fun observe(subscriptionId: String): Observable<Boolean> = getHomeFirstDeliveryNonActionableEligibilityUseCase
        .observe(subscriptionId)
        .switchMap { firstDeliveryNonActionableEligibility ->
            when (firstDeliveryNonActionableEligibility) {
                is HomeFirstDeliveryNonActionableEligibility.Eligible -> {
                    // The flag is read once for each Eligible emission, so a later flag change
                    // shows only after eligibility emits again.
                    Observable.just(
                        featureFlagProvider.isEnabled("hideNonActionablePausedWeek")
                    )
                }
                HomeFirstDeliveryNonActionableEligibility.NonEligible -> Observable.just(false)
            }
        }
        .onErrorReturnItem(false)
}

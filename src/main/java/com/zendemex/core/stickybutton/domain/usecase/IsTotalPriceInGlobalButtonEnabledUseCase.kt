/*
 * Reports whether the total price should show in the global button. This is true only when the
 * first provider enables its flag and the second provider also enables its own, separate flag.
 */
package com.zendemex.core.stickybutton.domain.usecase

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsTotalPriceInGlobalButtonEnabledUseCase(
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
    private val optimizelyFeatureFlagProvider: FeatureFlagProvider
) : UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> {
        // The && short-circuits, so the second provider is not queried when the first flag is off.
        val isEnabled =
            rcsFeatureFlagProvider.isEnabled(HOME_REACTIVATION_TOTAL_PRICE) && optimizelyFeatureFlagProvider.isEnabled(REACTIVATION_IN_CTA)
        // Both flags are read when get is called, not when the Single is subscribed, so later
        // subscribers see the same value.
        return Single.just(isEnabled)
    }

    private companion object {
        private const val HOME_REACTIVATION_TOTAL_PRICE = "reactivationTotalPriceInGlobalButton"
        private const val REACTIVATION_IN_CTA = "reactivation_total_price_in_cta"
    }
}

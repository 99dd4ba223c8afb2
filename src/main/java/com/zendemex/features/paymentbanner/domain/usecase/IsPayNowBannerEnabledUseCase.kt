/*
 * Reports whether UniversalToggle has enabled the Pay Now banner toggle named in the
 * configuration.
 */
package com.zendemex.features.paymentbanner.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsPayNowBannerEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    /**
     * Single.just reads the toggle when get is called, not on subscribe, so resubscribing replays
     * that value.
     */
    override fun get(params: Unit): Single<Boolean> = Single.just(
        universalToggle.isFeatureEnabled(
            configurationRepository.configuration
                .features
                .payNowBannerFeatureToggle
        )
    )
}

/*
 * Reports whether the pay-now banner is enabled by reading its toggle from the current
 * configuration and asking UniversalToggle.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsPayNowBannerEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {

    /**
     * Both reads happen when get is called, because Single.just takes an already computed value.
     */
    override fun get(params: Unit): Single<Boolean> {
        val payNowBannerFeatureToggle = configurationRepository.configuration.features.payNowBannerFeatureToggle
        return Single.just(universalToggle.isFeatureEnabled(payNowBannerFeatureToggle))
    }
}

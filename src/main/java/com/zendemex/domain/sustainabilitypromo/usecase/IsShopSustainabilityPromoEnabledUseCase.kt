/*
 * Reports whether the shop sustainability promo is enabled by passing the configured
 * sustainabilityPromoShop feature to the universal toggle.
 */
package com.zendemex.domain.sustainabilitypromo.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsShopSustainabilityPromoEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val sustainabilityPromoShop = configurationRepository.configuration.features.sustainabilityPromoShop
        // The toggle is checked once, when get runs, and Single.just replays that value; the
        // feature may be null and is passed as is.
        return Single.just(universalToggle.isFeatureEnabled(sustainabilityPromoShop))
    }
}

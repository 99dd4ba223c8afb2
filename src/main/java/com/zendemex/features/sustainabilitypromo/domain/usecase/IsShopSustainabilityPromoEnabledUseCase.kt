/*
 * Reports whether the shop sustainability promo is enabled by passing the sustainabilityPromoShop
 * configuration entry to UniversalToggle. The check runs eagerly when get is called, not when the
 * returned Single is subscribed.
 */
package com.zendemex.features.sustainabilitypromo.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

internal class IsShopSustainabilityPromoEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        return Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.sustainabilityPromoShop
            )
        )
    }
}

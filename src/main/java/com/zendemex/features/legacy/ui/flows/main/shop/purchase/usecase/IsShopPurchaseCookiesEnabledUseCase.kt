/*
 * Tells whether the shop purchase cookies feature is switched on by passing its configured feature
 * to the toggle.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsShopPurchaseCookiesEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {
    /**
     * The check runs as soon as get is called, not on subscribe, because Single.just takes a value
     * that is already computed.
     */
    override fun get(params: Unit): Single<Boolean> =
        Single.just(universalToggle.isFeatureEnabled(configurationRepository.configuration.features.shopPurchaseCookies))
}

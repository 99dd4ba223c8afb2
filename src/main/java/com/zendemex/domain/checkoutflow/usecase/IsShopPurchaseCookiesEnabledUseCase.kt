/*
 * Reports whether shop purchase cookies are enabled by passing the configured feature entry to the
 * universal toggle and wrapping the answer in a Single.
 */
package com.zendemex.domain.checkoutflow.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsShopPurchaseCookiesEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> {
        val shopPurchaseCookies = configurationRepository.configuration.features.shopPurchaseCookies
        return Single.just(universalToggle.isFeatureEnabled(shopPurchaseCookies))
    }
}

/*
 * Reports whether settings shows the gift cards entry. It is enabled only when the gift cards
 * toggle is on and the configured link is neither null nor empty. The check runs when build is
 * called, not on subscription.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase

import com.zendemex.androidapp.ui.flows.main.settings.MoreInfo
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class GetMoreInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Unit): Single<MoreInfo> {
        val features = configurationRepository.configuration.features
        val website = configurationRepository.configuration.website

        val giftCardsEnabled =
            universalToggle.isFeatureEnabled(features.giftCards) &&
            !website.links.giftCards.isNullOrEmpty()

        return Single.just(
            MoreInfo(giftCardsEnabled)
        )
    }
}

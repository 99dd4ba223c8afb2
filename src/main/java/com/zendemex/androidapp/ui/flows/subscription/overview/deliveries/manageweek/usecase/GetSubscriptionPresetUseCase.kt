/*
 * Finds the preset a subscription uses by loading the subscription and the full preset list
 * together and matching them by handle.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.usecase

import com.zendemex.androidapp.data.preset.datasource.model.Preset
import com.zendemex.androidapp.domain.menu.preference.GetPresetsUseCase
import com.zendemex.androidapp.domain.repository.SubscriptionRepository

import io.reactivex.rxjava3.core.Single

class GetSubscriptionPresetUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getPresetsUseCase: GetPresetsUseCase
) {

    /**
     * zip fails if either source fails, and if no handle equals subscription.preset, first throws
     * NoSuchElementException, which subscribers receive as an error.
     */
    fun build(params: String): Single<Preset> =
        Single
            .zip(
                subscriptionRepository.getSubscription(params),
                getPresetsUseCase.build(Unit),
                { subscription, presets -> presets.first { it.handle == subscription.preset } }
            )
}

/*
 * Reports whether the megaAddons feature is on by passing its configuration entry to
 * UniversalToggle. The value is read when build is called, not on subscription, so the Single
 * holds that snapshot.
 */
package com.zendemex.domain.menu.save

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class IsMegaAddonsEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Unit): Single<Boolean> {
        val configuration = configurationRepository.configuration
        val isEnabled = universalToggle.isFeatureEnabled(configuration.features.megaAddons)
        return Single.just(isEnabled)
    }
}

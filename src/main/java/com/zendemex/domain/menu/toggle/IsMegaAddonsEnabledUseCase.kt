/*
 * Reports whether mega add-ons are enabled by reading the configured feature and asking the toggle
 * service.
 */
package com.zendemex.domain.menu.toggle

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsMegaAddonsEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val configuration = configurationRepository.configuration
        val megaAddonFeature = configuration.features.megaAddons

        // Single.just wraps a value that is already computed, so the lookup runs when get is
        // called, not on subscription, and an exception is thrown from get itself.
        return Single.just(universalToggle.isFeatureEnabled(megaAddonFeature))
    }
}

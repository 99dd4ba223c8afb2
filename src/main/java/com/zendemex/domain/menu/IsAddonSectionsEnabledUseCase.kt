/*
 * Decides whether add-on sections are shown by passing the configuration's addOnsSections feature
 * to the universal toggle.
 */
package com.zendemex.domain.menu

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsAddonSectionsEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Unit): Single<Boolean> {
        // fromCallable defers reading the configuration until subscription, and any exception
        // thrown there becomes an error signal.
        return Single.fromCallable {
            val isAddonSectionsConfigActive = configurationRepository.configuration.features.addOnsSections
            universalToggle.isFeatureEnabled(isAddonSectionsConfigActive)
        }
    }
}

/*
 * Reports whether the freeFood feature from the remote configuration is enabled by the universal
 * toggle. The result is exposed as the Raf page flag.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsRafPageEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> {
        // fromCallable delays reading the configuration until subscription, and an exception
        // thrown while reading becomes an error of the Single.
        return Single.fromCallable {
            val freeFood = configurationRepository
                .configuration
                .features
                .freeFood

            universalToggle.isFeatureEnabled(freeFood)
        }
    }
}

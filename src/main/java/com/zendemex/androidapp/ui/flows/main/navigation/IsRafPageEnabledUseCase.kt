/*
 * Reports, as a Single, whether the toggle for the freeFood feature config from the configuration
 * repository is on.
 */
package com.zendemex.androidapp.ui.flows.main.navigation

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsRafPageEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {
    /**
     * fromCallable defers reading the config and asking the toggle until subscription, so each
     * subscriber gets a fresh answer.
     */
    fun build(params: Unit): Single<Boolean> = Single.fromCallable {
        val featureConfig = configurationRepository.configuration.features.freeFood
        universalToggle.isFeatureEnabled(featureConfig)
    }
}

/*
 * Wraps a configuration lookup and a toggle check in a Single, so callers get the result through
 * the use-case interface.
 */
package com.zendemex.domain.chargeatmealselection.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Tells whether the chargeAtMealSelection feature toggle from the configuration is enabled.
 */
class IsChargeAtMealSelectionEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    /**
     * fromCallable defers reading the configuration until subscription, so each subscriber sees
     * the configuration current at that moment, and anything thrown becomes an error of the
     * Single.
     */
    override fun get(params: Unit): Single<Boolean> = Single.fromCallable {
        configurationRepository.configuration.features.chargeAtMealSelection
            .let(universalToggle::isFeatureEnabled)
    }
}

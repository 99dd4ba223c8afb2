/*
 * Reads the early check-in feature from the loaded configuration and wraps the toggle's answer in
 * a Single. Because Single.just takes a ready value, the lookup happens when build is called, not
 * on subscription.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsEarlyCheckInFeatureToggleEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {
    fun build(params: Unit): Single<Boolean> = Single.just(
        universalToggle.isFeatureEnabled(
            configurationRepository.configuration.features.earlyCheckIn
        )
    )
}

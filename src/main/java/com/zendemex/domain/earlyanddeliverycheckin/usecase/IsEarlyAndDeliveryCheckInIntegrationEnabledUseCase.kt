/*
 * Reports whether early and delivery check-in integration is enabled according to the configured
 * feature toggle.
 */
package com.zendemex.domain.earlyanddeliverycheckin.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsEarlyAndDeliveryCheckInIntegrationEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        // Single.just checks the toggle as soon as get is called, not at subscription, so it
        // captures the configuration at call time.
        return Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.earlyAndDeliveryCheckIn
            )
        )
    }
}

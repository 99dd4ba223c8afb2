/*
 * Reports whether delivery check-in positive reinforcement is on by checking the configured
 * feature entry against the universal toggle.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInPositiveReinforcementEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {
    /**
     * Single.just reads the toggle when get is called, not on subscription, so every subscriber
     * sees the value from call time.
     */
    override fun get(params: Unit): Single<Boolean> =
        Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.deliveryCheckInPositiveReinforcement
            )
        )
}

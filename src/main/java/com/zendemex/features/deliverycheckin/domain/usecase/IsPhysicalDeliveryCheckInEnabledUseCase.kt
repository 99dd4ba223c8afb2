/*
 * Reads the physical delivery check-in feature flag from the current configuration and asks the
 * universal toggle whether it is enabled, wrapping the answer in a Single.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsPhysicalDeliveryCheckInEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    /**
     * Single.just evaluates the flag when get is called, not on each subscription.
     */
    override fun get(params: Unit): Single<Boolean> = Single.just(
        universalToggle.isFeatureEnabled(configurationRepository.configuration.features.physicalDeliveryCheckIn)
    )
}

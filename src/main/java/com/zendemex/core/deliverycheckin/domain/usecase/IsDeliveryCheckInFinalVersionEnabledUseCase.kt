/*
 * Reports whether the deliveryCheckInFinal feature from the current configuration is on, as
 * resolved by UniversalToggle.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

class IsDeliveryCheckInFinalVersionEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> {
        // The configuration read and the toggle check both run eagerly in get, and Single.just
        // only wraps the answer already computed.
        val deliveryCheckInFinal = configurationRepository.configuration.features.deliveryCheckInFinal
        return Single.just(universalToggle.isFeatureEnabled(deliveryCheckInFinal))
    }
}

/*
 * Reports whether the MVP delivery check-in is on by handing the configuration's delivery check-in
 * feature entry to the universal toggle.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInMvpVersionEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val deliveryCheckIn = configurationRepository.configuration.features.deliveryCheckIn
        // The toggle is queried eagerly when get is called, not when the Single is subscribed.
        return Single.just(universalToggle.isFeatureEnabled(deliveryCheckIn))
    }
}

/*
 * Exposes the past-deliveries toggle as an Observable that emits one value, read when observe is
 * called, and then completes. It does not push later toggle changes, which is why the past-weeks
 * check can take its first value with firstOrError.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class IsDeliveryCheckInPastDeliveriesEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> =
        Observable.just<Boolean>(
            universalToggle.isFeatureEnabled(
                feature = configurationRepository.configuration.features.deliveryCheckInPastDeliveries
            )
        )
}

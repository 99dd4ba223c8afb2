/*
 * Emits whether UniversalToggle enables the configuration's deliveryCheckInChatOnly feature
 * exactly once and then completes. The value is read when observe is called, so later toggle
 * changes need a new observe call.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class IsDeliveryCheckInChatOnlyEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> =
        Observable.just(
            universalToggle.isFeatureEnabled(configurationRepository.configuration.features.deliveryCheckInChatOnly)
        )
}

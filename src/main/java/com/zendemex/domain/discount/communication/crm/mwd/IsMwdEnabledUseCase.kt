/*
 * Reports whether the MWD my-deliveries feature toggle is on, emitting that answer through an
 * Observable.
 */
package com.zendemex.domain.discount.communication.crm.mwd

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class IsMwdEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> {
        // fromCallable waits until subscription to read the configuration and toggle, so each
        // subscriber gets the state current at that moment.
        return Observable.fromCallable {
            universalToggle.isFeatureEnabled(configurationRepository.configuration.features.mwdMyDeliveriesToggle)
        }
    }
}

/*
 * Reports whether check-in for past deliveries is switched on. It uses only the toggle's verdict
 * on the configured feature, with no experiment lookup.
 */
package com.zendemex.domain.delivery.header.actions.edit

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Observable

class IsDeliveryCheckInPastDeliveriesEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Unit): Observable<Boolean> {
        val enabledPastDeliveriesInConfig =
            configurationRepository.configuration.features.deliveryCheckInPastDeliveries

        // The toggle is asked when build runs, not on subscription, so an Observable that was
        // already built keeps its first answer.
        return Observable.just(universalToggle.isFeatureEnabled(enabledPastDeliveriesInConfig))
    }
}

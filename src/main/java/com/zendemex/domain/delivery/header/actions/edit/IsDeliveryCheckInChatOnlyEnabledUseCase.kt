/*
 * Reports whether the chat-only form of delivery check-in is active. If the configured feature is
 * off, it returns an immediate false without loading the experiment.
 */
package com.zendemex.domain.delivery.header.actions.edit

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.header.actions.experiment.DeliveryCheckInChatOnlyExperiment
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Observable

class IsDeliveryCheckInChatOnlyEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Unit): Observable<Boolean> {
        val feature = configurationRepository.configuration.features.deliveryCheckInChatOnly
        if (!universalToggle.isFeatureEnabled(feature)) {
            return Observable.just(false)
        }
        // Any variation other than CONTROL counts as enabled. The mapped variant lookup is turned
        // into an Observable that emits once.
        return universalToggle
            .loadCurrentVariant(DeliveryCheckInChatOnlyExperiment::class).map { variation ->
                variation != DeliveryCheckInChatOnlyExperiment.Variation.CONTROL
            }
            .toObservable()
    }
}

/*
 * Builds a stream of demand-steering warning states for one week by chaining three sources: the
 * active subscription, that subscription's delivery date for the week, and a one-shot eligibility
 * check. Each level uses switchMap, so a newer subscription or delivery date drops any work still
 * pending for the older one. Every delivery-date emission reruns the eligibility check. The locale
 * is read from the configured country each time a state is built, not once up front.
 */
package com.zendemex.features.demandsteering.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.features.demandsteering.domain.model.WarningDemandSteering
import io.reactivex.rxjava3.core.Observable

class GetWarningDemandSteering(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val isPermanentSwitchEligible: IsPermanentSwitchEligible,
    private val configurationRepository: ConfigurationRepository
) {

    fun get(weekId: String): Observable<WarningDemandSteering> {
        return getCurrentActiveSubscriptionUseCase.get(Unit)
            .toObservable()
            .switchMap { subscription ->
                getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscription.id, weekId))
                    .switchMap { getStateWithPermanentSwitch(weekId, subscription, it) }
            }
    }

    /**
     * Wraps the single eligibility answer in a one-item Observable so the outer switchMap can
     * cancel it; an error from the eligibility Single reaches the caller of get.
     */
    private fun getStateWithPermanentSwitch(
        weekId: String,
        subscription: Subscription,
        deliveryDate: DeliveryDate
    ): Observable<WarningDemandSteering> {
        return isPermanentSwitchEligible
            .isEligible(subscription.id, weekId)
            .flatMapObservable {
                Observable.just(
                    WarningDemandSteering(
                        deliveryDate,
                        subscription.id,
                        it,
                        configurationRepository.country.toLocale()
                    )
                )
            }
    }
}

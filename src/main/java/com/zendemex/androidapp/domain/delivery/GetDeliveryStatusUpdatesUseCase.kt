/*
 * Emits delivery tabs for a subscription, recomputed whenever the delivery date or the
 * subscription emits a changed value.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.domain.delivery.deliverytab.GetDeliveryTabsUseCase
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import com.zendemex.androidapp.domain.repository.SubscriptionRepository

class GetDeliveryStatusUpdatesUseCase(
    private val getDeliveryTabsUseCase: GetDeliveryTabsUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val deliveryDateRepository: DeliveryDateRepository
) {

    /**
     * The delivery date value is discarded and only triggers a subscription fetch. flatMap keeps
     * earlier inner streams running, and the final distinctUntilChanged drops repeated tab
     * results.
     */
    fun build(params: Params) =
        getDeliveryDate(params)
            .flatMap { getSubscription(params) }
            .flatMap { getDeliveryTabsUseCase.build(GetDeliveryTabsUseCase.Params(it)).toObservable() }
            .distinctUntilChanged()

    private fun getSubscription(params: Params) =
        subscriptionRepository.getSubscription(params.subscriptionId).distinctUntilChanged()

    private fun getDeliveryDate(params: Params) =
        deliveryDateRepository.getDeliveryDate(forceRefresh = false, params.subscriptionId, params.deliveryDateId)
            .distinctUntilChanged()

    data class Params(
        internal val subscriptionId: String,
        internal val deliveryDateId: String
    )
}

/*
 * Picks the delivery date with the lowest id for the current active subscription that allows meal
 * choice and whose status is neither PAUSED nor DONATED. It reads only the repository's stored
 * dates and, unlike GetFirstEditableDeliveryDateUseCase, never falls back to
 * fetchAllDeliveryDates.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw.StatusRaw
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import io.reactivex.rxjava3.core.Observable

class GetFirstUnskippedEditableDeliveryDateUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
) {

    /**
     * Each emitted list is sorted and searched again. A list with no matching date makes first
     * throw and ends the stream with an error.
     */
    fun build(params: Unit): Observable<DeliveryDateRaw> =
        getCurrentActiveSubscriptionUseCase.build(Unit)
            .flatMapObservable { subscription ->
                deliveryDateRepository.getAllDeliveryDatesBySubscription(subscription.id)
                    .map { deliveryDates -> deliveryDates.sortedBy { it.id } }
                    .map { deliveryDates ->
                        deliveryDates.first { deliveryDate ->
                            deliveryDate.isMealChoiceEnabled &&
                                deliveryDate.status != StatusRaw.PAUSED &&
                                deliveryDate.status != StatusRaw.DONATED
                        }
                    }
            }
}

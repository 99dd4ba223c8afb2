/*
 * Finds the delivery date with the lowest id whose meal choice is enabled for the current active
 * subscription. The subscription lookup is chained into the repository's stored dates for that
 * subscription. When none of the stored dates is editable, the result of fetchAllDeliveryDates is
 * used in their place before the pick.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import io.reactivex.rxjava3.core.Observable

class GetFirstEditableDeliveryDateUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
) {

    fun build(params: Unit): Observable<DeliveryDateRaw> =
        getCurrentActiveSubscriptionUseCase.build(Unit)
            .flatMapObservable { subscription ->
                deliveryDateRepository.getAllDeliveryDatesBySubscription(subscription.id)
                    .map { deliveryDates ->
                        deliveryDates.sortedBy { it.id }
                    }
                    .flatMap { deliveryDates ->
                        deliveryDates.takeIf { dates ->
                            dates.none { it.isMealChoiceEnabled }
                        }?.let {
                            // This runs only when no stored date allows meal choice. The fetched
                            // list is not re-sorted, so its own order decides the pick. If it also
                            // has no editable date, first below throws and the stream ends with an
                            // error.
                            deliveryDateRepository.fetchAllDeliveryDates(subscriptionId = subscription.id)
                        } ?: Observable.just(deliveryDates)
                    }
                    .map { deliveryDates ->
                        deliveryDates.first { it.isMealChoiceEnabled }
                    }
            }
}

/*
 * Streams the fully built list of deliveries for a subscription. Each emitted list of dates is
 * indexed and split into single items. Each item is enriched through the additional-info use case
 * and the mapper. The results are collected in a map keyed by date id, which lives for the whole
 * stream. A list is emitted only once every current date has a model, so callers never see a
 * partial list.
 */
package com.zendemex.androidapp.domain.delivery.deliveries

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.HasDeliveryTrackingUseCase
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase

import io.reactivex.rxjava3.core.Observable

class GetDeliveriesUseCase(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val getAdditionalDeliveryInfoUseCase: GetAdditionalDeliveryInfoUseCase,
    private val hasDeliveryTrackingUseCase: HasDeliveryTrackingUseCase,
    private val deliveryIndexMapper: DeliveryIndexMapper,
    private val deliveryMapper: DeliveryMapper
) {

    class Params(
        internal val subscription: Subscription,
    )

    fun build(params: Params): Observable<List<Delivery>> {
        return getDeliveries(
            params.subscription
        )
    }

    private fun getDeliveries(
        subscription: Subscription
    ): Observable<List<Delivery>> {
        // Kept across emissions so that a change to one delivery re-emits the whole list without
        // rebuilding the rest.
        val modelMap = HashMap<String, Delivery>()
        var size = 0
        var currentIds = emptySet<String>()

        return getDeliveryDatesUseCase.build(
            GetDeliveryDatesUseCase.Params(
                subscription.id
            )
        )
            .flatMapIterable { list ->
                size = list.size
                // Indexing must happen on the full list so that both positions are correct.
                val indexedList = deliveryIndexMapper.apply(list)
                currentIds = indexedList.map { it.deliveryDateRaw.id }.toSet()
                // Drops models for dates that are gone from the latest list, so their stale
                // entries can't pad the size check.
                modelMap.keys.retainAll(currentIds)
                indexedList
            }
            .flatMap { indexed ->
                getModelInfo(subscription, indexed)
            }
            .map { delivery ->
                val key = delivery.deliveryDateRaw.id
                // flatMap does not cancel inner streams from an older list, so late results for
                // ids that have since been removed are ignored.
                if (key in currentIds) modelMap[key] = delivery

                // The output is sorted by the id string. The filter below then holds it back until
                // the map's size equals the latest list's size. For example, with 3 dates, nothing
                // is emitted until all three have arrived.
                modelMap.values.sortedBy { it.deliveryDateRaw.id }
            }
            .filter {
                (it.size == size)
            }
    }

    private fun getModelInfo(
        subscription: Subscription,
        indexed: DeliveryIndexMapper.DeliveryRawIndexed
    ): Observable<Delivery> {
        // This is the position in the full list, including past and paused weeks.
        val indexOfTheWeek = indexed.index
        val deliveryDateRaw = indexed.deliveryDateRaw
        // The tracking check is resolved synchronously with blockingGet inside map, so the thread
        // waits for it on every emission.
        return getAdditionalDeliveryInfoUseCase.build(
            GetAdditionalDeliveryInfoUseCase.Params(subscription, indexed)
        ).map { info ->
            deliveryMapper.apply(
                info,
                deliveryDateRaw,
                subscription,
                indexOfTheWeek,
                hasTracking = hasDeliveryTrackingUseCase.build(
                    HasDeliveryTrackingUseCase.Params(deliveryDateRaw.tracking)
                ).blockingGet()
            )
        }
    }
}

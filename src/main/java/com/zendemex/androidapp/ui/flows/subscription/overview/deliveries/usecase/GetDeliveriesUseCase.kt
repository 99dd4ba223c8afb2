/*
 * Turns one subscription's delivery dates into a stream of delivery model lists. Each emitted date
 * list is indexed and fanned out into one model stream per date. The models are cached by date id
 * in a map shared by all these callbacks. A sorted list of the cache is emitted only when it holds
 * one model per date in the newest list, and badges may then be added. Callbacks run on several io
 * threads, so every access to the map and to the expected count locks on the map.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper.DeliveryBadgeMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper.DeliveryIndexMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper.DeliveryMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.domain.delivery.badge.BadgeType
import com.zendemex.domain.delivery.status.HasDeliveryTrackingUseCase
import com.zendemex.domain.discount.awareness.IsDiscountAwarenessActiveWeekEnabledUseCase
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class GetDeliveriesUseCase(
    private val deliveryMapper: DeliveryMapper,
    private val deliveryBadgeMapper: DeliveryBadgeMapper,
    private val deliveryIndexMapper: DeliveryIndexMapper,
    private val getAdditionalDeliveryInfoUseCase: GetAdditionalDeliveryInfoUseCase,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val hasDeliveryTrackingUseCase: HasDeliveryTrackingUseCase,
    private val isDiscountAwarenessActiveWeekEnabledUseCase: IsDiscountAwarenessActiveWeekEnabledUseCase,
    private val getDeliveryOnScreenViewStatusUseCase: GetDeliveryOnScreenViewStatusUseCase
) {

    fun build(params: Params): Observable<List<Delivery>> {
        return getDeliveries(params.subscription)
    }

    private fun getDeliveries(subscription: Subscription): Observable<List<Delivery>> {
        // Holds the newest model per date id; it is created when getDeliveries is called, not on
        // subscribe, so every subscriber to one returned Observable shares it.
        val deliveryMapHashMap = hashMapOf<String, Delivery>()
        // The number of dates in the newest list; the size filter further down compares each full
        // list against it.
        var size = 0
        return getDeliveryDatesUseCase.build(GetDeliveryDatesUseCase.Params(subscription.id))
            .switchMap { list ->
                synchronized(deliveryMapHashMap) {
                    // Set under the lock before the new per-date streams start, so the size filter
                    // checks against the newest list.
                    size = list.size
                    // Cached models for dates no longer listed are dropped, so the size check
                    // below can still pass, also when a same-sized list has different ids.
                    if (deliveryMapHashMap.keys.any { key -> list.none { deliveryDate -> deliveryDate.id == key } }) {
                        deliveryMapHashMap.keys.filterNot {
                            list.map { deliveryDate -> deliveryDate.id }.contains(it)
                        }.forEach {
                            deliveryMapHashMap.remove(it)
                        }
                    }
                }
                // switchMap disposes the per-date streams of the previous date list when a new one
                // arrives.
                Observable.fromIterable(deliveryIndexMapper.apply(list))
                    .flatMap {
                        // Each date gets its own inner stream on the io scheduler until the next
                        // date list, so a change in any source re-emits only that date's model.
                        getModelInfo(subscription, it).subscribeOn(Schedulers.io())
                    }
            }
            .filter { synchronized(deliveryMapHashMap) { filterStaleItems(it, deliveryMapHashMap) } }
            .map {
                synchronized(deliveryMapHashMap) {
                    // The model is stored before sorting, so the list always carries the newest
                    // model for each id.
                    deliveryMapHashMap[it.deliveryDateRaw.id] = it
                    // Sorting is by the id string, so the order is lexicographic: ids "9" and "10"
                    // come out as "10", "9".
                    deliveryMapHashMap.values.sortedBy { delivery -> delivery.deliveryDateRaw.id }
                }
            }
            // Emit only once a model exists for every delivery date
            .filter {
                // Example: with three dates, the first two models give lists of size 1 and 2 and
                // are dropped. The third gives size 3 and passes, and later single-date updates
                // keep size 3 and pass too.
                synchronized(deliveryMapHashMap) { it.size == size }
            }
            .flatMap { list ->
                isDiscountAwarenessActiveWeekEnabledUseCase.build(Unit)
                    .map { isEnabled ->
                        val deliveries = if (isEnabled && list.all { it.badgeType == BadgeType.None }) {
                            // The badge mapper sees the subscription and the whole list; one date
                            // that already has a badge leaves the whole list unchanged. Because of
                            // flatMap, each emission of the flag for a list yields one more output
                            // list.
                            deliveryBadgeMapper.apply(DeliveryBadgeMapper.Param(subscription, list))
                        } else {
                            list
                        }
                        deliveries
                    }
            }
    }

    private fun getModelInfo(
        subscription: Subscription,
        deliveryDateIndexed: DeliveryIndexMapper.DeliveryRawIndexed
    ): Observable<Delivery> {

        val index = deliveryDateIndexed.index
        val deliveryDate = deliveryDateIndexed.deliveryDateRaw

        // combineLatest emits nothing until all three sources have emitted once, then builds a
        // fresh model on each later emission of any of them.
        return Observable.combineLatest(
            getAdditionalDeliveryInfoUseCase.build(GetAdditionalDeliveryInfoUseCase.Params(subscription, deliveryDateIndexed)),
            getDeliveryOnScreenViewStatusUseCase.build(GetDeliveryOnScreenViewStatusUseCase.Params(subscription.id, deliveryDate.id)),
            hasDeliveryTrackingUseCase.build(HasDeliveryTrackingUseCase.Params(deliveryDate.trackDelivery)).toObservable()
        ) { preferences, onScreenViewStatus, hasTracking ->
            deliveryMapper.apply(preferences, deliveryDate, index, hasTracking, false, onScreenViewStatus)
        }
    }

    /**
     * True when the model differs from the cached one for its id, so an equal model re-emitted by
     * a date's stream causes no new list. A date's first model always passes, since the lookup
     * gives null.
     */
    private fun filterStaleItems(it: Delivery, deliveryMapHashMap: HashMap<String, Delivery>) =
        it != deliveryMapHashMap[it.deliveryDateRaw.id]

    /**
     * Carries the subscription whose id keys the date lookup and each per-date stream.
     */
    class Params(internal val subscription: Subscription)
}

/*
 * Builds a live, sorted list of deliveries for one subscription. Each list of delivery dates is
 * split into single dates, and each date is turned into a Delivery model by combining four
 * per-delivery streams through the mapper. Models are cached by id in a map that is shared with
 * the io threads and guarded by its own lock. A list is emitted only when every id in the latest
 * date list has a model, and then passes through the menu filter.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.domain.delivery.status.HasDeliveryTrackingUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.DeliveryMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Each call to getDeliveries builds its own cache, so the state below belongs to the Observable
 * that call returns.
 */
class GetDeliveriesUseCase(
    private val deliveryMapper: DeliveryMapper,
    private val getAdditionalDeliveryInfoUseCase: GetAdditionalDeliveryInfoUseCase,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val hasDeliveryTrackingUseCase: HasDeliveryTrackingUseCase,
    private val getDeliveryOnScreenViewStatusUseCase: GetDeliveryOnScreenViewStatusUseCase,
    private val filterOutDeliveriesWithoutMenuUseCase: FilterOutDeliveriesWithoutMenuUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : ObservableUseCase<GetDeliveriesUseCase.Params, List<Delivery>> {

    override fun observe(params: Params): Observable<List<Delivery>> {
        return getDeliveries(params.subscriptionId)
    }

    private fun getDeliveries(subscriptionId: String): Observable<List<Delivery>> {
        // Expected list size, taken from the latest date list; a list of 3 dates emits nothing
        // until 3 models are cached.
        var deliveriesSize = 0
        val deliveriesHashMap = hashMapOf<String, Delivery>()
        // Ids of the latest date list; models for any other id are dropped before caching.
        var deliveryIds = emptySet<String>()

        // Each new date list replaces the size and ids before its dates are processed.
        return getDeliveryDatesUseCase.observe(
            GetDeliveryDatesUseCase.Params(subscriptionId)
        )
            .flatMapIterable { deliveryDates ->
                // The cache and sizes are also used on the io threads of the models below, so
                // every access holds the cache's lock.
                synchronized(deliveriesHashMap) {
                    deliveriesSize = deliveryDates.size
                    deliveryIds = deliveryDates.map { it.id }.toSet()
                    // Ids no longer present are dropped so they don't block or pad the completeness
                    // check below.
                    deliveriesHashMap.keys.retainAll(deliveryIds)
                }
                // Returning the list lets flatMapIterable emit its dates one at a time, each
                // routed to its id's group.
                deliveryDates
            }
            // A newer date of the same id ends the stream of the older one, which would else re-emit over it
            .groupBy { it.id }
            .flatMap { dates ->
                dates.switchMap { deliveryDate ->
                    getModelInfo(subscriptionId, deliveryDate).subscribeOn(Schedulers.io())
                }
            }
            .filter { synchronized(deliveriesHashMap) { it.id in deliveryIds && filterStaleItems(it, deliveriesHashMap) } }
            .map {
                // Stores the newest model for its id, unless a newer date list dropped the id since
                // the filter above, then emits all cached deliveries ordered by id string.
                synchronized(deliveriesHashMap) {
                    // Checked again because the lock is released between the filter and this map,
                    // and a new date list may remove the id in between.
                    if (it.id in deliveryIds) deliveriesHashMap[it.id] = it
                    // The ids are compared as strings, so "10" sorts before "9".
                    deliveriesHashMap.values.sortedBy { value -> value.id }
                }
            }
            .filter { synchronized(deliveriesHashMap) { it.size == deliveriesSize } }
            .flatMap { filterOutDeliveriesWithoutMenuUseCase.observe(it) }
    }

    private fun getModelInfo(subscriptionId: String, deliveryDate: DeliveryDate): Observable<Delivery> {
        // combineLatest waits for all four sources to emit once, then rebuilds the model on each
        // later emission; the on-screen status repeats are removed so they don't rebuild it.
        return Observable.combineLatest(
            getAdditionalDeliveryInfoUseCase.observe(
                GetAdditionalDeliveryInfoUseCase.Params(
                    subscriptionId = subscriptionId,
                    deliveryDate = deliveryDate
                )
            ),
            getDeliveryOnScreenViewStatusUseCase.observe(
                GetDeliveryOnScreenViewStatusUseCase.Params(subscriptionId, deliveryDate.id)
            ).distinctUntilChanged(),
            hasDeliveryTrackingUseCase.get(
                HasDeliveryTrackingUseCase.Params(deliveryDate.trackDelivery)
            ).toObservable(),
            getDeliveryStatusUseCase.observe(GetDeliveryStatusUseCase.Params(subscriptionId, deliveryDate)),
            { info, onScreenViewStatus, hasTracker, deliveryStatus ->
                deliveryMapper.apply(
                    DeliveryMapper.Params(
                        additionalDeliveryInfo = info,
                        deliveryDate = deliveryDate,
                        hasTracking = hasTracker,
                        false,
                        deliveryOnScreenViewStatus = onScreenViewStatus,
                        shouldShowHolidayDeliveryShiftSeasonalExperience = isHolidaySeasonalBannerEnabled(),
                        status = deliveryStatus
                    )
                )
            }
        )
    }

    private fun filterStaleItems(delivery: Delivery, deliveriesHashMap: HashMap<String, Delivery>): Boolean {
        // Keeps a model only if its id is uncached or it differs from the cached one; re-emitting
        // an equal model for id "a" returns false, so no duplicate list follows.
        return deliveriesHashMap[delivery.id]?.let {
            delivery != it
        } ?: true
    }

    private fun isHolidaySeasonalBannerEnabled(): Boolean {
        // Read again for each model that is built, so a change in configuration reaches the next
        // rebuild.
        return universalToggle.isFeatureEnabled(configurationRepository.configuration.features.holidayShiftSeasonalBanner)
    }

    class Params(
        internal val subscriptionId: String
    )
}

/*
 * Builds a stream of weekly navigation models for the current subscription. For each list of
 * delivery dates it fetches status info and a badge type per date, caches the resulting details by
 * date id, and maps the cache to a model. A new date list cancels the previous per-date fetches
 * through switchMap and prunes cached entries for dates that are gone. A model is emitted only
 * when the cache holds one entry per date in the latest list, so partial results are held back.
 */
package com.zendemex.weekly.nav.domain

import com.zendemex.deliverystatusinfo.DeliveryStatusInfoProvider
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.weekly.nav.api.WeeklyNavDeliveryDatesProvider
import com.zendemex.weekly.nav.api.WeeklyNavModel
import com.zendemex.weekly.nav.api.WeeklyNavigationDataProvider
import com.zendemex.weekly.nav.badge.provider.GetBadgeTypeUseCase
import com.zendemex.weekly.nav.mapper.WeeklyNavDataMapper
import com.zendemex.weekly.nav.model.DeliveryDetails
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DefaultWeeklyNavigationDataProvider(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val weeklyNavDeliveryDatesProvider: WeeklyNavDeliveryDatesProvider,
    private val deliveryStatusInfoProvider: DeliveryStatusInfoProvider,
    internal val getBadgeTypeUseCase: GetBadgeTypeUseCase,
    internal val weeklyNavDataMapper: WeeklyNavDataMapper,
    private val featureFlagProvider: FeatureFlagProvider
) : WeeklyNavigationDataProvider {

    /**
     * Read once, on first use, and then reused for every badge request this instance makes.
     */
    private val isHolidayShiftSeasonalBannerEnabled: Boolean by lazy {
        featureFlagProvider.isEnabled("holidayShiftSeasonalBanner")
    }

    override fun observe(): Observable<WeeklyNavModel> {
        return Observable.defer {
            // Created inside defer, so each subscriber of the returned Observable gets its own
            // instances; access is guarded by the map's lock.
            var size = 0
            val deliveryDetailsMap: MutableMap<String, DeliveryDetails> = mutableMapOf()

            getCurrentSubscriptionUseCase.get(Unit)
                .toObservable()
                .flatMap { subscription ->
                    weeklyNavDeliveryDatesProvider.observe(subscription)
                        .distinctUntilChanged()
                        .switchMap { deliveryDates ->
                            val currentDates = synchronized(deliveryDetailsMap) {
                                // Stores the expected entry count for the filter below. Example:
                                // with three dates and two cached details, the filter drops the
                                // list; when the third detail arrives the list has three entries
                                // and is emitted.
                                size = deliveryDates.size
                                // Pruning before the new per-date fetches start keeps stale dates
                                // from counting toward the expected size.
                                removeStaleDeliveries(deliveryDates, deliveryDetailsMap)
                            }
                            // flatMap merges all per-date streams, so details arrive in any order
                            // and each stream stays live; a later status or badge change re-emits
                            // an updated list.
                            Observable.fromIterable(currentDates)
                                .flatMap { deliveryDate ->
                                    getDeliveryDetails(deliveryDate, subscription)
                                }
                        }
                        .map { deliveryDetails ->
                            synchronized(deliveryDetailsMap) { updateDeliveries(deliveryDetailsMap, deliveryDetails) }
                        }
                        // Emit only once details for every current delivery date are available
                        .filter { deliveryDetailsList ->
                            synchronized(deliveryDetailsMap) { deliveryDetailsList.size == size }
                        }
                        .map { deliveryDetailsList ->
                            weeklyNavDataMapper.mapToWeeklyNavModel(deliveryDetailsList)
                        }
                }
        }
    }

    // Drops cached details whose delivery date is no longer in the list
    private fun removeStaleDeliveries(
        deliveryDates: List<DeliveryDate>,
        deliveryDetailsMap: MutableMap<String, DeliveryDetails>
    ): List<DeliveryDate> {
        val weekIds = deliveryDates.map { it.id }
        // Removing through the keys view removes the entries from the map itself.
        deliveryDetailsMap.keys.removeIf { !weekIds.contains(it) }
        return deliveryDates
    }

    /**
     * Each status info emission starts a badge stream for that status, and every badge becomes a
     * DeliveryDetails; the work is subscribed on the io scheduler.
     */
    private fun getDeliveryDetails(deliveryDate: DeliveryDate, subscription: Subscription): Observable<DeliveryDetails> {
        return deliveryStatusInfoProvider.getDeliveryStatusInfo(deliveryDate.id)
            .flatMap { deliveryStatusInfo ->
                getBadgeTypeUseCase.observe(
                    GetBadgeTypeUseCase.Params(
                        subscriptionId = subscription.id,
                        deliveryDate = deliveryDate,
                        deliveryStatusInfo = deliveryStatusInfo,
                        isHolidayShiftSeasonalBannerEnabled = isHolidayShiftSeasonalBannerEnabled
                    )
                ).map { badgeType ->
                    DeliveryDetails(
                        deliveryDate = deliveryDate,
                        deliveryStatusInfo = deliveryStatusInfo,
                        badgeType = badgeType
                    )
                }
            }
            .subscribeOn(Schedulers.io())
    }

    private fun updateDeliveries(
        deliveryDetailsMap: MutableMap<String, DeliveryDetails>,
        deliveryDetails: DeliveryDetails
    ): List<DeliveryDetails> {
        // Overwrites any earlier entry for the same date id, so the cache keeps at most one entry
        // per date.
        deliveryDetailsMap[deliveryDetails.deliveryDate.id] = deliveryDetails
        // Ids are compared as strings, so the order is lexicographic: "10" sorts before "9".
        return deliveryDetailsMap.values.sortedBy { it.deliveryDate.id }
    }

    private companion object
}

/*
 * Serves a subscription's delivery dates from an in-memory cache and falls back to the remote
 * subscription source, writing whatever it fetches back into the cache. A range query reuses the
 * cached list only when the list is valid and covers the requested range. In every other case it
 * fetches that range remotely. Either way the list is then narrowed to the range and sorted by id.
 */
package com.zendemex.androidapp.data

import com.zendemex.androidapp.data.deliverydate.datasource.MemoryDeliveryDateDataSource
import com.zendemex.androidapp.data.subscription.datasource.RemoteSubscriptionDataSource
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate
import com.zendemex.androidapp.domain.repository.HomeDeliveryDateRepository
import com.zendemex.androidapp.platform.extension.toObservableV3
import com.zendemex.androidapp.platform.util.Result
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.LocalDate

class SimpleHomeDeliveryDateRepository(
    internal val remoteDataSource: RemoteSubscriptionDataSource,
    internal val memoryDataSource: MemoryDeliveryDateDataSource,
    private val datesFilter: DatesFilter
) : HomeDeliveryDateRepository {

    /**
     * Fetches with no range bounds and with bypass off, so the result is cached under a null
     * range.
     */
    override fun fetchAllDeliveryDates(subscriptionId: String): Observable<List<DeliveryDate>> {
        return fetchDeliveryDates(subscriptionId, false, null, null)
    }

    override fun getDeliveries(
        subscriptionId: String,
        bypassPastDeliveries: Boolean,
        rangeStart: LocalDate,
        rangeEnd: LocalDate
    ): Observable<List<DeliveryDate>> {
        return memoryDataSource
            .getDeliveryDatesObservable(subscriptionId)
            .toObservableV3()
            .flatMap { cached ->
                if (cached.datesResult is Result.Success
                    && cached.isValid()
                    && datesFilter.isRangeBetweenDates(rangeStart, rangeEnd, cached.datesRange))
                    Observable.just(cached.datesResult.value)
                else {
                    fetchDeliveryDates(subscriptionId, bypassPastDeliveries, rangeStart, rangeEnd)
                }
            }
            .map { it
                .filter { deliveryDate -> datesFilter.isDateInRange(deliveryDate, rangeStart, rangeEnd) }
                .sortedBy { deliveryDate -> deliveryDate.id } }
    }

    /**
     * start and end is optional, so we are passing null
     */
    private fun fetchDeliveryDates(
        subscriptionId: String,
        bypassPastDeliveries: Boolean,
        rangeStart: LocalDate?,
        rangeEnd: LocalDate?
    ): Observable<List<DeliveryDate>> {
        return remoteDataSource
            .fetchDeliveries(
                subscriptionId,
                bypassPastDeliveries,
                rangeStart?.toString(),
                rangeEnd?.toString()
            )
            .map { items ->
                memoryDataSource.setAllDeliveryDates(subscriptionId, rangeStart, rangeEnd, items.items)
                items.items
            }.toObservable()
    }

    override fun getDeliveryDate(subscriptionId: String, deliveryId: String): Observable<DeliveryDate> {
        return memoryDataSource
            .getDeliveryDateObservable(subscriptionId, deliveryId)
            .toObservableV3()
            .flatMap { result ->
                when (result) {
                    is Result.Success<DeliveryDate> -> Observable.just(result.value)
                    else -> remoteDataSource
                        .fetchDeliveryDate(subscriptionId, deliveryId)
                        .doOnSuccess { deliveryDate -> memoryDataSource
                            .setDeliveryDate(subscriptionId, deliveryDate)
                        }
                        .toObservable()
                }
            }
    }

    override fun clear() {
        memoryDataSource.clear()
    }
}

/*
 * Serves delivery dates by reading the in-memory source first and going to the remote source when
 * the cache is missing, failed, out of range or a refresh is forced, mapping raw records to domain
 * models on the way out. Remote reads write back to memory; range reads also store the fetched
 * range, which DatesFilter later uses to judge cache coverage and trim results. Status updates
 * patch remotely, then refetch the affected dates into memory and return them.
 */
package com.zendemex.androidapp.data.deliverydate

import com.zendemex.androidapp.data.deliverydate.datasource.MemoryDeliveryDateDataSource
import com.zendemex.androidapp.data.deliverydate.datasource.RemoteDeliveryDateDataSource
import com.zendemex.androidapp.data.deliverydate.datasource.model.BulkDeliveryDatesPatchRaw
import com.zendemex.androidapp.data.deliverydate.datasource.model.DeliveryDatePatch
import com.zendemex.androidapp.data.deliverydate.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.deliverydate.mapper.DeliveryDateMapper
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.androidapp.data.DatesRange
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SimpleDeliveryDateRepository(
    private val memoryDataSource: MemoryDeliveryDateDataSource,
    private val remoteDataSource: RemoteDeliveryDateDataSource,
    private val mapper: DeliveryDateMapper,
    private val datesFilter: DatesFilter
) : DeliveryDateRepository {

    override fun clearDeliveryDate(subscriptionId: String, weekId: String) {
        memoryDataSource.clear(subscriptionId, weekId)
    }

    override fun clear() {
        memoryDataSource.clear()
    }

    override fun getDeliveryDate(
        subscriptionId: String,
        deliveryId: String,
        forceRefresh: Boolean
    ): Observable<DeliveryDate> =
        memoryDataSource.getDeliveryDateObservable(subscriptionId, deliveryId)
            .flatMap {
                // A cached success is reused unless forceRefresh is set; a failed result or a
                // forced refresh fetches the single date and writes it to memory.
                if (!forceRefresh && it is Result.Success) {
                    Observable.just(it.value)
                } else {
                    fetchDeliveryDateAndWrite(subscriptionId, deliveryId)
                        .toObservable()
                }
            }
            .map(mapper::toDomainModel)

    override fun getDeliveriesInRange(
        subscriptionId: String,
        datesRange: DatesRange,
        forceRefresh: Boolean
    ): Observable<List<DeliveryDate>> =
        memoryDataSource.getDeliveryDatesObservable(subscriptionId)
            .flatMap {
                // The cache is used only when not forced, successful, valid and its stored range
                // covers the request, e.g. cached days 1–30 serve a request for days 5–20.
                if (!forceRefresh && it.datesResult is Result.Success && it.isValid()
                    && datesFilter.isRangeBetweenDates(datesRange, it.datesRange)) {
                    Observable.just(it.datesResult.value)
                } else {
                    fetchDeliveryDates(subscriptionId, datesRange)
                }
            }
            .map { list -> list.filter{ datesFilter.isDateInRange(it, datesRange) }.sortedBy{ it.id } }
            .map { list -> list.map(mapper::toDomainModel) }

    /**
     * Always goes remote with ALL_DATES, which also replaces the memory entry through
     * fetchDeliveryDates; no range filter is applied.
     */
    override fun fetchAllDeliveryDates(subscriptionId: String): Observable<List<DeliveryDate>> =
        fetchDeliveryDates(subscriptionId, DatesRange.ALL_DATES)
            .map { list -> list.map(mapper::toDomainModel) }

    /**
     * Observable.just reads memory once, when this method is called rather than on subscription; a
     * null or empty list triggers a full remote fetch.
     */
    override fun getAllDeliveryDatesBySubscription(subscriptionId: String): Observable<List<DeliveryDate>> =
        Observable.just(memoryDataSource.getAll(subscriptionId))
            .flatMap { list ->
                if (list.isNullOrEmpty()) {
                    fetchAllDeliveryDates(subscriptionId)
                } else {
                    Observable.just(list.map(mapper::toDomainModel))
                }
            }

    override fun updateStatusForDeliveryDate(
        subscriptionId: String,
        deliveryDateId: String,
        status: DeliveryDate.Status,
        deliveryDate: String,
        note: String?
    ): Single<DeliveryDate> {
        // The refetch is subscribed only after the patch completes, so a failed patch writes
        // nothing to memory.
        val patch = DeliveryDatePatch(deliveryDateId, status, deliveryDate, note)
        return remoteDataSource.patchDeliveryDate(subscriptionId, deliveryDateId, patch)
            .andThen(fetchDeliveryDateAndWrite(subscriptionId, deliveryDateId)
                .map(mapper::toDomainModel)
            )
    }

    override fun updateStatusForDeliveryDates(
        subscriptionId: String,
        deliveryDates: List<DeliveryDate>,
        newStatus: DeliveryDate.Status
    ): Single<List<DeliveryDate>> {
        // Each date keeps its defaultDeliveryDate and carries no note; only the status changes.
        val deliveries = deliveryDates.map { deliveryDate ->
            DeliveryDatePatch.DeliveryPatch(
                deliveryDate.id,
                newStatus,
                deliveryDate.defaultDeliveryDate
            )
        }
        // After the bulk patch, each date is refetched by id rather than by range.
        return remoteDataSource.patchBulkDeliveryDates(subscriptionId,
            BulkDeliveryDatesPatchRaw(deliveries))
            .andThen(fetchDeliveryDatesAndWrite(subscriptionId, deliveryDates)
                .map { list -> list.map(mapper::toDomainModel) }
            )
    }

    private fun fetchDeliveryDateAndWrite(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<DeliveryDateRaw> = remoteDataSource.fetchDeliveryDate(subscriptionId, deliveryDateId)
        .doOnSuccess { memoryDataSource.writeDeliveryDate(subscriptionId, it) }

    private fun fetchDeliveryDatesAndWrite(
        subscriptionId: String,
        deliveryDates: List<DeliveryDate>
    ): Single<List<DeliveryDateRaw>> =
        Observable.fromIterable(deliveryDates)
            .flatMapSingle {  remoteDataSource.fetchDeliveryDate(subscriptionId, it.id) }
            .toList()
            .doAfterSuccess { memoryDataSource.writeDeliveryDates(subscriptionId, it)}

    private fun fetchDeliveryDates(subscriptionId: String, datesRange: DatesRange): Observable<List<DeliveryDateRaw>> {
        return remoteDataSource.fetchDeliveries(subscriptionId, datesRange.start, datesRange.end)
            .map {
                // Storing the range with the items is what lets getDeliveriesInRange check later
                // whether this cache covers a request.
                memoryDataSource.writeDeliveryDatesInRange(subscriptionId, datesRange, it.items)
                Timber.d("Delivery update memoryDataSource.setAllDeliveryDates size = %s", it.items.size)
                it.items
            }
            .toObservable()
    }
}

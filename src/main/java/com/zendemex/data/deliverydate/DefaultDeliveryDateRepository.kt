/*
 * Serves a subscription's delivery dates from an in-memory cache, going to the remote source only
 * when a refresh is forced or the cache cannot answer, and maps raw records to domain models
 * before returning them. Each remote read writes its result back into the memory source, so later
 * reads can be served from it. A status update sends a patch, reports the outcome to a pause-week
 * trace flow when the new status is PAUSED, and then fetches that date again. Batch updates reuse
 * the single-date path one date at a time.
 */
package com.zendemex.data.deliverydate

import com.zendemex.data.deliverydate.datasource.MemoryDeliveryDateDataSource
import com.zendemex.data.deliverydate.datasource.RemoteDeliveryDateDataSource
import com.zendemex.data.deliverydate.datasource.model.CollectionOfItems
import com.zendemex.data.deliverydate.datasource.model.DeliveryDateRaw
import com.zendemex.data.deliverydate.datasource.model.DeliveryPatchRequestRaw
import com.zendemex.data.deliverydate.datasource.model.SingleDeliveryDatePatchRequestRaw
import com.zendemex.data.deliverydate.mapper.DeliveryDateMapper
import com.zendemex.data.deliverydate.model.PatchDeliveryDateNoResponseException
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.androidapp.data.DatesRange
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.PauseWeekCompleteJourneyTraceFlow
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.net.SocketTimeoutException

import timber.log.Timber

class DefaultDeliveryDateRepository(
  private val memoryDataSource: MemoryDeliveryDateDataSource,
  private val remoteDataSource: RemoteDeliveryDateDataSource,
  private val mapper: DeliveryDateMapper,
  private val datesFilter: DatesFilter,
  private val tracer: Tracer,
) : DeliveryDateRepository {
  override fun clearDeliveryDate(subscriptionId: String, weekId: String) {
    memoryDataSource.clear(subscriptionId, weekId)
  }

  override fun clear() {
    memoryDataSource.clear()
  }

  /**
   * Runs once per emission of the memory observable: a cached Success is used only when forceFetch
   * is false. With forceFetch, or when the cache holds an error, each emission starts a remote
   * fetch that also updates the cache.
   */
  override fun getDeliveryDate(
    subscriptionId: String,
    deliveryId: String,
    forceFetch: Boolean,
  ): Observable<DeliveryDate> = memoryDataSource.getDeliveryDateObservable(subscriptionId, deliveryId)
      .flatMap { deliveryDateResult ->
        if (forceFetch.not() && deliveryDateResult is Result.Success) {
          Observable.just(deliveryDateResult.value)
        } else {
          fetchDeliveryDateAndWrite(subscriptionId, deliveryId)
            .toObservable()
        }
      }
      .map { mapper.toDomainModel(it) }

  override fun getDeliveriesInRange(
    subscriptionId: String,
    datesRange: DatesRange,
    forceFetch: Boolean,
  ): Observable<List<DeliveryDate>> = memoryDataSource.getDeliveryDatesObservable(subscriptionId)
      .onErrorReturnItem(
        MemoryDeliveryDateDataSource.DeliveriesCached(
          Result.Error(Cache.EmptyCacheError),
          datesRange,
        ),
      ) // return an error instead of breaking the stream
      .flatMap { result ->
        val rangeIsSubsetOfDatesRange: Boolean =
          result.isValid && datesFilter.isRangeBetweenDates(
            datesRange,
            result.datesRange,
          )
        // The cache is returned only if all four conditions hold. For example, cached data is
        // reused when it is valid and Success, its range encloses the request, and forceFetch is
        // false. If any condition fails, the code fetches.
        val canReturnCachedResult: Boolean =
          forceFetch.not() && result.datesResult is Result.Success && rangeIsSubsetOfDatesRange
        if (canReturnCachedResult) {
          Observable.just((result.datesResult as Result.Success).value)
        } else {
          // The request range is built from both the requested and the cached range, not from
          // datesRange alone. That is why the filter below trims the results back to datesRange.
          val availableDates = datesFilter.mergeDateRanges(
            datesRange,
            result.datesRange,
          )
          fetchDeliveryDates(subscriptionId, availableDates)
        }
      }
      .map { listOfDates ->
        listOfDates.filter { deliveryDate -> datesFilter.isDateInRange(deliveryDate, datesRange) }
          .sortedBy { it.id }
      }
      .map { deliveryDateRawList ->
        deliveryDateRawList.map { deliveryDateRaw ->
          mapper.toDomainModel(deliveryDateRaw)
        }
      }

  /**
   * Fetches across DatesRange.ALL_DATES, ignores any cached data, and stores the result under that
   * range.
   */
  override fun fetchAllDeliveryDates(subscriptionId: String): Observable<List<DeliveryDate>> = fetchDeliveryDates(subscriptionId, DatesRange.ALL_DATES)
      .map { deliveryDateRawList ->
        deliveryDateRawList.map { deliveryDateRaw ->
          mapper.toDomainModel(deliveryDateRaw)
        }
      }

  /**
   * Observable.just reads memoryDataSource.getAll when this method is called, not when the stream
   * is subscribed. An empty list, and only an empty list, leads to a full remote fetch.
   */
  override fun getAllDeliveryDatesBySubscription(subscriptionId: String): Observable<List<DeliveryDate>> = Observable.just(memoryDataSource.getAll(subscriptionId))
      .flatMap { deliveryDateRawList ->
        if (deliveryDateRawList.isEmpty()) {
          fetchAllDeliveryDates(subscriptionId)
        } else {
          Observable.just(deliveryDateRawList.map(mapper::toDomainModel))
        }
      }

  override fun updateStatusForDeliveryDate(
    subscriptionId: String,
    deliveryDateId: String,
    status: DeliveryDate.Status,
    deliveryDate: String,
    cutoffDate: String?,
  ): Single<DeliveryDate> {
    val deliveryDatePatch: SingleDeliveryDatePatchRequestRaw =
      SingleDeliveryDatePatchRequestRaw(
        DeliveryPatchRequestRaw(
          id = deliveryDateId,
          status = status,
          deliveryDate = deliveryDate,
          cutoffDate = cutoffDate,
        ),
      )

    // Each outcome is traced, and failures are also logged. The error still reaches the
    // subscriber.
    val uploadPaymentMethodCompletable = remoteDataSource.patchDeliveryDate(
      subscriptionId,
      deliveryDateId,
      deliveryDatePatch,
    ).doOnComplete {
      traceUpdateDeliveryDateStatusApiRequest(status, true)
    }.doOnError {
      traceUpdateDeliveryDateStatusApiRequest(status, false)
      logError(deliveryDatePatch.delivery, it)
    }

    val fetchDeliveryDateSingle = fetchDeliveryDateAndWrite(
      subscriptionId,
      deliveryDateId,
    )
    // andThen subscribes to the refetch only after the patch completes. A failed patch ends the
    // Single with that error and leaves the cache untouched.
    return uploadPaymentMethodCompletable
      .andThen(fetchDeliveryDateSingle.map(mapper::toDomainModel))
  }

  override fun updateStatusForDeliveryDates(
    subscriptionId: String,
    deliveryDates: List<DeliveryDate>,
    newStatus: DeliveryDate.Status,
  ): Single<List<DeliveryDate>> = Observable.fromIterable(deliveryDates)
      .concatMapSingle { updateStatusForDeliveryDate(subscriptionId, it.id, newStatus, it.defaultDeliveryDate) }
      .toList()

  override fun updateDeliveryDateProduct(
    subscriptionId: String,
    deliveryDateId: String,
    productType: DeliveryDateRepository.UpdateProductType,
  ): Completable = Completable.fromAction { memoryDataSource.updateProductType(subscriptionId, deliveryDateId, productType) }

  /**
   * Only PAUSED updates are traced. If no PauseWeekCompleteJourneyTraceFlow is registered, the
   * nullable cast and ?. skip the call.
   */
  private fun traceUpdateDeliveryDateStatusApiRequest(newStatus: DeliveryDate.Status, isRequestSuccessful: Boolean) {
    if (newStatus == DeliveryDate.Status.PAUSED) {
      (tracer.getTraceFlow(PauseWeekCompleteJourneyTraceFlow::class) as PauseWeekCompleteJourneyTraceFlow?)
        ?.setApiRequestStatus(isRequestSuccessful)
    }
  }

  private fun fetchDeliveryDateAndWrite(subscriptionId: String, deliveryDateId: String): Single<DeliveryDateRaw> = remoteDataSource.fetchDeliveryDate(subscriptionId, deliveryDateId)
      .doOnSuccess { memoryDataSource.writeDeliveryDate(subscriptionId, it) }

  private fun fetchDeliveryDates(subscriptionId: String, datesRange: DatesRange): Observable<List<DeliveryDateRaw>> {
    // A bound holding the literal text "null" is sent as null, which leaves that end of the
    // request range open.
    val start = datesRange.start.takeIf { it != "null" }
    val end = datesRange.end.takeIf { it != "null" }
    return remoteDataSource.fetchDeliveries(
      id = subscriptionId,
      rangeStart = start,
      rangeEnd = end,
    ).map { dateCollection: CollectionOfItems<DeliveryDateRaw> ->
      memoryDataSource.writeDeliveryDatesInRange(subscriptionId, datesRange, dateCollection.items)
      Timber.d("Delivery update memoryDataSource.setAllDeliveryDates size = %s", dateCollection.items.size)
      dateCollection.items
    }.toObservable()
  }

  private fun logError(deliveryDatePatch: DeliveryPatchRequestRaw, error: Throwable) {
    val newDeliveryDateStatus = deliveryDatePatch.status
    // The check is on error.cause, not on the error itself. Only a timeout during a PAUSED or
    // RUNNING patch is logged; other failures are not logged here.
    if (error.cause is SocketTimeoutException && (newDeliveryDateStatus == DeliveryDate.Status.PAUSED || newDeliveryDateStatus == DeliveryDate.Status.RUNNING)) {
      val patchError = PatchDeliveryDateNoResponseException(
        deliveryDatePatch = deliveryDatePatch,
        cause = error,
      )
      Timber.tag("SimpleDeliveryDateRepository").e(patchError)
    }
  }

  companion object
}

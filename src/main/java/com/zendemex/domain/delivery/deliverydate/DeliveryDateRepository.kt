/*
 * Declares the contract for reading and changing a subscription's delivery dates, with reads
 * exposed as RxJava Observables and writes as Single or Completable. Every operation is scoped by
 * subscriptionId, and the interface also takes on LogoutBehaviour.Sync.
 */
package com.zendemex.domain.delivery.deliverydate

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.androidapp.data.DatesRange
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface DeliveryDateRepository : LogoutBehaviour.Sync {

    /**
     * forceFetch defaults to false, so callers opt in to forcing a fetch by passing true.
     */
    fun getDeliveryDate(
        subscriptionId: String,
        deliveryId: String,
        forceFetch: Boolean = false
    ): Observable<DeliveryDate>

    fun getAllDeliveryDatesBySubscription(subscriptionId: String): Observable<List<DeliveryDate>>
    fun getDeliveriesInRange(
        subscriptionId: String,
        datesRange: DatesRange,
        forceFetch: Boolean = false
    ): Observable<List<DeliveryDate>>

    /**
     * Updates one date by its id; cutoffDate may be omitted and then defaults to null, and the
     * Single emits the updated DeliveryDate.
     */
    fun updateStatusForDeliveryDate(
        subscriptionId: String,
        deliveryDateId: String,
        status: DeliveryDate.Status,
        deliveryDate: String,
        cutoffDate: String? = null
    ): Single<DeliveryDate>

    fun updateStatusForDeliveryDates(
        subscriptionId: String,
        deliveryDates: List<DeliveryDate>,
        newStatus: DeliveryDate.Status
    ): Single<List<DeliveryDate>>

    fun fetchAllDeliveryDates(subscriptionId: String): Observable<List<DeliveryDate>>

    data class UpdateProductType(
        val handle: String,
        val price: Int,
        val productName: String,
        val shippingPrice: Int,
        val mealsSize: Int,
        val peopleSize: Int
    )

    /**
     * Takes the product fields through UpdateProductType and signals only completion or error,
     * returning no DeliveryDate.
     */
    fun updateDeliveryDateProduct(
        subscriptionId: String,
        deliveryDateId: String,
        productType: UpdateProductType
    ): Completable

    /**
     * Keyed by weekId rather than a delivery id, and it returns nothing, so it runs synchronously
     * with no Rx type.
     */
    fun clearDeliveryDate(subscriptionId: String, weekId: String)
}

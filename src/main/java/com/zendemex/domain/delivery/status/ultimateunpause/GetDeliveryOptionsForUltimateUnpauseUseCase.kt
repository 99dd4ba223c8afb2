/*
 * Builds the reschedule options for one delivery week and marks stale days as unavailable. The
 * subscription is loaded first, because its shipping postcode is a required input to the
 * reschedule lookup. Then options for the delivery's week, product and selected delivery option
 * are fetched with every filter applied. Finally, each option dated at or before the current
 * moment has its windows emptied, so callers can treat an empty window list as "disabled".
 */
package com.zendemex.domain.delivery.status.ultimateunpause

import com.zendemex.calendar.toZonedDateTime
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.reschedule.GetDeliveryOptionsForRescheduleUseCase
import com.zendemex.domain.delivery.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.domain.subscription.GetSubscriptionUseCase

import io.reactivex.rxjava3.core.Single

import org.threeten.bp.ZonedDateTime

/**
 * Get available reschedule options, disabling those not after the current time
 */
class GetDeliveryOptionsForUltimateUnpauseUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryOptionsForRescheduleUseCase: GetDeliveryOptionsForRescheduleUseCase
) {

    data class Params(
        val subscriptionId: String,
        val deliveryDateRaw: DeliveryDate
    )

    fun build(params: Params): Single<List<DeliveryOneOffChangeDayOption>> {
        val subscriptionId = params.subscriptionId
        val deliveryDateRaw = params.deliveryDateRaw
        /**
         * firstOrError takes only the first subscription emission. If the stream completes without
         * one, the Single fails with NoSuchElementException instead of waiting.
         */
        return getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(subscriptionId))
            .firstOrError()
            .flatMap { subscription ->
                getDeliveryOptionsAfterToday(
                    date = deliveryDateRaw,
                    postcode = subscription.shippingAddress.postcode
                )
            }
    }

    /**
     * Options keep their order from the reschedule use case. Only their windows may change here,
     * so the list size is preserved.
     */
    private fun getDeliveryOptionsAfterToday(
        date: DeliveryDate,
        postcode: String
    ): Single<List<DeliveryOneOffChangeDayOption>> =
        getDeliveryOptionsForRescheduleUseCase
            .build(
                params = GetDeliveryOptionsForRescheduleUseCase.Params(
                    week = date.id,
                    productHandle = date.productHandle,
                    postcode = postcode,
                    selectedDeliveryOptionHandle = date.deliveryOptionHandle,
                    filtersFactor = DeliveryOneOffOptionsMapper.Filter.ALL
                )
            )
            .map { options -> options.map { it.disableIfBeforeToday() } }

    // disable options whose date is not after now by removing their windows
    private fun DeliveryOneOffChangeDayOption.disableIfBeforeToday(): DeliveryOneOffChangeDayOption =
        if (!date.toZonedDateTime().isAfter(ZonedDateTime.now())) {
            // An option dated exactly now is also cleared, because isAfter is false for equal
            // instants. Likewise, an option dated yesterday loses all of its windows while keeping
            // its date.
            copy(windows = emptyList())
        } else {
            // Options later than now are returned as the same instance, unchanged.
            this
        }
}

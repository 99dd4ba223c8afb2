/*
 * Builds the reschedule day options offered when a subscription is unpaused. It first reads the
 * subscription to get its shipping postcode. It then asks the reschedule use case for every option
 * of the given week and product, keeping the delivery's current option handle as the selected one.
 * Finally it strips the time windows from each option whose date is not after the current moment.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.calendar.toZonedDateTime
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.options.reschedule.GetDeliveryOptionsForRescheduleUseCase
import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import org.threeten.bp.ZonedDateTime

class GetDeliveryOptionsForUltimateUnpauseUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryOptionsForRescheduleUseCase: GetDeliveryOptionsForRescheduleUseCase
) : UseCase<GetDeliveryOptionsForUltimateUnpauseUseCase.Params, List<DeliveryOneOffChangeDayOption>> {

    override fun get(params: Params): Single<List<DeliveryOneOffChangeDayOption>> {
        // The delivery date supplies the week id, product handle and selected option handle. The
        // subscription is only read for its postcode.
        val (subscriptionId, deliveryDateRaw) = params
        // firstOrError takes only the first subscription emission, so later updates are ignored.
        // An empty stream becomes an error instead of never finishing.
        return getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(subscriptionId)).firstOrError()
            .flatMap { subscription ->
                getDeliveryOptionsAfterToday(deliveryDateRaw, subscription.shippingAddress.postcode)
            }
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateRaw: DeliveryDate
    )

    private fun getDeliveryOptionsAfterToday(
        deliveryDateRaw: DeliveryDate,
        postCode: String
    ): Single<List<DeliveryOneOffChangeDayOption>> {
        /**
         * Filter.ALL asks for every option. Past days are not dropped here; the map below only
         * empties their windows.
         */
        return getDeliveryOptionsForRescheduleUseCase.get(
            GetDeliveryOptionsForRescheduleUseCase.Params(
                week = deliveryDateRaw.id,
                productHandle = deliveryDateRaw.productHandle,
                postcode = postCode,
                selectedDeliveryOptionHandle = deliveryDateRaw.deliveryOptionHandle,
                filtersFactor = DeliveryOneOffOptionsMapper.Filter.ALL
            )
        ).map { deliveryOptions ->
            deliveryOptions.map { disableIfBeforeToday(it) }
        }
    }

    // Options that are not after now keep no selectable time slots.
    private fun disableIfBeforeToday(deliveryOption: DeliveryOneOffChangeDayOption): DeliveryOneOffChangeDayOption {
        // The name aside, this is true only when the option's date is strictly later than now, in
        // the system default zone. A date equal to now counts as not after.
        val ultimateUnpauseUtc = deliveryOption.date.toZonedDateTime().isAfter(ZonedDateTime.now())
        return if (ultimateUnpauseUtc.not()) {
            // Only windows changes in the copy, so the date and every other field stay as they
            // were.
            deliveryOption.copy(
                windows = emptyList()
            )
        } else deliveryOption
    }
}

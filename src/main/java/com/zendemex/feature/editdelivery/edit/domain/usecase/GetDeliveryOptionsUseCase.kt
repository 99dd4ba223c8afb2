/*
 * Loads the one-off change-day options for a week. It reads the first delivery date and the first
 * subscription for that week together. It then passes their week, product, postcode and selected
 * delivery option, plus the caller's filter, to the reschedule-options use case. The returned
 * Single fails if either source errors or completes without emitting.
 */
package com.zendemex.feature.editdelivery.edit.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.options.reschedule.GetDeliveryOptionsForRescheduleUseCase
import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryOptionsUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getRescheduleDeliveryOptionsUseCase: GetDeliveryOptionsForRescheduleUseCase
) : UseCase<GetDeliveryOptionsUseCase.Params, List<DeliveryOneOffChangeDayOption>> {

    override fun get(params: Params): Single<List<DeliveryOneOffChangeDayOption>> {
        // flatMap runs only after zip has both values, so the reschedule request is made once per
        // call.
        return getDeliveryDateAndSubscription(params.weekId)
            .flatMap { (deliveryDate, subscription) ->
                getDeliveryDayOptions(deliveryDate, subscription, params.utilizationFilter)
            }
    }

    private fun getDeliveryDayOptions(
        deliveryDate: DeliveryDate,
        subscription: Subscription,
        utilizationFilter: DeliveryOneOffOptionsMapper.Filter
    ): Single<List<DeliveryOneOffChangeDayOption>> {
        // Only the postcode comes from the subscription's shipping address. The week, product and
        // selected option come from the delivery date.
        return getRescheduleDeliveryOptionsUseCase.get(
            GetDeliveryOptionsForRescheduleUseCase.Params(
                week = deliveryDate.id,
                productHandle = deliveryDate.productHandle,
                postcode = subscription.shippingAddress.postcode,
                selectedDeliveryOptionHandle = deliveryDate.deliveryOptionHandle,
                filtersFactor = utilizationFilter
            )
        )
    }

    private fun getDeliveryDateAndSubscription(weekId: WeekId): Single<Pair<DeliveryDate, Subscription>> {
        // Both sources are subscribed at once. firstOrError keeps only their first emission, so
        // later updates are ignored. An empty source ends the Single with NoSuchElementException.
        return Single.zip(
            getDeliveryDateUseCase.observe(weekId.toDeliveryDateParams()).firstOrError(),
            getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(weekId.subscriptionId, false)).firstOrError()
        ) { deliveryDate, subscription ->
            deliveryDate to subscription
        }
    }

    /**
     * utilizationFilter is forwarded unchanged as filtersFactor.
     */
    data class Params(val weekId: WeekId, val utilizationFilter: DeliveryOneOffOptionsMapper.Filter)
}

/*
 * Decides whether a week's delivery allows a seamless one-off change. It zips the first
 * delivery-date emission with the first subscription emission. Both conditions must hold: the
 * delivery must be one-off changeable, and the product type must be available for extra meals.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import io.reactivex.rxjava3.core.Single

class IsSeamlessOneOffEnabledUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) {
    /**
     * Both ids feed the delivery-date lookup, but only subscriptionId is used for the subscription
     * lookup.
     */
    data class Params(val subscriptionId: String, val deliveryDateId: String)

    /**
     * If either stream is empty or errors, the Single errors instead of returning false.
     */
    fun build(params: Params): Single<Boolean> =
        Single.zip(
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
                .firstOrError(),
            getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(params.subscriptionId))
                .firstOrError()
        ) { deliveryDate, subscription ->
            deliveryDate.isOneOffChangable && subscription.productType.isAvailableForExtraMeals
        }
}

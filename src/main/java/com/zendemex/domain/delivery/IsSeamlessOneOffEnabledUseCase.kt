/*
 * Loads the week's delivery date and the subscription in parallel and answers true only when that
 * delivery allows one-off changes and the subscription's product type allows extra meals.
 */
package com.zendemex.domain.delivery

import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Use-case to check if seamless one off edit is enabled
 */
class IsSeamlessOneOffEnabledUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) : UseCase<IsSeamlessOneOffEnabledUseCase.Params, Boolean> {

    /**
     * Each source uses its first emitted value, and a failure or an empty stream in either one
     * fails the result.
     */
    override fun get(params: Params): Single<Boolean> {
        return Single.zip(
            getDeliveryDateUseCase
                .observe(
                    params =
                    GetDeliveryDateUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryDateId = params.deliveryDateId,
                    ),
                )
                .firstOrError(),
            getSubscriptionUseCase
                .observe(
                    params = GetSubscriptionUseCase.Params(params.subscriptionId),
                )
                .firstOrError(),
        ) { deliveryDate, subscription ->
            deliveryDate.isOneOffChangable && subscription.productType.isAvailableForExtraMeals
        }
    }

    /**
     * deliveryDateId is passed through as the delivery date id for the delivery date lookup.
     */
    data class Params(val subscriptionId: String, val deliveryDateId: String)
}

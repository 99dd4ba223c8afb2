package com.zendemex.androidapp.domain.subscription.menu

import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import com.zendemex.androidapp.domain.subscription.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.androidapp.domain.subscription.model.DeliveryPageInfoData
import io.reactivex.rxjava3.core.Single

/**
 * Gets the subscription with its preset and the menu of a delivery date
 *
 * Retrieved:
 * Domain model: [DeliveryPageInfoData] with [SubscriptionWithPreset] and [Menu]
 *
 * @param getSubscriptionByIdWithPresetUseCase - to get [SubscriptionWithPreset]
 * @param getMenuUseCase - to get [Menu]
 */
class GetDeliveryPageInfoUseCase(
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val getMenuUseCase: GetMenuUseCase
) {

    fun build(params: Params): Single<DeliveryPageInfoData> {
        // Both sources run on subscription and the result waits for both; an error from either
        // fails the whole Single.
        return Single.zip(
            getSubscriptionByIdWithPresetUseCase.build(GetSubscriptionByIdWithPresetUseCase.Params(params.subscriptionId, false)),
            getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, week = params.deliveryDateId)).firstOrError(),
            { subscriptionWithPreset, menu -> DeliveryPageInfoData(subscriptionWithPreset, menu) }
        )
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}

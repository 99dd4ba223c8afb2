/*
 * Loads the subscription with its preset, the menu and the delivery date for one id, and merges
 * them into a single page-info value. Of the delivery date, only the number of people from its box
 * specs is kept.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.model.DeliveryPageInfoData
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase

import io.reactivex.rxjava3.core.Single

/**
 * Gets the subscription, menu and number of people for a delivery date.
 */
class GetDeliveryPageInfoUseCase(
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {

    fun build(params: Params): Single<DeliveryPageInfoData> {
        // Single.zip subscribes to all three sources and emits once each has a value. The menu and
        // date streams are cut to their first item by firstOrError. An error from any source, or a
        // stream that completes without emitting, fails the whole result.
        return Single.zip(
            getSubscriptionByIdWithPresetUseCase.get(
                GetSubscriptionByIdWithPresetUseCase.Params(params.subscriptionId, false)
            ),
            getMenuUseCase.build(
                GetMenuUseCase.Params(
                    week = params.deliveryDateId,
                    subscriptionId = params.subscriptionId
                )
            )
                .firstOrError(),
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId)
            ).firstOrError(),
            { subscriptionWithPreset, menu, deliveryDate ->
                DeliveryPageInfoData(
                    subscriptionWithPreset,
                    menu,
                    deliveryDate.boxSpecs.numberOfPeople
                )
            }
        )
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}

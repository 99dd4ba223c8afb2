/*
 * Loads three inputs at once for one subscription and delivery date: the subscription with its
 * preset, the menu and the delivery date. Only the number of people is kept from the delivery
 * date.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.model.DeliveryPageInfoData
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Combines the subscription, menu and delivery date into the delivery page info
 */
class GetDeliveryPageInfoUseCase(
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) : UseCase<GetDeliveryPageInfoUseCase.Params, DeliveryPageInfoData> {

    override fun get(params: Params): Single<DeliveryPageInfoData> {
        // The menu and delivery-date streams are cut to their first emission with firstOrError, so
        // the result is a one-time snapshot. If any of the three sources errors or completes
        // empty, the whole Single errors. The subscription is requested with forceFetch = false.
        return Single.zip(
            getSubscriptionByIdWithPresetUseCase.get(
                GetSubscriptionByIdWithPresetUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    forceFetch = false,
                )
            ),
            getMenuUseCase.observe(
                GetMenuUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    week = params.deliveryDateId,
                )
            ).firstOrError(),
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.deliveryDateId,
                )
            ).firstOrError(),
        ) { subscription, menu, deliveryDate ->
            DeliveryPageInfoData(
                subscriptionWithPreset = subscription,
                menu = menu,
                people = deliveryDate.boxSpecs.numberOfPeople,
            )
        }
    }

    /**
     * deliveryDateId serves as both the menu week and the delivery date key, so the menu and the
     * delivery date are fetched for the same id.
     */
    data class Params(val subscriptionId: String, val deliveryDateId: String)
}

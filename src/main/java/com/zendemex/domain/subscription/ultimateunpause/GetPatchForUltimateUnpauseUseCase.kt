/*
 * Builds the data needed to unpause a delivery. It first takes the first subscription and the
 * first delivery date emitted, and from them forms a request for that week's delivery options. It
 * then loads those options and finds the entry that matches the requested date and a valid
 * delivery option with the selected handle. The result carries the product handle from that
 * request, plus the matching delivery and cutoff dates.
 */
package com.zendemex.domain.subscription.ultimateunpause

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.options.GetDeliveryDateOptionsByWeekUseCase
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.model.DeliveryUnpausePatchInfo
import io.reactivex.rxjava3.core.Single

class GetPatchForUltimateUnpauseUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryDateOptionsByWeekUseCase: GetDeliveryDateOptionsByWeekUseCase
) {

    fun build(params: Params): Single<DeliveryUnpausePatchInfo> {
        // Both sources are cut to their first emission by firstOrError, so zip fires only once. An
        // empty source fails the Single with NoSuchElementException.
        return Single.zip(
            getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(params.subscriptionId)).firstOrError(),
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    params.subscriptionId,
                    params.deliveryDateId
                )
            ).firstOrError(),
            { subscription, deliveryDate ->
                val productType = if (deliveryDate.productHandle.isNotEmpty())
                    // The delivery date's own product handle wins. An empty handle falls back to
                    // the subscription's product SKU, so a handle of "" gives the SKU.
                    deliveryDate.productHandle
                else
                    subscription.product.sku
                GetDeliveryDateOptionsByWeekUseCase.Params(productType, subscription.shippingAddress.postcode, params.deliveryDateId)
            }
        )
            .flatMap { subscriptionPair ->
                getDeliveryDateOptionsByWeekUseCase
                    .build(params = subscriptionPair)
                    .map { deliveryDateOptionsInfos ->
                        val (deliveryDate, cutoffDate) = getDeliveryDateCutoffPair(
                            params.deliveryDateId,
                            params.selectedDeliveryOptionHandle,
                            deliveryDateOptionsInfos
                        )!!
                        // If no entry matches, the !! above throws inside map, and RxJava turns
                        // that into an error on the returned Single. Only the first options list
                        // emitted is used, because of firstOrError.
                        DeliveryUnpausePatchInfo(subscriptionPair
                            .productHandle
                            , deliveryDate
                            , cutoffDate)
                    }.firstOrError()
            }
    }


    /**
     * Finds the first entry whose date id matches and that has a Valid option with the selected
     * handle, and returns its delivery and cutoff dates. It returns null when no entry qualifies,
     * and also when the list is empty.
     */
    private fun getDeliveryDateCutoffPair(
        deliveryDateId: String,
        selectedDeliveryOptionHandle: String,
        deliveryDateOptionsInfos: List<DeliveryDateOptionsInfo>
    ) = deliveryDateOptionsInfos.find {
        it.deliveryDate.id == deliveryDateId && it.deliveryOptions.any { deliveryOption ->
            deliveryOption is DeliveryOptionInfo.Valid && deliveryOption.handle == selectedDeliveryOptionHandle
        }
    }?.let { dateOptionsInfo -> Pair(dateOptionsInfo.deliveryDate.deliveryDate, dateOptionsInfo.deliveryDate.cutoff) }


    /**
     * deliveryDateId serves both to load the delivery date and to pick the matching options entry.
     */
    class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val selectedDeliveryOptionHandle: String
    )
}

/*
 * Builds the product handle, delivery date and cutoff needed to unpause one delivery with a chosen
 * delivery option. It takes the current subscription and delivery date, then uses them to query
 * delivery options for the week. It picks the date and cutoff of the selected option with
 * getDeliveryDateCutoffPair. The options query depends on both reads, so it runs only after the
 * zip of the two has succeeded.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.usecases

import androidx.annotation.VisibleForTesting
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.delivery.options.usecase.GetDeliveryDateOptionsInfoListByWeekUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.models.DeliveryUnpausePatchInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetPatchForUltimateUnpauseUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryDateOptionsInfoListByWeekUseCase: GetDeliveryDateOptionsInfoListByWeekUseCase
) : UseCase<GetPatchForUltimateUnpauseUseCase.Params, DeliveryUnpausePatchInfo> {

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val selectedDeliveryOptionHandle: String
    )

    override fun get(params: Params) = with(params) {
        /**
         * Each stream is reduced to its first value, and it fails if the stream completes empty.
         */
        val subscriptionStream = getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(subscriptionId = subscriptionId)).firstOrError()
        val deliveryDateStream = getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId = subscriptionId, deliveryDateId = deliveryDateId)).firstOrError()

        /**
         * The product handle falls back to the subscription's product sku when the delivery's own
         * handle is an empty string. The deliveryDateId is passed as the week of the options
         * query.
         */
        return@with Single.zip(
            subscriptionStream,
            deliveryDateStream
        ) { subscription: Subscription, deliveryDate: DeliveryDate ->
            GetDeliveryDateOptionsInfoListByWeekUseCase.Params(
                productHandle = deliveryDate.productHandle.ifEmpty { subscription.product.sku },
                postcode = subscription.shippingAddress.postcode,
                week = deliveryDateId
            )
        }.flatMap { weekParams ->
            getDeliveryDateOptionsInfoListByWeekUseCase.observe(weekParams).map { deliveryDateOptions ->
                val (deliveryDate, cutoffDate) = getDeliveryDateCutoffPair(
                    deliveryDateId,
                    selectedDeliveryOptionHandle,
                    deliveryDateOptions
                )!!

                // This line is reached only when a pair was found. The `!!` above throws a
                // NullPointerException, which RxJava's map delivers as an error of the Single. The
                // handle is taken from weekParams so it matches the one used for the query.
                DeliveryUnpausePatchInfo(weekParams.productHandle, deliveryDate, cutoffDate)
            }.firstOrError()
        }
    }

    /**
     * Internal and visible for tests so the selection logic can be checked without streams.
     */
    @VisibleForTesting
    internal fun getDeliveryDateCutoffPair(
        deliveryDateId: String,
        deliveryOptionHandle: String,
        options: List<DeliveryDateOptionsInfo>
    ): Pair<String, String>? {
        // Takes the first entry whose date id matches and that lists a Valid option with the
        // requested handle. An option with that handle that is not Valid does not count.
        val validConstraintInfo = options.find { option ->
            deliveryDateId == option.deliveryDate.id &&
                option.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>()
                    .find { it.handle == deliveryOptionHandle } != null
        } ?: return null

        val optionsForThisDate = options.filter { it.deliveryDate.id == deliveryDateId }

        // Searches Valid options across all entries with this date id, in list order. Example:
        // with deliveryDateId "w1" and handle "x", entries [w1 with Valid x cutoff c1, w2 ...]
        // give cutoff c1.
        val cutoffTime = optionsForThisDate
            .flatMap { it.deliveryOptions }
            .filterIsInstance<DeliveryOptionInfo.Valid>()
            .find { it.handle == deliveryOptionHandle }?.cutoffDate ?: return null

        // Pairs the matched entry's deliveryDate string with the cutoff, for example (date of w1,
        // c1).
        return validConstraintInfo.deliveryDate.deliveryDate to cutoffTime
    }
}

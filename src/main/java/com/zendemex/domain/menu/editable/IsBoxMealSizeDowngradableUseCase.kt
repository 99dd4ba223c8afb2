/*
 * Decides whether a given week's box can be downgraded in meal size. The seamless one-off check
 * runs first. Only if it returns true are the seamless-downgrade flag, the week's delivery date
 * and the subscription fetched together with Single.zip and combined. The result is true when
 * seamless downgrade is enabled or when the delivery's box already differs from the subscribed
 * product.
 */
package com.zendemex.domain.menu.editable

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Single

class IsBoxMealSizeDowngradableUseCase(
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase,
    private val isSeamlessBoxDowngradeEnabledUseCase: IsSeamlessBoxDowngradeEnabledUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {

    /**
     * flatMap keeps the three later lookups from running at all when one-off changes are not
     * allowed. An error from the one-off check fails the whole result.
     */
    fun build(params: WeekId): Single<Boolean> = isSeamlessOneOffEnabled(params)
        .flatMap { canDowngradeBox(params, it) }

    /**
     * zip waits for all three sources and fails if any one of them errors. A missing delivery date
     * or subscription therefore gives an error, not false.
     */
    private fun canDowngradeBox(id: WeekId, enabled: Boolean) = when {
        !enabled -> Single.just(false)
        else -> Single.zip(
            isSeamlessDowngradeEnabled(),
            getDeliveryDate(id),
            getSubscription(id.subscriptionId),
            ::isBoxDowngradable
        )
    }

    // Downgradable when seamless downgrade is on, or the delivery's box already differs from the subscribed product
    private fun isBoxDowngradable(
        seamlessDowngradeEnabled: Boolean,
        deliveryDateResponse: DeliveryDate,
        subscription: Subscription,
    ) = seamlessDowngradeEnabled || isDifferentFamilyHandleOrPeopleSize(subscription, deliveryDateResponse)

    private fun isDifferentFamilyHandleOrPeopleSize(
        subscription: Subscription,
        deliveryDateResponse: DeliveryDate
    ): Boolean {
        with(subscription.productType) {
            val peopleSize = specs.size
            // Example: a subscription sized for 4 people, with a delivery booked for 2 people in
            // the same family, gives peopleSizeMatches false, so the method returns true. If both
            // size and family handle match, it returns false.
            val peopleSizeMatches = peopleSize == deliveryDateResponse.boxSpecs.numberOfPeople
            val productFamilyHandleMatches = family.handle == deliveryDateResponse.productFamilyHandle
            return !peopleSizeMatches || !productFamilyHandleMatches
        }
    }

    private fun isSeamlessOneOffEnabled(id: WeekId) = isSeamlessOneOffEnabledUseCase.build(
        IsSeamlessOneOffEnabledUseCase.Params(id.subscriptionId, id.id)
    )

    /**
     * Only the first emission of the delivery-date stream is used. An empty stream becomes a
     * NoSuchElementException error, and the subscription lookup below behaves the same way.
     */
    private fun getDeliveryDate(id: WeekId): Single<DeliveryDate> = getDeliveryDateUseCase.observe(
        GetDeliveryDateUseCase.Params(id.subscriptionId, id.id)
    ).firstOrError()

    private fun getSubscription(subscriptionId: String): Single<Subscription> = getSubscriptionUseCase.build(
        GetSubscriptionUseCase.Params(subscriptionId)
    ).firstOrError()

    private fun isSeamlessDowngradeEnabled() =
        isSeamlessBoxDowngradeEnabledUseCase.build(Unit)
}

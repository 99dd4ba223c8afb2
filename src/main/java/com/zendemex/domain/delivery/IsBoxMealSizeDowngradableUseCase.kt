/*
 * Decides whether the box for a given week may move to a smaller meal size. The seamless one-off
 * check runs first, and if it says no, the answer is false without loading anything else.
 * Otherwise the global seamless-downgrade flag, the week's delivery date and the subscription are
 * loaded together. The answer is true when the flag is on or when the week's box differs from the
 * subscription's product.
 */
package com.zendemex.domain.delivery

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.seamlessboxdowngrade.api.IsSeamlessBoxDowngradeEnabledUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsBoxMealSizeDowngradableUseCase(
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase,
    private val isSeamlessBoxDowngradeEnabledUseCase: IsSeamlessBoxDowngradeEnabledUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) : UseCase<WeekId, Boolean> {

    override fun get(params: WeekId): Single<Boolean> {
        return isSeamlessOneOffEnabled(params)
            .flatMap { canDowngradeBox(params, it) }
    }

    private fun canDowngradeBox(
        weekId: WeekId,
        isSeamlessOneOffEnabled: Boolean,
    ): Single<Boolean> {
        // This short-circuit means the other three sources are only queried when one-off edits are
        // allowed for this week.
        if (!isSeamlessOneOffEnabled) return Single.just(false)

        return Single.zip(
            isSeamlessDowngradeEnabled(),
            getDeliveryDate(weekId),
            getSubscription(weekId.subscriptionId),
        ) { isSeamlessBoxDowngradeEnabled, deliveryDate, subscription ->
            isBoxDowngradable(isSeamlessBoxDowngradeEnabled, deliveryDate, subscription)
        }
    }

    /**
     * The flag wins outright. With the flag off, the result depends only on whether the week's box
     * and the subscription's product differ.
     */
    private fun isBoxDowngradable(
        isSeamlessDowngradeEnabled: Boolean,
        deliveryDate: DeliveryDate,
        subscription: Subscription,
    ) = isSeamlessDowngradeEnabled || isDifferentFamilyHandleOrPeopleSize(subscription, deliveryDate)

    private fun isDifferentFamilyHandleOrPeopleSize(
        subscription: Subscription,
        deliveryDate: DeliveryDate,
    ): Boolean {
        val productType = subscription.productType
        // The result is true if either the people count or the family differs. For example, a
        // subscription for 4 people with a 2-person delivery gives true, even when both have the
        // same family handle.
        return productType.specs.size != deliveryDate.boxSpecs.numberOfPeople ||
            productType.family.handle != deliveryDate.productFamilyHandle
    }

    private fun isSeamlessOneOffEnabled(weekId: WeekId): Single<Boolean> =
        isSeamlessOneOffEnabledUseCase.get(
            params =
            IsSeamlessOneOffEnabledUseCase.Params(
                subscriptionId = weekId.subscriptionId,
                deliveryDateId = weekId.id,
            ),
        )

    /**
     * Only the first emitted delivery date is used, and the Single fails if the stream completes
     * empty.
     */
    private fun getDeliveryDate(weekId: WeekId): Single<DeliveryDate> =
        getDeliveryDateUseCase
            .observe(
                params =
                GetDeliveryDateUseCase.Params(
                    subscriptionId = weekId.subscriptionId,
                    deliveryDateId = weekId.id,
                ),
            )
            .firstOrError()

    private fun getSubscription(subscriptionId: String): Single<Subscription> =
        getSubscriptionUseCase
            .observe(
                params = GetSubscriptionUseCase.Params(
                    subscriptionId = subscriptionId,
                ),
            )
            .firstOrError()

    /**
     * This takes no parameters, so Unit is passed.
     */
    private fun isSeamlessDowngradeEnabled(): Single<Boolean> = isSeamlessBoxDowngradeEnabledUseCase.get(Unit)
}

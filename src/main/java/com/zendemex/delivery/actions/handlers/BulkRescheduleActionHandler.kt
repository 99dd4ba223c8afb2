/*
 * Runs a bulk reschedule as one blocking sequence inside Single.fromCallable, so nothing happens
 * until subscription, and every step blocks the subscribing thread. It loads the current
 * subscription and reads the week's delivery date. It then patches the subscription with that
 * date's product and the chosen delivery option, and force-refreshes the subscription and
 * delivery-date data. The result is built from the date read before the patch. An error thrown by
 * any step ends the callable and is emitted as the Single's error.
 */
package com.zendemex.delivery.actions.handlers

import com.zendemex.delivery.actions.api.data.model.RescheduleResult
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class BulkRescheduleActionHandler(
    private val subscriptionRepository: SubscriptionRepository,
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase
) {

    /**
     * Steps run strictly in order: the patch needs the subscription and the date, and the
     * refreshes run only after the patch has completed.
     */
    fun execute(weekId: String, deliveryOptionHandle: String) = Single.fromCallable {
        val subscription: Subscription = getCurrentSubscriptionUseCase.get(Unit).blockingGet()
        val deliveryDate: DeliveryDate = getDeliveryDate(
            subscriptionId = subscription.id,
            weekId = weekId
        )
            .blockingGet()
        // Read before patching, so the result reports whether the week was paused before it was
        // rescheduled.
        val wasWeekPaused = deliveryDate.status == DeliveryDate.Status.PAUSED

        // blockingAwait rethrows a failed patch, which skips both refreshes.
        patchSubscription(
            subscription = subscription,
            deliveryDate = deliveryDate,
            selectedHandle = deliveryOptionHandle
        )
            .blockingAwait()

        // The returned subscription is discarded; the call blocks until the first emission and
        // throws if the stream ends empty.
        forceFetchSubscription(
            subscriptionId = subscription.id
        )

        forceFetchDeliveryDate(
            subscriptionId = subscription.id
        )

        // Uses the pre-patch defaultDeliveryDate, not a value from the refreshed list.
        return@fromCallable RescheduleResult(deliveryDate.defaultDeliveryDate, wasWeekPaused)
    }

    /**
     * Sends the week's product handle as the SKU with no product id, keeps the existing shipping
     * address and drops the emitted value.
     */
    private fun patchSubscription(
        subscription: Subscription,
        deliveryDate: DeliveryDate,
        selectedHandle: String
    ): Completable =
        subscriptionRepository.patchSubscription(
            subscriptionId = subscription.id,
            productSku = deliveryDate.productHandle,
            productId = null,
            deliveryTime = selectedHandle,
            shippingAddressId = subscription.shippingAddress.id
        ).ignoreElement()

    /**
     * Passes true in the params and blocks for the first emitted list; an empty stream becomes an
     * error.
     */
    private fun forceFetchDeliveryDate(subscriptionId: String): List<DeliveryDate> =
        getDeliveryDatesUseCase.observe(GetDeliveryDatesUseCase.Params(subscriptionId, true))
            .firstOrError().blockingGet()

    private fun forceFetchSubscription(subscriptionId: String): Subscription =
        subscriptionRepository.getSubscription(subscriptionId, true)
            .firstOrError().blockingGet()

    /**
     * Takes only the first emission of the repository stream; if it completes empty, the Single
     * fails.
     */
    private fun getDeliveryDate(subscriptionId: String, weekId: String): Single<DeliveryDate> =
        deliveryDateRepository.getDeliveryDate(subscriptionId, weekId).firstOrError()
}

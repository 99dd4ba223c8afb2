/*
 * Changes the box size of one week's delivery for the current subscription and returns the price
 * worked out for the new size. Within one deferred Single it loads the subscription and the week's
 * delivery date, rejects an unchanged size, prices the new size, saves that price as a one-off
 * change and then reloads the week's menu. Each step blocks before the next one starts.
 */
package com.zendemex.delivery.actions.handlers

import com.zendemex.delivery.actions.api.data.exception.OnSizeUnchangedException
import com.zendemex.delivery.actions.handlers.inner.CalculatePriceAction
import com.zendemex.delivery.actions.handlers.inner.ReloadMenuAction
import com.zendemex.delivery.actions.handlers.inner.SaveOneOffChangeAction
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase

import io.reactivex.rxjava3.core.Single

class ResizeActionHandler(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val calculateAction: CalculatePriceAction,
    private val reloadMenuAction: ReloadMenuAction,
    private val saveOneOffChangeAction: SaveOneOffChangeAction
) {

    fun execute(weekId: String, numberOfPeople: Int, numberOfMeals: Int): Single<String> {
        return Single.fromCallable {
            val subscription = getCurrentSubscriptionUseCase.get(Unit).blockingGet()
            val date = deliveryDateRepository.getDeliveryDate(subscription.id, weekId).blockingFirst()
            // A box for 2 people and 3 meals that is asked to become 2 and 3 throws here, while 2
            // and 4 goes on to pricing.
            if (date.boxSpecs.isSizeSame(numberOfPeople, numberOfMeals)) {
                throw OnSizeUnchangedException(weekId, numberOfPeople, numberOfMeals)
            }
            val priceValue =
                calculateAction.execute(date, subscription, numberOfPeople, numberOfMeals)
                    .blockingGet()
            // The option handle is null here, so only the new price is recorded for the week.
            saveOneOffChangeAction.save(
                subscription.id,
                weekId,
                priceValue,
                null
            ).blockingAwait()
            // The menu is reloaded only after the change has been saved, and a failure here fails
            // the whole Single.
            reloadMenuAction.reload(subscription.id, weekId).blockingAwait()
            priceValue
        }
    }

    private fun DeliveryDateSpecs.isSizeSame(numberOfPeople: Int, numberOfMeals: Int): Boolean =
        meals == numberOfMeals && numberOfPeople == this.numberOfPeople
}

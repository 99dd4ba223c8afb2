/*
 * Answers whether a week counts as a future week by looking up its delivery date and classifying
 * the status with IsRecipeFromFutureWeekMapper.
 */
package com.zendemex.features.legacy.features.cookingdone.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsRecipeFromFutureWeekUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : UseCase<WeekId, Boolean> {

    override fun get(params: WeekId): Single<Boolean> {
        // Without a week or subscription to look up, the recipe counts as from a future week
        if (params.id.isEmpty() || params.subscriptionId.isEmpty()) {
            return Single.just(true)
        }

        // Only the first delivery date emitted is classified. If the stream completes without
        // emitting, firstOrError makes the Single fail with NoSuchElementException.
        return getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.id
            )
        )
            .firstOrError()
            .map(IsRecipeFromFutureWeekMapper)
    }
}

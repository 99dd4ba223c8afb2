/*
 * Reports whether the given week is the subscription's first delivery week, using the first
 * subscription value emitted.
 */
package com.zendemex.domain.delivery

import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsFirstWeekDeliveryUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
) : UseCase<WeekId, Boolean> {

    override fun get(params: WeekId): Single<Boolean> =
        getSubscriptionUseCase
            .observe(
                params =
                GetSubscriptionUseCase.Params(
                    subscriptionId = params.subscriptionId,
                ),
            )
            .firstOrError()
            .map { subscription ->
                subscription.firstDeliveryWeek.isNotEmpty() &&
                    subscription.firstDeliveryWeek == params.id
            }
}

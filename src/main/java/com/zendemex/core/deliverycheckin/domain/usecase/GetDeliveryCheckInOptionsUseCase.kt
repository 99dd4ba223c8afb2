/*
 * Supplies the four check-in options in a fixed order, returning the same list instance on every
 * call.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInOptionsUseCase : UseCase<Unit, List<DeliveryCheckInOption>> {
    private val allOptionsList = listOf(
        DeliveryCheckInOption.WENT_WELL,
        DeliveryCheckInOption.PROBLEM_DELIVERY,
        DeliveryCheckInOption.PROBLEM_INGREDIENTS,
        DeliveryCheckInOption.OTHER
    )

    /**
     * fromCallable defers returning the list until subscription.
     */
    override fun get(params: Unit) = Single.fromCallable { allOptionsList }
}

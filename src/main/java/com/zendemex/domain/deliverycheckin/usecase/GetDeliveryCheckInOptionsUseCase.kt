/*
 * Supplies a fixed list of four check-in options, in declaration order, wrapped in an RxJava
 * Single.
 */
package com.zendemex.domain.deliverycheckin.usecase

import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInOption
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
     * fromCallable defers work until subscription, and every subscriber gets the same list
     * instance.
     */
    override fun get(params: Unit): Single<List<DeliveryCheckInOption>> =
        Single.fromCallable { allOptionsList }
}

/*
 * Turns the maximum delivery week count into a list of zero-based week indexes.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetHomeDeliveriesIndexesMatchingMyMenuWeeksUseCase(
    private val getMaxWeekCountOfDeliveriesUseCase: GetMaxWeekCountOfDeliveriesUseCase
) : UseCase<Unit, List<Int>> {

    /**
     * A count of 3 gives [0, 1, 2], and a count of zero or below gives an empty list.
     */
    override fun get(params: Unit): Single<List<Int>> = getMaxWeekCountOfDeliveriesUseCase.get(Unit)
        .map { weekCount -> (0 until weekCount).toList() }
}

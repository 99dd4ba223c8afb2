/*
 * Declares a completable use case that stores a week's filters info, with a default helper that
 * resets the selection.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

interface UpdateFiltersInfoUseCase : CompletableUseCase<UpdateFiltersInfoUseCase.Params> {

    data class Params(
        val weekId: WeekId,
        val info: FiltersInfo
    )

    /**
     * Reset is built on execute with a one-element selection holding only the all-meals filter, so
     * implementations need to provide only execute.
     */
    fun resetFilters(weekId: WeekId): Completable = execute(
        Params(
            weekId = weekId,
            info = FiltersInfo(
                selectedFilters = listOf(FilterContent.ALL_MEALS)
            )
        )
    )
}

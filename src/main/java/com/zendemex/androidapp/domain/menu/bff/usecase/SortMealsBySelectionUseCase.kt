/*
 * Returns a copy of the menu with its selected meals moved ahead of the rest.
 */
package com.zendemex.androidapp.domain.menu.bff.usecase

import com.zendemex.androidapp.data.bff.datasource.model.MenuRaw
import io.reactivex.rxjava3.core.Single

class SortMealsBySelectionUseCase {
    /**
     * The sort runs when build is called, not on subscribe, because Single.just takes a finished
     * value.
     */
    fun build(params: Params): Single<MenuRaw> =
        Single.just(
            with(params.menu) {
                copy(meals = meals.sortedWith(MealsSortComparator()))
            }
        )

    data class Params(val menu: MenuRaw)
}

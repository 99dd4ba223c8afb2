/*
 * Streams, per subscription week, whether meal selection has taken place.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class IsAfterMealSelectionUseCase(
    private val getMenuUseCase: GetMenuUseCase
) : ObservableUseCase<IsAfterMealSelectionUseCase.Params, Boolean> {

    /**
     * Maps every menu emission, so the flag follows menu updates; true once meals are no longer
     * preselected.
     */
    override fun observe(params: Params): Observable<Boolean> =
        getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.week))
            .map { menu ->
                menu.meals.mealsPreselected.not()
            }

    data class Params(internal val subscriptionId: String, internal val week: String)
}

/*
 * Gives a yes/no for one subscription week: true when the menu's meals are not marked preselected.
 */
package com.zendemex.domain.discount.dynamicunderstanding

import com.zendemex.domain.menu.usecase.GetMenuUseCase
import io.reactivex.rxjava3.core.Single

class IsAfterMealSelectionUseCase(
    private val getMenuUseCase: GetMenuUseCase
) {

    fun build(params: Params): Single<Boolean> {
        return getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.week))
            .firstOrError()
            .map { !it.meals.mealsPreselected }
    }

    data class Params(
        internal val subscriptionId: String,
        internal val week: String
    )
}

/*
 * Turns the coming-up-next menu for a subscription into one flat list of recipes, with course
 * recipes first and add-on recipes after them, and emits a new list each time the upstream emits.
 */
package com.zendemex.features.reactivationmymenu.domain.usecase

import com.zendemex.core.reactivationfuturemenu.domain.usecase.GetComingUpNextMenuUseCase
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetCompleteComingUpNextMenuUseCase(
    private val getComingUpNextMenuUseCase: GetComingUpNextMenuUseCase,
) : ObservableUseCase<SubscriptionBFF, List<RecipeMenu>> {

    override fun observe(params: SubscriptionBFF): Observable<List<RecipeMenu>> {
        // Errors and completion from the upstream observable pass through unchanged, and a menu
        // with no courses or add-ons gives an empty list.
        return getComingUpNextMenuUseCase.observe(params)
            .map { comingUpMenu ->
                (
                    comingUpMenu.menu.meals.courses.map { it.recipe } +
                        comingUpMenu.menu.extras.addons.map { it.recipe }
                    )
            }
    }
}

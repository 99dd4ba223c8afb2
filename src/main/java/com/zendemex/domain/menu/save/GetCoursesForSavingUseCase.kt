/*
 * Turns the week's selected meals into course indexes with quantities for saving, reading the menu
 * and the selection once each through a zip and keeping only the first pair.
 */
package com.zendemex.domain.menu.save

import com.zendemex.androidapp.domain.SelectionRepository
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.model.CourseToSave
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetCoursesForSavingUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val selectionRepository: SelectionRepository,
) {
    fun build(params: Params): Single<List<CourseToSave>> {
        val getMenu =
            getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.weekId))
        val getSelectedMenuItems =
            selectionRepository.getSelectedMeals(params.weekId, params.subscriptionId)
        return Observable.zip(
            getMenu, getSelectedMenuItems,
        ) { menu, selectedItems ->
            selectedItems.mapNotNull { selectedItem ->
                menu.meals.courses.firstOrNull { it.recipe.id == selectedItem.recipeId }
                    ?.let { CourseToSave(it.index, selectedItem.quantity) }
            }
        }.firstOrError()
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String,
    )
}

/*
 * Filters editable menu items by the selected collection filters. Matching is left to
 * CollectionsFilter, and this class only supplies the data, the selected filters and the predicate
 * that marks which items are filterable.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.food.collections.domain.CollectionsFilter
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import io.reactivex.rxjava3.core.Single

class DefaultFilterMenuByCollectionsFiltersUseCase(
    private val collectionsFilter: CollectionsFilter,
) : FilterMenuByCollectionsFiltersUseCase {

    override fun get(params: Params): Single<List<EditableMenuItem>> {
        // An item is filterable whenever the week is paused or donated, or
        // isCollectionsWithSelectedMeals is set. Otherwise it is filterable only when its recipe
        // matches a course whose selection quantity is 0. A recipe with no matching course or no
        // selection compares null to 0 and is not filterable.
        return Single.just(
            collectionsFilter.filter(
                CollectionsFilter.Params(
                    data = params.editableMenuItemList,
                    filtersContent = params.filtersInfo.selectedFilters,
                    isFilterableItem = { model ->
                        params.isWeekPausedOrDonated || params.isCollectionsWithSelectedMeals ||
                            params.courses.isRecipeSelected(model)
                    },
                ),
            ),
        )
    }

    /**
     * Finds the recipe in the meals and returns true when it is found with a quantity of 0,
     * so selected recipes are never filtered out
     */
    private fun List<Course>.isRecipeSelected(model: EditableWeekCourseInfo) =
        firstOrNull { model.recipeInfo.id == it.recipe.id }?.selection?.quantity == 0
}

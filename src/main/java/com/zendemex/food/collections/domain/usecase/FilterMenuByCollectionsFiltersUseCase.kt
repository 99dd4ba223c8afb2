/*
 * Declares the use case that filters menu items by collection filters. Params bundles the items,
 * the filter selection, the week's courses and two week-state flags.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.usecase.UseCase

interface FilterMenuByCollectionsFiltersUseCase : UseCase<FilterMenuByCollectionsFiltersUseCase.Params, List<EditableMenuItem>> {

    data class Params(
        val editableMenuItemList: List<EditableMenuItem>,
        val filtersInfo: FiltersInfo,
        val courses: List<Course>,
        val isWeekPausedOrDonated: Boolean,
        val isCollectionsWithSelectedMeals: Boolean,
    )
}

/*
 * Keeps the menu items that pass the currently selected filters. filter narrows the injected
 * filters to those whose type appears in the given filter content, then keeps each item that
 * applyFilters accepts. Only course entries are tested, and one passes when any active filter
 * contains it, given the values stored for that filter's type.
 */
package com.zendemex.food.collections.domain

import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.domain.menu.model.FilterType
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.food.collections.domain.model.filter.Filter
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo

class CollectionsFilter(private val filters: List<Filter>) {

    data class Params(
        val editableMenuItemList: List<EditableMenuItem>,
        val filtersContent: List<FilterContent>
    )

    fun filter(params: Params): List<EditableMenuItem> {
        val filterTypes = params.filtersContent.map { it.type }
        /**
         * If no selected type matches an injected filter, currentFilters is empty and every item
         * is kept.
         */
        val currentFilters = filters.filter { filterTypes.contains(it.type()) }

        return params.editableMenuItemList.filter { editableMenuItem ->
            applyFilters(editableMenuItem, currentFilters, params.filtersContent)
        }
    }

    private fun applyFilters(
        editableMenuItem: EditableMenuItem,
        filters: List<Filter>,
        params: List<FilterContent>
    ): Boolean {
        // Items that are not EditableWeekCourseInfo always pass, whatever filters are selected.
        return if (editableMenuItem is EditableWeekCourseInfo && filters.isNotEmpty()) {
            filters.any { filter ->
                filter.contains(editableMenuItem, params.filterValuesBy(filter.type()))
            }
        } else {
            true
        }
    }

    /**
     * Each filter in use was chosen because its type occurs in this list, so first finds a match;
     * with duplicate types, the first entry's values are used.
     */
    private fun List<FilterContent>.filterValuesBy(type: FilterType): List<String> =
        first { it.type == type }.filterValues
}

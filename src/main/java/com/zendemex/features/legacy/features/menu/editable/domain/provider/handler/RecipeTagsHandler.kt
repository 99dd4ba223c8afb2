/*
 * Fills in the recipe tag info of each course item so that tags belonging to the currently
 * selected collection can be highlighted. Every other item, and the order of the list, stay as
 * they are. doHandle maps over the list, and for each EditableWeekCourseInfo, getTagsToHighlight
 * finds the collection chosen through a RECIPE_ID filter in params.filtersInfo, looks it up in
 * params.menu.collections and collects the ids of its TAG filters. Only when that list is
 * non-empty is recipeTagInfoMapper called and the course copied with the new recipeTagsInfo;
 * otherwise the course is returned untouched.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.domain.menu.model.FilterType
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.RecipeCollection
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider
import com.zendemex.food.collections.domain.CollectionsRecipeFinder
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler
import com.zendemex.food.recipetags.api.domain.mapper.RecipeTagInfoMapper

class RecipeTagsHandler(
    private val recipeTagInfoMapper: RecipeTagInfoMapper
) : EditableMenuItemsHandler<EditableMenuItemsProvider.Params>() {

    /**
     * Returns true for every params; whether anything changes is decided per course inside
     * doHandle.
     */
    override fun shouldHandle(params: EditableMenuItemsProvider.Params) = true

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: EditableMenuItemsProvider.Params
    ): List<EditableMenuItem> {
        // Lazy so the finder over the whole list is built at most once, and only if some course
        // reaches the isWithinBounds check in getTagsToHighlight.
        val collectionsRecipeFinder by lazy { CollectionsRecipeFinder(editableMenuItemList) }
        return editableMenuItemList.map { menuItem ->
            if (menuItem is EditableWeekCourseInfo) {
                menuItem.updatedRecipeTagsInfo(params, collectionsRecipeFinder)
            } else {
                menuItem
            }
        }
    }

    private fun EditableWeekCourseInfo.updatedRecipeTagsInfo(
        params: EditableMenuItemsProvider.Params,
        collectionsRecipeFinder: CollectionsRecipeFinder
    ): EditableWeekCourseInfo = getTagsToHighlight(params, this, collectionsRecipeFinder)
        .takeIf { it != null }
        ?.let { tagsToHighligh ->
            val modularAddon = getModularAddon()
            val recipeTagInfo = recipeTagInfoMapper.toRecipeTagInfo(
                tags = this.recipeInfo.tags,
                modularAddons = modularAddon,
                preset = params.subscriptionPreset,
                tagsIdsToHighlight = tagsToHighligh
            )
            copy(recipeTagsInfo = recipeTagInfo)
        }
        ?: this

    private fun EditableWeekCourseInfo.getModularAddon() = addonsPairing?.addons

    /**
     * Conditions are tried in order, and an empty result from any branch becomes null through
     * takeIf. Example: a selected collection whose filters are TAG t1, RECIPE_ID r, TAG t2 yields
     * [t1, t2].
     */
    private fun getTagsToHighlight(
        params: EditableMenuItemsProvider.Params,
        course: EditableWeekCourseInfo,
        collectionsRecipeFinder: CollectionsRecipeFinder
    ): List<String>? =
        when {
            params.isCollectionsAndFilteringEnabled.not() -> emptyList()
            params.filtersInfo.getSelectedCollectionFilter() == null -> emptyList()
            collectionsRecipeFinder.isWithinBounds(course).not() -> emptyList()
            else -> params.filtersInfo.getSelectedCollectionFilter()?.let { selectedCollection ->
                params.menu.filterCollectionsBy(selectedCollection.id)?.let { filterCollection ->
                    filterCollection.listOfTagFiltersIds()
                } ?: emptyList()
            } ?: emptyList()
        }.takeIf { it.isNotEmpty() }

    private fun FiltersInfo.getSelectedCollectionFilter() =
        selectedFilters.firstOrNull { it.type == FilterType.RECIPE_ID }

    private fun Menu.filterCollectionsBy(id: String) = collections.firstOrNull { it.id == id }

    private fun RecipeCollection.listOfTagFiltersIds() =
        filters.asSequence().filter { it.type == FilterType.TAG }.map { it.id }.toList()
}

/*
 * Turns an editable week into the recipe list model for browse-by-categories cards, plus a scroll
 * target. The week's fields go through BrowseEditableWeekListMapper first. The size of the
 * resulting list then decides whether the requested scroll index is used.
 */
package com.zendemex.features.browsebycategories.ui.shared.recipecard.mapper

import com.zendemex.core.browsebycategories.widgets.shared.model.BrowseEditableWeekInfo
import com.zendemex.features.browsebycategories.ui.shared.recipecard.model.BrowseRecipeUiModel
import com.zendemex.features.browsebycategories.ui.shared.recipecard.model.ScrollPosition
import com.zendemex.usecase.Mapper

class BrowseEditableRecipeUiModelMapper(
    private val browseEditableWeekListMapper: BrowseEditableWeekListMapper
) : Mapper<BrowseEditableRecipeUiModelMapper.Params, BrowseRecipeUiModel> {

    /**
     * We do a "runtime check" of [Params.scrollToIndex]. In case it's out of bounds, we won't scroll to it
     */
    override fun apply(input: Params): BrowseRecipeUiModel {
        // Only the week fields that the list mapper needs are copied out, and the delivery date
        // contributes just its status.
        val recipeList = browseEditableWeekListMapper.apply(
            BrowseEditableWeekListMapperParams(
                selectedRecipes = input.editableWeekInfo.selectedRecipes,
                editableMenuItemList = input.editableWeekInfo.editableMenuItemList,
                deliveryDateStatus = input.editableWeekInfo.deliveryDate.status,
                country = input.editableWeekInfo.country,
                subscriptionPreset = input.editableWeekInfo.subscriptionPreset,
            )
        )

        return BrowseRecipeUiModel(
            editableRecipes = recipeList,
            scrollPosition = validateIndex(
                input.scrollToIndex,
                recipeList.size
            )
        )

    }

    /**
     * Null, or any index at or past the list size, gives KeepCurrent. With 5 items, index 4 gives
     * ScrollToIndex(4) and index 5 gives KeepCurrent.
     */
    private fun validateIndex(index: Int?, listSize: Int): ScrollPosition =
        if (index != null && (index < listSize)) ScrollPosition.ScrollToIndex(index) else ScrollPosition.KeepCurrent

    data class Params(
        val editableWeekInfo: BrowseEditableWeekInfo,
        val scrollToIndex: Int?
    )
}

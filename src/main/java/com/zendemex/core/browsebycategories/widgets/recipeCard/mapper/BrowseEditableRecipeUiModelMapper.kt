/*
 * Builds the UI model for the browse recipe list from one editable week. The week's fields go
 * through BrowseEditableWeekListMapper to make the item list. The requested scroll index is then
 * checked against that list's size to pick a scroll position.
 */
package com.zendemex.core.browsebycategories.widgets.recipeCard.mapper

import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.ScrollPosition
import com.zendemex.core.browsebycategories.widgets.shared.model.BrowseEditableWeekInfo
import com.zendemex.usecase.Mapper

class BrowseEditableRecipeUiModelMapper(
    private val browseEditableWeekListMapper: BrowseEditableWeekListMapper
) : Mapper<BrowseEditableRecipeUiModelMapper.Params, BrowseRecipeUiModel> {

    override fun apply(input: Params): BrowseRecipeUiModel {
        val editableRecipesItemUiModel = browseEditableWeekListMapper.apply(
            BrowseEditableWeekListMapperParams(
                selectedRecipes = input.editableWeekInfo.selectedRecipes,
                editableMenuItemList = input.editableWeekInfo.editableMenuItemList,
                deliveryDateStatus = input.editableWeekInfo.deliveryDate.status,
                country = input.editableWeekInfo.country,
                subscriptionPreset = input.editableWeekInfo.subscriptionPreset
            )
        )

        // The scroll index is validated only after mapping, because the list size it is compared
        // with is known only once the items exist.
        return BrowseRecipeUiModel(
            editableRecipes = editableRecipesItemUiModel,
            scrollPosition = validateIndex(input.scrollToIndex, editableRecipesItemUiModel.size)
        )
    }

    private fun validateIndex(index: Int?, listSize: Int): ScrollPosition {
        return when {
            index == null -> ScrollPosition.KeepCurrent
            // An index equal to or past the size is ignored. With 5 items, index 5 keeps the
            // current position while index 4 scrolls.
            index >= listSize -> ScrollPosition.KeepCurrent
            else -> ScrollPosition.ScrollToIndex(index = index)
        }
    }

    data class Params(
        val editableWeekInfo: BrowseEditableWeekInfo,
        val scrollToIndex: Int?
    )
}

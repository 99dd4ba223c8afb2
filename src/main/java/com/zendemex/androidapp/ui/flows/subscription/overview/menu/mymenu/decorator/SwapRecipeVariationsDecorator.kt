package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.decorator

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.base.presentation.model.UiModel

class SwapRecipeVariationsDecorator {

    /**
     * For each selected hidden recipe (only the first per visible variation), puts it at the list position of the first visible recipe
     * sharing its variations group, and moves that visible recipe into the hidden list. Hidden
     * recipes with no visible variation are left alone.
     */
    fun apply(uiModelList: MutableList<UiModel>, hiddenModelList: MutableList<MenuRecipeUiModel>) {
        // The filter, associateWith and mapNotNull build new collections first, so the later add
        // and remove do not disturb the iteration.
        hiddenModelList
            .filter { recipe -> recipe.isSelected }
            .associateWith { recipe -> findFirstRecipeVariationAndPosition(uiModelList, recipe) }
            .mapNotNull { (random, recipeVariation) ->
                if (recipeVariation == null) null else random to recipeVariation
            }
            .distinctBy { (_, alternate) -> alternate.first }
            .forEach { (current, alternate) ->
                val (alternatePosition, selectedVariation) = alternate

                uiModelList[alternatePosition] = current
                hiddenModelList.add(selectedVariation)
                hiddenModelList.remove(current)
            }
    }

    private fun findFirstRecipeVariationAndPosition(
        list: List<UiModel>,
        recipeItem: MenuRecipeUiModel,
    ): Pair<Int, MenuRecipeUiModel>? {
        // A null group id never matches, so recipes without a variations group are never swapped.
        val firstVariationIndex = list.indexOfFirst { menuUiModel ->
            getVariationsGroupId(menuUiModel) != null &&
                getVariationsGroupId(menuUiModel) == getVariationsGroupId(recipeItem)
        }

        if (firstVariationIndex < 0) return null

        val recipeUiModel = list[firstVariationIndex]

        // The indexed element always matches here, since a non-null group id requires a
        // MenuRecipeUiModel.
        return if (recipeUiModel is MenuRecipeUiModel) {
            firstVariationIndex to recipeUiModel
        } else null
    }

    private fun getVariationsGroupId(model: UiModel) =
        (model as? MenuRecipeUiModel)?.recipeModularityUiModel?.variationsGroupId
}

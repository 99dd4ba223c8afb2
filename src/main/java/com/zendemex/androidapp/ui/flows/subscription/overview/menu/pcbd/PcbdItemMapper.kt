/*
 * Turns one PcbdItem into a PcbdRecipeUiModel by handing each part of its recipe to a dedicated
 * mapper: basics, info with the subscription preset, add-on modularity, and a footer. The footer
 * is built only for recipes that are in the box; any other recipe gets the empty selected footer.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.QuantityAndModularityFooterMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddOnsModularityMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardBasicsMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardInfoMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd.model.PcbdItem
import com.zendemex.domain.menu.model.RecipeItem

class PcbdItemMapper(
    private val recipeCardBasicsMapper: RecipeCardBasicsMapper,
    private val recipeCardInfoMapper: RecipeCardInfoMapper,
    private val quantityAndModularityFooterMapper: QuantityAndModularityFooterMapper,
    private val addOnsModularityMapper: AddOnsModularityMapper
) {
    /**
     * The preset only affects the info part; quantity only reaches the footer.
     */
    fun apply(item: PcbdItem, preset: String, quantity: Int): PcbdRecipeUiModel {
        val recipeItem = item.recipeItem
        return with(recipeItem) {
            PcbdRecipeUiModel(
                id = id,
                basics = recipeCardBasicsMapper.apply(RecipeCardBasicsMapper.toModel(this)),
                info = recipeCardInfoMapper.apply(recipeInfo, preset),
                footer = getEditableRecipeFooterUiModelSelected(this, quantity),
                addOns = addOnsModularityMapper.toModel(addonModularityData)
            )
        }
    }

    /**
     * For a recipe in the box that has addonMetadata and a caller quantity of 2, the footer gets
     * isAddon true, pcbdQuantity 2, and the recipe's own quantity as its modularityValue.
     */
    private fun getEditableRecipeFooterUiModelSelected(recipeItem: RecipeItem, quantity: Int) =
        if (recipeItem.isInTheBox) {
            quantityAndModularityFooterMapper.toPcbdEditableRecipeFooterUiModelSelected(
                isAddon = recipeItem.addonMetadata != null,
                modularityValue = recipeItem.quantity,
                pcbdQuantity = quantity,
                recipeName = recipeItem.recipeInfo.name
            )
        } else {
            // Recipes not in the box share this single empty footer constant.
            EditableRecipeFooterUiModel.Selected.EMPTY
        }
}

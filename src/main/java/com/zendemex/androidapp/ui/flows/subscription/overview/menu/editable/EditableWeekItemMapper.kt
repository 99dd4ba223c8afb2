/*
 * Turns one EditableRecipeItem into an EditableWeekRecipeUiModel by running it through the
 * injected card mappers and choosing one of two footer mappers; it keeps no state, so each call
 * depends only on its inputs.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.AddRecipeFooterMapperWIP
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.SelectedRecipeFooterMapperWIP
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.domain.EditableWeekRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardBasicsMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardInfoMapper

class EditableWeekItemMapper(
    private val recipeCardBasicsMapper: RecipeCardBasicsMapper,
    private val recipeCardInfoMapper: RecipeCardInfoMapper,
    private val selectedRecipeFooterMapperWIP: SelectedRecipeFooterMapperWIP,
    private val addRecipeFooterMapperWIP: AddRecipeFooterMapperWIP
) {
    /**
     * The preset reaches only the card info mapper.
     */
    fun apply(item: EditableRecipeItem, preset: String): EditableWeekRecipeUiModel {
        val recipeCard = recipeCardBasicsMapper.apply(RecipeCardBasicsMapper.toModel(item))
        val recipeCardInfo = recipeCardInfoMapper.apply(item.recipeInfo, preset)
        // This is the same test as isSelected: a quantity of 1 or more gets the selected footer,
        // and 0 gets the add footer.
        val footer = if (item.quantity > 0) {
            selectedRecipeFooterMapperWIP.apply(item)
        } else {
            addRecipeFooterMapperWIP.apply(item)
        }
        return EditableWeekRecipeUiModel(item.id, recipeCard, recipeCardInfo, footer)
    }
}

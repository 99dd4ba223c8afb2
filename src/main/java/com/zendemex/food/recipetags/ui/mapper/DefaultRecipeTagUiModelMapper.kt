/*
 * Maps domain RecipeTagInfo values one-to-one onto RecipeTagUiModel variants, keeping the list
 * order. The when expression covers all four subtypes. Promoted and Icon keep only an icon and the
 * name, used for accessibility. Highlighted reuses the foreground color for both text and icon.
 * Regular derives a spoken-friendly accessibility label from its name.
 */
package com.zendemex.food.recipetags.ui.mapper

import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo
import com.zendemex.food.recipetags.api.ui.mapper.RecipeTagUiModelMapper
import com.zendemex.food.recipetags.api.ui.model.RecipeTagUiModel
import com.zendemex.food.recipetags.ui.util.getIconId

internal class DefaultRecipeTagUiModelMapper : RecipeTagUiModelMapper {

    override fun toRecipeTagUiModels(
        tags: List<RecipeTagInfo>
    ): List<RecipeTagUiModel> = tags.map { tag ->
        when (tag) {
            is RecipeTagInfo.Promoted -> tag.toUiModel()
            is RecipeTagInfo.Highlighted -> tag.toUiModel()
            is RecipeTagInfo.Icon -> tag.toUiModel()
            is RecipeTagInfo.Regular -> tag.toUiModel()
        }
    }

    private fun RecipeTagInfo.Promoted.toUiModel() =
        RecipeTagUiModel.Promoted(
            iconId = icon.getIconId(),
            accessibility = name
        )

    private fun RecipeTagInfo.Highlighted.toUiModel() =
        RecipeTagUiModel.Highlighted(
            accessibility = name,
            iconId = icon?.getIconId(),
            textColor = style.foregroundColor,
            backgroundColor = style.backgroundColor,
            iconColor = style.foregroundColor,
            text = name
        )

    private fun RecipeTagInfo.Icon.toUiModel() =
        RecipeTagUiModel.Icon(
            iconId = icon.getIconId(),
            accessibility = name
        )

    private fun RecipeTagInfo.Regular.toUiModel() =
        RecipeTagUiModel.Regular(
            text = name,
            accessibility = name.replace("\u2022", " ").trim().replace("\\s{2,}".toRegex(), ", ")
        )

    companion object
}

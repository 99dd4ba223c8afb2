/*
 * Builds the basic card content (title, subtitle, image, accessibility text and label) from a
 * recipe item. Callers first turn an EditableRecipeItem or a RecipeItem into an InputModel with
 * the companion's toModel overloads, then pass it to apply. The selection flag drives both the
 * label mapping and an "in box" prefix on the accessibility text.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditableRecipeItem
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.domain.menu.model.RecipeInfo
import com.zendemex.domain.menu.model.RecipeItem
import com.zendemex.i18n.StringProvider

class RecipeCardBasicsMapper(
    private val stringProvider: StringProvider,
    private val recipeLabelMapper: RecipeLabelMapper
) {

    data class InputModel(
        val recipeInfo: RecipeInfo,
        val isSelected: Boolean,
        val quantity: Int,
        val isSoldOut: Boolean
    )

    companion object {
        fun toModel(item: EditableRecipeItem): InputModel =
            InputModel(item.recipeInfo, item.isSelected, item.quantity, item.isSoldOut)

        /**
         * A menu RecipeItem has no isSelected flag, so isInTheBox fills that slot.
         */
        fun toModel(item: RecipeItem): InputModel =
            InputModel(item.recipeInfo, item.isInTheBox, item.quantity, item.isSoldOut)
    }

    fun apply(model: InputModel): RecipeCardUiModel {
        return RecipeCardUiModel(
            title = model.recipeInfo.name,
            subtitle = model.recipeInfo.headline,
            imageUrl = UrlPresentation.fromValue(model.recipeInfo.image),
            baseCardAccessibility = mapAccessibility(
                model.recipeInfo.name,
                model.recipeInfo.headline,
                model.isSelected,
                model.quantity
            ),
            label = recipeLabelMapper.toModelForMenu(
                model.recipeInfo.label,
                model.isSoldOut,
                model.isSelected
            )
        )
    }

    /**
     * Builds the text in three steps: the recipe description, then an optional in-box prefix, then
     * an optional quantity suffix.
     */
    private fun mapAccessibility(name: String, headline: String, isSelected: Boolean, quantity: Int): String {
        // Name and headline are joined with a single space and passed as the argument of the
        // content_recipe string.
        var accessibility = stringProvider.getString("content_recipe", String.format("%s %s", name, headline))
        accessibility = when (isSelected) {
            // The in-box text and a comma go in front, so the selection state is read first.
            true -> stringProvider.getString("in_box") + ", " + accessibility
            false -> accessibility
        }
        // Only a positive quantity adds the suffix. For example, selected with quantity 2 gives
        // "<in_box>, <content_recipe> <selected text for 2>", while quantity 0 adds nothing.
        accessibility += if (quantity > 0) {
            " " + stringProvider.getString("my-deliveries-experiments.multiple-up.selected", quantity)
        } else {
            ""
        }
        return accessibility
    }
}

/*
 * Builds the name, tagline, image, labels and spoken description of a recipe card from an
 * InputModel. toModel fills that InputModel from a RecipeItem, using isInTheBox as the chosen
 * flag. Name and headline are copied unchanged, and the image string goes through UrlPresentation.
 * Labels come from RecipeLabelMapper, which also receives the sold-out and chosen flags.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.androidapp.domain.subscription.model.RecipeInfo
import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper
import com.zendemex.base.presentation.model.UrlPresentation

class RecipeCardBasicsMapper(
    private val stringProvider: StringProvider,
    private val recipeLabelMapper: RecipeLabelMapper
) {

    fun apply(model: InputModel) = RecipeCardUiModel(
        recipeName = model.recipeInfo.name,
        recipeTagline = model.recipeInfo.headline,
        imageUrl = UrlPresentation.fromValue(model.recipeInfo.image),
        accessibilityContent = mapAccessibility(
            recipeName = model.recipeInfo.name,
            recipeHeadline = model.recipeInfo.headline,
            isChosen = model.isChosen,
            quantity = model.quantity
        ),
        recipeLabels = recipeLabelMapper.toModelsForMenu(
            recipeLabel = model.recipeInfo.label,
            isSoldOut = model.isSoldOut,
            isChosen = model.isChosen
        )
    )

    private fun mapAccessibility(
        recipeName: String,
        recipeHeadline: String,
        isChosen: Boolean,
        quantity: Int
    ): String {
        // The description is built in three steps: the localized recipe string made from name and
        // headline, then an in-box prefix joined by a comma, then a selected-count suffix. For
        // example, a chosen recipe with quantity 2 reads "<in_box>, <content_recipe> <selected
        // 2>".
        var itemsState = stringProvider.getString(
            "content_recipe",
            "$recipeName $recipeHeadline"
        )
        itemsState = when {
            isChosen -> "${stringProvider.getString("in_box")}, $itemsState"
            else -> itemsState
        }
        // A zero or negative quantity adds no count suffix, so the description stays as it was.
        if (quantity > 0) {
            itemsState += ' ' + stringProvider.getString("my-deliveries-experiments.multiple-up.selected", quantity)
        }
        return itemsState
    }

    data class InputModel(
        val recipeInfo: RecipeInfo,
        val isChosen: Boolean,
        val quantity: Int,
        val isSoldOut: Boolean
    )

    companion object {
        /**
         * The argument order matches the InputModel constructor: recipe info, isInTheBox as
         * isChosen, quantity, isSoldOut.
         */
        fun toModel(item: RecipeItem) = InputModel(item.recipeInfo, item.isInTheBox, item.quantity, item.isSoldOut)
    }
}

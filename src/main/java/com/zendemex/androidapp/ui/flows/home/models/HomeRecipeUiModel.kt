/*
 * Items for a home recipe row. Each Recipe holds a recipe's ids, image and thumbnail model.
 * ShowMore holds a week and subscription id plus its title and a disabled flag.
 */
package com.zendemex.androidapp.ui.flows.home.models

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.component.HXDRecipeThumbnail

sealed class HomeRecipeUiModel : UiModel {
    data class Recipe(
        val recipeId: String,
        val imageUrl: String,
        val hxdThumbnailModel: HXDRecipeThumbnail.UiModel,
        val subscriptionId: String
    ) : HomeRecipeUiModel()

    data class ShowMore(
        val weekId: String,
        val subscriptionId: String,
        val showMoreTitle: String,
        val isDisabled: Boolean
    ) : HomeRecipeUiModel()
}

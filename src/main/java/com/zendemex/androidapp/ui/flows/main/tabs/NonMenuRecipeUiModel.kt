/*
 * Card model for a recipe shown outside a menu, adding rating, favorite and share flags and a
 * footer text to the shared fields.
 */
package com.zendemex.androidapp.ui.flows.main.tabs

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeFavoriteUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel

class NonMenuRecipeUiModel : BaseRecipeUiModel(), RecipeRatingUiModelContainer,
    RecipeFavoriteUiModelContainer {

    override var showFavorite = false
    override var showRating = false
    var showShare = false
    override var recipeRatingModel = RecipeRatingUiModel.EMPTY
    override var recipeFavoriteUiModel = RecipeFavoriteUiModel()

    /**
     * Shown as the card's footer text.
     */
    var caloriesAndPreparationTime = ""

}

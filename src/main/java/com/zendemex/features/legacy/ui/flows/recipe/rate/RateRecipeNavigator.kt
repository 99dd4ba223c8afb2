/*
 * Opens the rating dialog for a RateDialogRoute by copying the route's flat fields into
 * RateRecipeScreenData, grouping rating, comment and the comment flags into one
 * RecipeRatingUiModel. The route's onResult callback is passed unchanged to the dialog's show,
 * which calls it once a result with both a recipe id and a rating comes back.
 */
package com.zendemex.features.legacy.ui.flows.recipe.rate

import androidx.fragment.app.FragmentManager
import com.zendemex.base.navigation.route.RateDialogRoute
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.navigation.navigator.FragmentRouteNavigator

class RateRecipeNavigator : FragmentRouteNavigator<RateDialogRoute> {

    override fun navigate(route: RateDialogRoute, fragmentManager: FragmentManager) {
        val data = route.data.run {
            RateRecipeScreenData(
                recipeId = recipeId,
                recipeTitle = recipeTitle,
                recipeRating = RecipeRatingUiModel(
                    rating = recipeRating,
                    showComment = showComment,
                    isCommented = isCommented,
                    comment = recipeComment
                ),
                recipeAuthor = recipeAuthor,
                openKeyboard = openKeyboard,
                originName = originName,
                menuId = menuId,
                subscriptionId = subscriptionId,
                weekId = weekId
            )
        }

        RateRecipeDialogFragment.show(fragmentManager, data, route.onResult)
    }
}

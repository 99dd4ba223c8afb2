/*
 * Opens the recipe rating dialog for a RateDialogRoute. It copies the route's flat data fields
 * into a RateRecipeScreenData, groups the rating, comment flags and comment text into one
 * RecipeRatingUiModel, and passes the route's onResult callback straight to the dialog.
 */
package com.zendemex.features.food.recipefeedback.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.food.recipefeedback.RateRecipeScreenData
import com.zendemex.features.food.recipefeedback.ui.view.RateRecipeDialogFragment
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.RateDialogRoute

class RateRecipeNavigator : FragmentRouteNavigator<RateDialogRoute> {
    override fun navigate(route: RateDialogRoute, fragmentManager: FragmentManager) {
        RateRecipeDialogFragment.show(
            fragmentManager = fragmentManager,
            data = RateRecipeScreenData(
                recipeId = route.data.recipeId,
                recipeTitle = route.data.recipeTitle,
                recipeRating = RecipeRatingUiModel(
                    rating = route.data.recipeRating,
                    showComment = route.data.showComment,
                    isCommented = route.data.isCommented,
                    comment = route.data.recipeComment
                ),
                recipeAuthor = route.data.recipeAuthor,
                openKeyboard = route.data.openKeyboard,
                originName = route.data.originName,
                menuId = route.data.menuId,
                subscriptionId = route.data.subscriptionId,
                weekId = route.data.weekId
            ),
            onResult = route.onResult
        )
    }
}

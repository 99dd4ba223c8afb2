/*
 * Shows the recipe review bottom sheet for a route and, when the route carries a rating callback,
 * passes the rating result back to it. navigate shows the dialog first, then registers a fragment
 * result listener under "request_key". The dialog side must publish its result under that same
 * key, with a RecipeRatingUiModel stored as "BUNDLE_RECIPE_RATING_MODEL".
 */
package com.zendemex.features.legacy.features.recipereview.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zendemex.features.legacy.features.recipereview.RecipeReviewBottomSheetDialogFragment
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.RecipeReviewBottomSheetDialogRoute

internal class RecipeReviewBottomSheetDialogRouteNavigator :
    FragmentRouteNavigator<RecipeReviewBottomSheetDialogRoute> {

    override fun navigate(route: RecipeReviewBottomSheetDialogRoute, fragmentManager: FragmentManager) {
        RecipeReviewBottomSheetDialogFragment.show(
            fragmentManager = fragmentManager,
            recipeId = route.recipeId,
            recipeRatingOriginName = route.recipeRatingOriginName,
            weekId = route.weekId,
            menuId = route.menuId,
            showShare = route.showShare
        )

        // A null callback skips registering the listener, so any result the dialog sends is not
        // handled here.
        route.onRatingUpdated?.let { setFragmentResult(fragmentManager, it) }
    }

    private fun setFragmentResult(
        fragmentManager: FragmentManager,
        onRatingUpdated: (Int, Boolean, Boolean, String) -> Unit
    ) {
        // The listener's lifecycle owner is whichever fragment is last in the list at this moment.
        // With no fragments, nothing is registered and the callback never fires.
        val lastFragment: Fragment? = fragmentManager.fragments.lastOrNull()
        if (lastFragment != null) {
            fragmentManager.setFragmentResultListener(
                "request_key",
                lastFragment
            ) { requestKey: String, result: Bundle ->
                when (requestKey) {
                    "request_key" -> {
                        (result.getParcelable<Parcelable>("BUNDLE_RECIPE_RATING_MODEL") as? RecipeRatingUiModel)?.let { recipeRatingUiModel ->
                            onRatingUpdated(
                                recipeRatingUiModel.rating,
                                recipeRatingUiModel.showComment,
                                recipeRatingUiModel.isCommented,
                                recipeRatingUiModel.comment
                            )
                        }
                    }
                }
            }
        }
    }
}

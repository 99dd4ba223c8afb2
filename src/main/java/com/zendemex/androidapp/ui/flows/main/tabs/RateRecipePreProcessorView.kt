/*
 * Implements the rate-recipe view contract on top of a FragmentActivity. A presenter calls it to
 * open the rating dialog, to show an error as a long toast, or to switch the shared progress
 * indicator on or off through ProgressLoad.
 */
package com.zendemex.androidapp.ui.flows.main.tabs

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeDialogFragment
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin
import com.zendemex.legacy.presentation.ProgressLoad

class RateRecipePreProcessorView(
    private val activity: FragmentActivity,
    private val progressLoad: ProgressLoad
) : RateRecipePreProcessorContract.View {

    override fun showRecipeRateScreen(
        recipeId: String,
        recipeTitle: String,
        recipeRating: RecipeRatingUiModel,
        recipeAuthor: String,
        recipeCanNotBeRated: Boolean,
        origin: RecipeRatingOrigin,
        parentDeliveryId: String?
    ) {
        // Arguments are passed by position, so their order must match the RateRecipeScreenData
        // constructor.
        val data = RateRecipeScreenData(
                recipeId,
                recipeTitle,
                recipeRating,
                recipeAuthor,
                recipeCanNotBeRated,
                origin,
                parentDeliveryId
        )
        // The dialog is shown with a null tag, so it cannot later be looked up by tag.
        RateRecipeDialogFragment.newInstance(data).show(activity.supportFragmentManager, null)
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun showProgress(visible: Boolean) {
        progressLoad.showProgress(visible)
    }
}

/*
 * Screen side of the favourite contract: updated recipes go to the supplied RecipeUpdateCallback,
 * and error messages appear as short toasts in the given activity.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.zendemex.cookbookrecipes.search.ui.RecipeUpdateCallback
import com.zendemex.food.recipe.api.domain.model.Recipe

class RecipeFavoriteView(
    private val activity: FragmentActivity,
    private val updateRecipeCallback: RecipeUpdateCallback
) : RecipeFavoriteContract.View {

    override fun updateRecipe(recipe: Recipe) {
        updateRecipeCallback.updateRecipe(recipe)
    }

    override fun showRecipeError(errorMessage: String) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
    }
}

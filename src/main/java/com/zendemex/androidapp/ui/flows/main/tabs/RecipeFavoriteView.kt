/*
 * Implements the favorite view contract: recipe updates are passed on to a RecipeUpdateCallback,
 * and errors are shown as short toasts.
 */
package com.zendemex.androidapp.ui.flows.main.tabs

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.zendemex.domain.recipe.repository.model.Recipe

class RecipeFavoriteView(private val activity: FragmentActivity, private val updateRecipeCallback: RecipeUpdateCallback) : RecipeFavoriteContract.View {

    override fun updateRecipe(recipe: Recipe) {
        updateRecipeCallback.updateRecipe(recipe)
    }

    override fun showRecipeError(errorMessage: String) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
    }
}

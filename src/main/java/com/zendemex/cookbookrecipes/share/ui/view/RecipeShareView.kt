/*
 * Builds and launches a plain-text share for a recipe. shareRecipe starts the chooser that
 * getShareRecipeIntent makes. The chooser wraps a SEND intent whose subject is the recipe name and
 * whose text is the name, a newline and, when present, the website URL.
 */
package com.zendemex.cookbookrecipes.share.ui.view

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.zendemex.cookbookrecipes.share.ui.RecipeShareContract
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.localisation.StringProvider

class RecipeShareView(
    private val activity: FragmentActivity
) : RecipeShareContract.View {
    override fun shareRecipe(recipe: Recipe) =
        activity.startActivity(getShareRecipeIntent(recipe))

    companion object {
        fun getShareRecipeIntent(recipe: Recipe): Intent = Intent.createChooser(
            buildShareRecipeIntent(recipe),
            StringProvider.Default.getString("share")
        )

        // Accepts null, in which case the subject and the text both stay empty. For a recipe named
        // Soup with no URL, the text is "Soup" followed by a newline.
        private fun buildShareRecipeIntent(recipe: Recipe?): Intent {
            var subject = ""
            val shareMessage = StringBuilder().apply {
                if (recipe != null) {
                    subject = recipe.name
                    append(subject)
                    append("\n")
                    if (recipe.websiteUrl.isNotEmpty()) {
                        append(recipe.websiteUrl)
                    }
                }
            }.toString()
            return Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, shareMessage)
            }
        }
    }
}

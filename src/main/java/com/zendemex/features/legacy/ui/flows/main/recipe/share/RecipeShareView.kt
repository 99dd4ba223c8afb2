/*
 * Shares a recipe as plain text through the system chooser. The subject is the recipe name. The
 * body is the name and a newline, followed by the recipe's website URL when it has one. The
 * chooser title is the localised "share" string.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.share

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.localisation.StringProvider

class RecipeShareView(private val activity: FragmentActivity) : RecipeShareContract.View {

    override fun shareRecipe(recipe: Recipe) {
        activity.startActivity(getShareRecipeIntent(recipe))
    }

    companion object {
        fun getShareRecipeIntent(recipe: Recipe): Intent {
            return Intent.createChooser(
                buildShareRecipeIntent(recipe),
                StringProvider.Default.getString("share")
            )
        }

        private fun buildShareRecipeIntent(recipe: Recipe?): Intent {
            val recipeName: String?
            val builder = StringBuilder()
            // A null recipe gives an empty subject and empty text, but the public entry point only
            // passes a non-null recipe.
            if (recipe != null) {
                recipeName = recipe.name
                builder.append(recipeName).append("\n")
                // For example, a recipe named Soup with an empty URL gives the text "Soup\n", and
                // the trailing newline is kept.
                if (recipe.websiteUrl.isNotEmpty()) {
                    builder.append(recipe.websiteUrl)
                }
            } else {
                recipeName = ""
            }
            val shareText = builder.toString()
            return Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, recipeName)
                putExtra(Intent.EXTRA_TEXT, shareText)
            }
        }
    }

}

/*
 * Shares a Recipe as plain text by wrapping an ACTION_SEND intent in a system chooser titled with
 * the "share" string, then starting it from the given activity. The companion lets other code
 * build the same chooser intent without a view instance.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.share

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.i18n.StringProvider

class RecipeShareView(private val activity: FragmentActivity) : RecipeShareContract.View {

    override fun shareRecipe(recipe: Recipe) {
        activity.startActivity(getShareRecipeIntent(recipe))
    }

    companion object {
        fun getShareRecipeIntent(recipe: Recipe): Intent {
            return Intent.createChooser(buildShareRecipeIntent(recipe), StringProvider.Default.getString("share"))
        }

        /**
         * The text is the name, a newline, then the website URL when it is non-empty, and the
         * subject is the name. For example, the name "Soup" with an empty URL gives the text
         * "Soup\n". A null recipe gives an empty subject and empty text.
         */
        private fun buildShareRecipeIntent(recipe: Recipe?): Intent {
            val message = StringBuilder()
            val subject = if (recipe != null) {
                val recipeName = recipe.name
                message.append(recipeName)
                message.append("\n")
                if (recipe.websiteUrl.isNotEmpty()) {
                    message.append(recipe.websiteUrl)
                }
                recipeName
            } else {
                ""
            }

            return Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, message.toString())
            }
        }
    }
}

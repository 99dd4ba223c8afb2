/*
 * Wraps the NonMenuRecipeCard composable in a classic Android view so that view-based lists can
 * host it. The card's model, test tags and click listeners are held in Compose state. Calling
 * bind() or assigning a listener therefore recomposes Content() with the new values, and the view
 * can be reused. The context is themed through a ContextThemeWrapper before MdcTheme reads it.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.view

import android.content.Context
import android.view.ContextThemeWrapper
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.features.legacy.R
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags

class NonMenuRecipeCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(ContextThemeWrapper(context, R.style.Theme_ZendeMex_Card), attrs, defStyle) {

    /**
     * Starts as EMPTY so Content() can render before bind() is first called.
     */
    private var model: NonMenuRecipeUiModel by mutableStateOf(NonMenuRecipeUiModel.EMPTY)
    private var testTag: RecipeCardTestTags by mutableStateOf(RecipeCardTestTags())

    var onRecipeClickListener: (() -> Unit)? by mutableStateOf(null)
    /**
     * Unlike the other two listeners, this one is non-null and defaults to a no-op.
     */
    var onFavouriteClickListener: () -> Unit by mutableStateOf({})
    var onShareClickListener: (() -> Unit)? by mutableStateOf(null)

    init {
        // Defaults to full width and content height, so the card fills its row even when the
        // parent supplies no layout params.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @Composable
    override fun Content() {
        MdcTheme {
            NonMenuRecipeCard(
                model = model,
                onRecipeClickListener = onRecipeClickListener,
                onFavouriteClickListener = onFavouriteClickListener,
                onShareClickListener = onShareClickListener,
                testTag = testTag
            )
        }
    }

    fun bind(model: NonMenuRecipeUiModel, position: Int) {
        this.model = model
        // The tags are derived from the position, so a recycled card reports tags for the row it
        // now shows.
        testTag = RecipeCardTestTags(position)
    }
}

/*
 * Hosts a Compose recipe card inside a classic View, so view-based layouts and lists can show it.
 * The card model, the test tags and the three click callbacks are all held in Compose state, and
 * Content reads them, so setting any of them after the view is on screen recomposes the card with
 * the new values. Callers set the listeners directly and use bind to supply the model and the list
 * position.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.view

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
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItRecipeUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags

class CookItRecipeCardView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(ContextThemeWrapper(context, R.style.Theme_ZendeMex_Card), attrs, defStyle) {

    /**
     * Starts as EMPTY, so the card can compose before the first bind.
     */
    private var model: CookItRecipeUiModel by mutableStateOf(CookItRecipeUiModel.EMPTY)
    private var recipeTags: RecipeCardTestTags by mutableStateOf(RecipeCardTestTags())

    /**
     * These are state as well, so assigning a listener after the card has composed passes the new
     * handler through on the next recomposition.
     */
    var onRecipeClickListener: (() -> Unit)? by mutableStateOf(null)
    var onCookClickListener: (() -> Unit)? by mutableStateOf(null)
    var onNutritionClickListener: (() -> Unit)? by mutableStateOf(null)

    init {
        // By default the card fills its parent's width and its height wraps the composed content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @Composable
    override fun Content() {
        MdcTheme {
            CookItRecipeCard(
                model = model,
                onRecipeClickListener = onRecipeClickListener,
                onCookClickListener = onCookClickListener,
                onNutritionClickListener = onNutritionClickListener,
                testTag = recipeTags
            )
        }
    }

    /**
     * The position only feeds the test tags: for example, bind(model, 3) produces
     * RecipeCardTestTags(3).
     */
    fun bind(model: CookItRecipeUiModel, position: Int) {
        this.model = model
        // Sets tag for UI testing on recipe card.
        recipeTags = RecipeCardTestTags(position)
    }
}

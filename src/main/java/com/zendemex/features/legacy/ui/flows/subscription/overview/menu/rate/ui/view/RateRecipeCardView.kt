/*
 * Wraps RateRecipeCard in a classic Android View so that layouts and adapters can use it. The
 * model, the test tags and the listeners are all held in Compose state, so changing any of them on
 * a shown view recomposes the card without rebuilding the view. Callers assign the listener
 * properties and call bind for each item.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.ui.view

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
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateRecipeUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags

/**
 * The context is wrapped in Theme_ZendeMex_Card before it reaches the superclass, so the MdcTheme
 * in Content builds its Material theme from that style rather than from the host's theme.
 */
class RateRecipeCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(ContextThemeWrapper(context, R.style.Theme_ZendeMex_Card), attrs, defStyleAttr) {

    /**
     * Starts as EMPTY so Content has something to draw before the first bind.
     */
    private var model by mutableStateOf(RateRecipeUiModel.EMPTY)
    private var testTag by mutableStateOf(RecipeCardTestTags())

    /**
     * Listeners are state too, so assigning one after the card is on screen recomposes it and
     * passes the new lambda down. A null listener leaves that action unhandled.
     */
    var onRecipeClickListener by mutableStateOf<(() -> Unit)?>(null)
    var onFavouriteClickListener by mutableStateOf<(() -> Unit)?>(null)
    var onCommentClickListener by mutableStateOf<(() -> Unit)?>(null)
    var onRatingStarsClickListener by mutableStateOf<((value: Int) -> Unit)?>(null)

    /**
     * Defaults to full width and content height, which apply when the view is added without layout
     * params of its own.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @Composable
    override fun Content() {
        MdcTheme {
            RateRecipeCard(
                model = model,
                onRecipeClickListener = onRecipeClickListener,
                onFavouriteClickListener = onFavouriteClickListener,
                onCommentClickListener = onCommentClickListener,
                onRatingStarsClickListener = onRatingStarsClickListener,
                testTag = testTag
            )
        }
    }

    /**
     * The index makes each card's test tags distinct, so the card bound with index 3 gets
     * RecipeCardTestTags(3). Both assignments are state writes, so the next recomposition draws
     * the new model with its matching tags.
     */
    fun bind(model: RateRecipeUiModel, index: Int) {
        this.model = model
        this.testTag = RecipeCardTestTags(index)
    }
}

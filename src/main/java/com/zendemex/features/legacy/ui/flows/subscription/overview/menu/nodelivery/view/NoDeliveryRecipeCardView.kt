/*
 * Hosts NoDeliveryRecipeCard inside a classic View, so it can be used wherever a View is expected.
 * The context is wrapped with the card theme before the compose view is created, and the content
 * is drawn inside MdcTheme. The model, test tags and click listener are all Compose state, so
 * setting them through bind or the property recomposes Content. Until bind is called, the card
 * renders NoDeliveryRecipeUiModel.EMPTY.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.view

import android.content.Context
import android.view.ContextThemeWrapper
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryRecipeUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags

/**
 * Compose-backed view that renders a no delivery recipe card.
 */
internal class NoDeliveryRecipeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(ContextThemeWrapper(context, R.style.Theme_ZendeMex_Card), attrs, defStyle) {

    private var model: NoDeliveryRecipeUiModel by mutableStateOf(NoDeliveryRecipeUiModel.EMPTY)
    private var recipeTags: RecipeCardTestTags by mutableStateOf(RecipeCardTestTags())
    var onRecipeClickListener: (() -> Unit)? by mutableStateOf(null)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    @Composable
    override fun Content() {
        MdcTheme {
            NoDeliveryRecipeCard(
                model = model,
                tags = recipeTags,
                onRecipeClickListener = onRecipeClickListener
            )
        }
    }

    /**
     * Both assignments write Compose state and trigger a recomposition. The position is passed to
     * RecipeCardTestTags, so for example bind(model, 2) uses RecipeCardTestTags(2).
     */
    fun bind(model: NoDeliveryRecipeUiModel, position: Int) {
        this.model = model
        this.recipeTags = RecipeCardTestTags(position)
    }
}

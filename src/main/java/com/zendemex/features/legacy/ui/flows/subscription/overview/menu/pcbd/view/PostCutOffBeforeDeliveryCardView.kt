/*
 * Hosts a Compose recipe card inside a classic Android view, so it can be used where plain views
 * are expected, such as a RecyclerView. The model, the test tags and the click callback are all
 * Compose state, so calling bind or assigning the listener makes Content recompose with the new
 * values.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.view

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
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PcbdRecipeUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags

class PostCutOffBeforeDeliveryCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(ContextThemeWrapper(context, R.style.Theme_ZendeMex_Card), attrs, defStyle) {

    /**
     * Starts as EMPTY so Content has something to draw before bind is first called.
     */
    private var model: PcbdRecipeUiModel by mutableStateOf(PcbdRecipeUiModel.EMPTY)
    private var testTags: RecipeCardTestTags by mutableStateOf(RecipeCardTestTags())

    /**
     * Held as state so that swapping the callback after composition recomposes the card with the
     * new one.
     */
    var onRecipeClickListener: (() -> Unit)? by mutableStateOf(null)

    init {
        // Fills the parent's width and takes its height from the content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @Composable
    override fun Content() {
        // MdcTheme bridges the hosting view's Material theme into Compose, so the card follows the
        // Theme_ZendeMex_Card default style.
        MdcTheme {
            PostCutOffBeforeDeliveryCard(
                model,
                onRecipeClickListener,
                testTags
            )
        }
    }

    fun bind(model: PcbdRecipeUiModel, position: Int) {
        this.model = model
        // Tags are rebuilt from the position on every bind, so a recycled view does not keep the
        // tags of its previous row.
        this.testTags = RecipeCardTestTags(position)
    }
}

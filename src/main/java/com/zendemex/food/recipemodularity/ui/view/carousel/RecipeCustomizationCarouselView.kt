/*
 * Hosts the Compose recipe customization carousel inside a classic View hierarchy. Callers push
 * data through bind, and the Compose content reads it back from snapshot state.
 */
package com.zendemex.food.recipemodularity.ui.view.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.food.recipemodularity.api.ui.model.RecipeCustomizationCarouselUiModel

class RecipeCustomizationCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Held as Compose state, so each bind recomposes Content. Until bind runs, the carousel
     * renders the EMPTY model.
     */
    private var uiModel by mutableStateOf(RecipeCustomizationCarouselUiModel.EMPTY)
    /**
     * Starts as a no-op, so taps before bind do nothing.
     */
    private var onTileClicked by mutableStateOf<(String) -> Unit>({})

    @Composable
    override fun Content() {
        // Takes the Material theme from the view's Context so the carousel matches the host
        // screen.
        MdcTheme {
            RecipeCustomizationCarousel(
                model = uiModel,
                onTileClicked = onTileClicked
            )
        }
    }

    fun bind(
        uiModel: RecipeCustomizationCarouselUiModel,
        onTileClicked: (String) -> Unit
    ) {
        this.uiModel = uiModel
        this.onTileClicked = onTileClicked
    }
}

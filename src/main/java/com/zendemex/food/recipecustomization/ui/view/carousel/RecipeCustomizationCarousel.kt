/*
 * Renders a titled, horizontally scrolling carousel of variation tiles, or nothing when the model
 * equals EMPTY. The entry composable stacks a header row over a lazy row. The header puts title
 * and servings at opposite ends. The lazy row passes each tile, its position and the click
 * callback to VariationTile. Swipes are detected from the row's own scroll state rather than from
 * a gesture handler.
 */
package com.zendemex.food.recipecustomization.ui.view.carousel

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipecustomization.api.ui.model.RecipeCustomizationCarouselUiModel

@Composable
internal fun RecipeCustomizationCarousel(
    model: RecipeCustomizationCarouselUiModel,
    onTileClicked: (String) -> Unit,
    onSwipe: () -> Unit
) {
    // The check uses equals against EMPTY, so any model not equal to it still draws the header and
    // row, even if its variations list is empty.
    if (model == RecipeCustomizationCarouselUiModel.EMPTY) return

    Column(
        modifier = Modifier
            .padding(vertical = ZestSpacing.small_2)
            .testTag("recipe_customization_carousel"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(model.title, model.servings)
        Variations(model.variations, onTileClicked, onSwipe)
    }
}

@Composable
private fun Header(title: String, servings: String) {
    // SpaceBetween pins the title to the start edge and the servings to the end edge of the
    // full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.extraSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.testTag("recipe_customization_carousel_header_title"),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineSmall
        )
        Text(
            text = servings,
            modifier = Modifier.testTag("recipe_customization_carousel_header_serving"),
            color = ZestColor.Functional.neutral700,
            style = ZestTextStyle.bodySmallRegular
        )
    }
}

@Composable
private fun Variations(
    variations: List<RecipeCustomizationCarouselUiModel.VariationTile>,
    onTileClicked: (String) -> Unit,
    onSwipe: () -> Unit
) {
    // Both the LazyRow and the swipe check below read this one remembered state instance.
    val state = rememberLazyListState()

    LazyRow(
        modifier = Modifier.padding(
            top = ZestSpacing.extraSmall,
            bottom = ZestSpacing.extraSmall
        ),
        state = state,
        contentPadding = PaddingValues(horizontal = ZestSpacing.small_2),
        horizontalArrangement = Arrangement.spacedBy(ZestSpacing.small_2)
    ) {
        // itemsIndexed gives zero-based positions, so the first tile receives index 0.
        itemsIndexed(variations) { index, tile ->
            VariationTile(index, tile, onTileClicked)
        }
    }

    // A scroll started by the user's drag counts as a swipe.
    val interaction by state.interactionSource.interactions.collectAsState(initial = null)
    // Scroll alone could come from code rather than a finger. The last interaction stays Start
    // until a Stop or Cancel replaces it. The initial null keeps this false before any interaction
    // arrives.
    if (state.isScrollInProgress && interaction is DragInteraction.Start) {
        onSwipe()
    }
}

/*
 * Renders a recipe pairing section as a column: a header title, then either a single-recipe
 * pairing or a carousel picked by the model's pairing type, then a hint line. Nothing is drawn
 * when the model equals the EMPTY instance. Card clicks and checkbox selection changes are not
 * handled here; both callbacks go unchanged to whichever pairing composable is shown.
 */
package com.zendemex.food.addonsmodularity.ui.view.pairing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingUiModel
import com.zendemex.food.addonsmodularity.ui.view.pairing.carousel.RecipeCarouselPairing
import com.zendemex.food.addonsmodularity.ui.view.pairing.single.RecipeSinglePairing

@Composable
internal fun RecipePairing(
    uiModel: RecipeParingUiModel,
    onCardClicked: (String) -> Unit,
    onCheckBoxClicked: (AddOnsModularitySelectionState) -> Unit,
) {
    // The check uses equals against EMPTY, so a match skips the header and hint as well. A model
    // with blank fields that doesn't equal EMPTY still renders.
    if (uiModel == RecipeParingUiModel.EMPTY) return

    Column(
        modifier = Modifier
            .padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.small_2,
                end = ZestSpacing.small_2,
            )
            .testTag("recipe_pairing_view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(uiModel.headerTitle)
        // Binding the type to a val smart-casts it, so each branch gets its own subtype. Any other
        // type reaches the empty branch, which shows only the header and hint.
        when (val paringType = uiModel.paringType) {
            is RecipeParingUiModel.ParingType.Single -> {
                RecipeSinglePairing(paringType, onCardClicked, onCheckBoxClicked)
            }

            is RecipeParingUiModel.ParingType.Carousel -> {
                RecipeCarouselPairing(paringType, onCardClicked, onCheckBoxClicked)
            }

            else -> {}
        }
        Hint(uiModel.hint)
    }
}

/**
 * The bottom padding sets the gap between the title and the pairing content below it.
 */
@Composable
private fun Header(headerTitle: String) {
    Text(
        text = headerTitle,
        modifier = Modifier
            .testTag("recipe_pairing_view_header_title")
            .padding(bottom = ZestSpacing.small_2),
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.headlineSmall,
    )
}

/**
 * The hint uses a lighter colour and a smaller style than the header. A small top gap separates it
 * from the pairing content.
 */
@Composable
private fun Hint(hint: String) {
    Text(
        text = hint,
        modifier = Modifier
            .testTag("recipe_pairing_view_hint")
            .padding(top = ZestSpacing.extraSmall),
        color = ZestColor.Functional.neutral700,
        style = ZestTextStyle.bodyExtraSmallRegular,
    )
}

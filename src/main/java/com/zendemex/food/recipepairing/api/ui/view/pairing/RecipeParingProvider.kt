/*
 * Renders a recipe pairing section: nothing for the EMPTY model; otherwise a padded column with a
 * header title, a pairing body and a hint. The body is a single or carousel layout chosen by the
 * model's paringType, and the click and checkbox callbacks are passed straight to it. onSwiped
 * reaches only the carousel. getTestTag builds a tile's test tag from its index, alpha and state,
 * adding a shadow value derived from that state.
 */
package com.zendemex.food.recipepairing.api.ui.view.pairing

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
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingItemUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingUiModel
import com.zendemex.food.recipepairing.api.ui.view.pairing.carousel.RecipeCarouselPairing
import com.zendemex.food.recipepairing.api.ui.view.pairing.single.RecipeSinglePairing

@Composable
fun RecipePairing(
    uiModel: RecipeParingUiModel,
    onCardClicked: (String) -> Unit,
    onCheckBoxClicked: (RecipePairingSelectionState) -> Unit,
    onSwiped: () -> Unit
) {
    // The check is by equality with EMPTY, so a model equal to it composes nothing, not even the
    // header or hint.
    if (uiModel == RecipeParingUiModel.EMPTY) return

    Column(
        modifier = Modifier
            .testTag("recipe_pairing_carousel")
            .padding(start = ZestSpacing.small_2, top = ZestSpacing.small_2, end = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(headerTitle = uiModel.headerTitle)
        // Any other paringType subtype falls to the else branch and shows no body, but the header
        // and hint are still drawn.
        when (val paringType = uiModel.paringType) {
            is RecipeParingUiModel.ParingType.Single -> RecipeSinglePairing(
                paringType,
                onCardClicked,
                onCheckBoxClicked
            )

            is RecipeParingUiModel.ParingType.Carousel -> RecipeCarouselPairing(
                paringType,
                onCardClicked,
                onCheckBoxClicked,
                onSwiped,
            )

            else -> Unit
        }
        Hint(uiModel.hint)
    }
}

@Composable
private fun Header(headerTitle: String) {
    Text(
        text = headerTitle,
        modifier = Modifier.padding(bottom = ZestSpacing.small_2),
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.headlineSmall,
    )
}

@Composable
private fun Hint(hint: String) {
    Text(
        text = hint,
        modifier = Modifier.padding(
            top = ZestSpacing.extraSmall
        ),
        color = ZestColor.Functional.neutral700,
        style = ZestTextStyle.bodyExtraSmallRegular,
    )
}

fun getTestTag(
    tileTag: String,
    index: Int,
    tileState: RecipeParingItemUiModel.TileState,
    tileAlpha: Float
): String {
    // Because PairingState is a data class, the string template uses its generated toString, which
    // lists all four values. For example, "tile" with index 0, alpha 1f and SELECTED gives
    // "tilePairingState(index=0, alpha=1.0, state=SELECTED, shadow=NONE)".
    val tag = PairingState(
        index = index,
        alpha = tileAlpha,
        state = tileState,
        shadow = tileState.getTagShadow()
    )
    return "$tileTag$tag"
}

/**
 * Only the two selected states map to NONE; every other tile state maps to SMALL.
 */
private fun RecipeParingItemUiModel.TileState.getTagShadow() = when (this) {
    RecipeParingItemUiModel.TileState.SELECTED,
    RecipeParingItemUiModel.TileState.SELECTED_DISABLED -> PairingState.Shadow.NONE

    else -> PairingState.Shadow.SMALL
}

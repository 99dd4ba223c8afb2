/*
 * Renders one recipe pairing as a fixed-height, clickable card. An image sits on the left, the
 * title and an optional surcharge sit on the right, and a checkbox is laid over the end edge. The
 * border, elevation, content alpha and test tag all come from the item's tileState and tileAlpha.
 * Tapping the card reports the recipe id, while the checkbox callback is passed to TileCheckBox
 * unchanged.
 */
package com.zendemex.food.recipepairing.api.ui.view.pairing.single

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipepairing.api.R
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingUiModel
import com.zendemex.food.recipepairing.api.ui.view.pairing.TileCheckBox
import com.zendemex.food.recipepairing.api.ui.view.pairing.borderStyle
import com.zendemex.food.recipepairing.api.ui.view.pairing.elevation
import com.zendemex.food.recipepairing.api.ui.view.pairing.getTestTag
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.food.surcharge.ui.view.SurchargeTestTags
import com.zendemex.food.surcharge.ui.view.SurchargeText

@Composable
fun RecipeSinglePairing(
    uiModel: RecipeParingUiModel.ParingType.Single,
    onCardClicked: (recipeId: String) -> Unit,
    onCheckBoxClicked: (RecipePairingSelectionState) -> Unit
) {
    // The test tag joins "single_tile_view", index 0, tileState and tileAlpha, so it changes
    // whenever the tile's state or alpha changes. Border and elevation are derived from the same
    // tileState.
    ZestCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.recipe_single_pairing_height))
            .testTag(getTestTag("single_tile_view", 0, uiModel.item.tileState, uiModel.item.tileAlpha)),
        borderStrokeConfiguration = borderStyle(uiModel.item.tileState),
        elevation = elevation(uiModel.item.tileState),
        onClick = { onCardClicked(uiModel.item.recipeId) }
    ) {
        // Alpha is set on this Box, inside the card, so the image, text and checkbox fade
        // together. The card's own border and elevation sit outside this modifier.
        Box(Modifier.alpha(uiModel.item.tileAlpha)) {
            Row {
                // The image slot has a fixed width from a dimension resource and fills the card
                // height. Its neutral background shows behind the placeholder or the loaded image.
                ImageWithProgressBar(
                    R.drawable.recipe_pairing_image_tile_placeholder,
                    { },
                    uiModel.item.imageUrl.getOrEmpty(),
                    Modifier
                        .width(dimensionResource(id = R.dimen.recipe_single_pairing_image_size))
                        .fillMaxHeight()
                        .background(ZestColor.Functional.neutral300)
                )
                // fillMaxSize takes the width left over after the image, and SpaceEvenly spreads
                // the title and surcharge vertically.
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = ZestSpacing.extraSmall),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Two lines at most keep the title inside the fixed card height.
                    Text(
                        modifier = Modifier,
                        text = uiModel.item.title,
                        style = ZestTextStyle.bodySmallBold,
                        color = ZestColor.Functional.neutral800,
                        maxLines = 2
                    )

                    // The surcharge appears only when its model is not equal to
                    // SurchargeUiModel.EMPTY.
                    if (uiModel.item.surchargeUiModel != SurchargeUiModel.EMPTY) {
                        SurchargeText(
                            model = uiModel.item.surchargeUiModel,
                            tags = SurchargeTestTags("single_addon_pairing"),
                        )
                    }
                }
            }
            // As the Box's last child, the checkbox draws over the Row, centred vertically at the
            // end edge, and uses the same index 0 as the test tag.
            TileCheckBox(
                0,
                uiModel.item,
                onCheckBoxClicked,
                Modifier.align(Alignment.CenterEnd)
            )
        }
    }
}

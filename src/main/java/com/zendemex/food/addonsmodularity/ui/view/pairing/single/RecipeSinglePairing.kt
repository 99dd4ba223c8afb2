/*
 * Draws one recipe pairing as a clickable card with a fixed height. The image sits on the left,
 * and the title and surcharge are stacked to its right. A checkbox sits on top of them at the
 * center of the end edge. The item's tile state sets the card's border and elevation, and its tile
 * alpha fades everything inside the card. Tapping the card reports the item's recipe id, while the
 * checkbox callback is passed unchanged to TileCheckBox.
 */
package com.zendemex.food.addonsmodularity.ui.view.pairing.single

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
import com.zendemex.food.addonsmodularity.R
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingUiModel
import com.zendemex.food.addonsmodularity.ui.view.pairing.TileCheckBox
import com.zendemex.food.addonsmodularity.ui.view.pairing.borderStyle
import com.zendemex.food.addonsmodularity.ui.view.pairing.elevation
import com.zendemex.food.surcharge.ui.view.SurchargeText

@Composable
fun RecipeSinglePairing(
    uiModel: RecipeParingUiModel.ParingType.Single,
    onCardClicked: (String) -> Unit,
    onCheckBoxClicked: (AddOnsModularitySelectionState) -> Unit,
) {
    // Inside this block, tileState, tileAlpha, imageUrl, title and surchargeUiModel all come from
    // uiModel.item. The elevation argument spells out uiModel.item.tileState, but it is the same
    // value the border uses.
    with(uiModel.item) {
        // The card's height comes from a dimension resource, not from its content. A long title or
        // surcharge therefore cannot make the tile taller.
        ZestCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.recipe_single_pairing_height))
                .testTag(tag = "single_tile_view"),
            border = borderStyle(tileState = tileState),
            elevation = elevation(uiModel.item.tileState),
            onClick = { onCardClicked(uiModel.item.recipeId) },
            body = {
                Box(
                    modifier = Modifier
                        .alpha(tileAlpha),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The Row and the checkbox are both children of the faded Box, so the checkbox
                    // fades along with the image and text.
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The image has a fixed width from a dimension resource and fills the
                        // card's full height. An empty lambda is passed as the progressBar slot.
                        ImageWithProgressBar(
                            modifier = Modifier
                                .width(width = dimensionResource(R.dimen.recipe_single_pairing_image_size))
                                .fillMaxHeight()
                                .background(color = ZestColor.Functional.neutral300)
                                .testTag(tag = "single_tile_image"),
                            url = imageUrl.getOrEmpty(),
                            drawablePlaceHolder = R.drawable.recipe_pairing_image_tile_placeholder,
                            progressBar = {},
                        )
                        // The column fills whatever width the image leaves. Its SpaceEvenly
                        // arrangement puts equal gaps above, between and below the title and the
                        // surcharge.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = ZestSpacing.extraSmall),
                            verticalArrangement = Arrangement.SpaceEvenly,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The title is capped at two lines so it fits within the fixed card
                            // height.
                            Text(
                                text = title,
                                modifier = Modifier.testTag(tag = "single_tile_title"),
                                color = ZestColor.Functional.neutral800,
                                maxLines = 2,
                                style = ZestTextStyle.bodySmallBold,
                            )
                            // This let only renames the model to it, so SurchargeText is composed
                            // for every tile.
                            surchargeUiModel.let {
                                SurchargeText(
                                    model = it,
                                )
                            }
                        }
                    }
                    // The checkbox comes after the Row in the Box, so it is drawn over the
                    // column's end area and aligned to the vertical center. Its index is always 0
                    // in this single-item tile.
                    TileCheckBox(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        index = 0,
                        uiModel = uiModel.item,
                        onCheckBoxClicked = onCheckBoxClicked
                    )
                }
            }
        )
    }
}

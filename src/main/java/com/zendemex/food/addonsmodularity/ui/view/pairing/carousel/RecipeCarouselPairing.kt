/*
 * Renders a horizontally scrolling row of fixed-size recipe pairing tiles from a carousel UI
 * model. RecipeCarouselPairing walks the items with their positions and hands each one to the
 * private Tile, passing both callbacks down unchanged. A click on a tile's card reports its recipe
 * id, while its checkbox reports an AddOnsModularitySelectionState through the second callback.
 * The composables hold no state of their own: border, elevation, opacity, text and surcharge all
 * come from each item model, and the position index only feeds test tags.
 */
package com.zendemex.food.addonsmodularity.ui.view.pairing.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource

import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.addonsmodularity.R
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingItemUiModel
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingUiModel
import com.zendemex.food.addonsmodularity.ui.view.pairing.TileCheckBox
import com.zendemex.food.addonsmodularity.ui.view.pairing.borderStyle
import com.zendemex.food.addonsmodularity.ui.view.pairing.elevation
import com.zendemex.food.surcharge.ui.view.SurchargeText

@Composable
fun RecipeCarouselPairing(
    uiModel: RecipeParingUiModel.ParingType.Carousel,
    onCardClicked: (recipeId: String) -> Unit,
    onCheckBoxClicked: (AddOnsModularitySelectionState) -> Unit
) {
    // LazyRow composes only the tiles near the viewport, and every gap between neighbouring tiles
    // is the same small spacing token; an empty item list yields an empty row.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(ZestSpacing.small_2)
    ) {
        // The index is zero-based and ends up in each test tag, so the third item's card is tagged
        // "carousel_tile_view2".
        itemsIndexed(uiModel.items) { index, item ->
            Tile(
                index = index,
                model = item,
                onItemClicked = onCardClicked,
                onCheckBoxClicked = onCheckBoxClicked
            )
        }
    }
}

/**
 * Stacks three layers in one Box: the image and title column, the surcharge pinned to the bottom
 * start and the checkbox pinned to the top end. Later children draw above earlier ones, so the
 * checkbox sits over the image.
 */
@Composable
private fun Tile(
    index: Int,
    model: RecipeParingItemUiModel,
    onItemClicked: (recipeId: String) -> Unit,
    onCheckBoxClicked: (AddOnsModularitySelectionState) -> Unit
) {
    // The card has a fixed size from dimension resources, so long titles never stretch it.
    // Clicking anywhere on it calls onItemClicked with this item's recipeId. Border and elevation
    // are both derived from tileState through the shared pairing helpers.
    ZestCard(
        modifier = Modifier
            .size(
                width = dimensionResource(R.dimen.recipe_pairing_tile_width),
                height = dimensionResource(R.dimen.recipe_pairing_tile_height)
            )
            .testTag("carousel_tile_view$index"),
        shapeConfiguration = ShapeConfiguration(ZestCornerRadius.medium, CorneredPosition.ALL_CORNERS),
        borderStyle = borderStyle(model.tileState),
        elevation = elevation(model.tileState),
        onClick = { onItemClicked(model.recipeId) }
    ) {
        // The alpha wraps every layer, so image, title, surcharge and checkbox all fade together.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.alpha(model.tileAlpha)
        ) {
            // fillMaxSize gives the inner column the full tile height, so its 0.625 fraction is
            // taken of the whole tile; for a 160dp tile the image and title area gets 100dp.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxSize()
            ) {
                // Image area takes the upper part of the tile, the title sits below it
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxHeight(0.625f)
                ) {
                    // weight with fill = false lets the image box use at most the height left
                    // after the title is measured, so the two-line title stays inside the upper
                    // area.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ZestColor.Functional.neutral300)
                            .weight(1f, fill = false)
                            .clip(
                                RoundedCornerShape(
                                    topStart = ZestCornerRadius.small,
                                    topEnd = ZestCornerRadius.small
                                )
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The image URL goes through getOrEmpty before loading, a placeholder
                        // drawable is supplied, and the progressBar slot is a plain
                        // CircularProgressIndicator.
                        ImageWithProgressBar(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(ZestColor.Functional.neutral300)
                                .testTag("carousel_tile_image$index"),
                            imageUrl = model.imageUrl.getOrEmpty(),
                            placeholderDrawable = R.drawable.recipe_pairing_image_tile_placeholder,
                            progressBar = {
                                CircularProgressIndicator()
                            }
                        )
                    }
                    // The title has no bottom padding so it sits right under the image, and it is
                    // cut off after two lines.
                    Text(
                        modifier = Modifier
                            .padding(
                                start = ZestSpacing.extraSmall,
                                top = ZestSpacing.extraSmall,
                                end = ZestSpacing.extraSmall
                            )
                            .testTag("carousel_tile_title$index"),
                        text = model.title,
                        color = ZestColor.Functional.neutral800,
                        maxLines = 2,
                        style = ZestTextStyle.bodySmallBold
                    )
                }
            }
            // Pinned to the bottom start of the outer Box, the surcharge falls in the lower part
            // of the tile that the image and title column leaves free.
            SurchargeText(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.extraSmall,
                        end = ZestSpacing.extraSmall,
                        bottom = ZestSpacing.extraSmall
                    )
                    .align(Alignment.BottomStart),
                model = model.surchargeUiModel
            )
            // The checkbox gets the whole item model plus the index and reports selection changes
            // only through onCheckBoxClicked, separately from the card's own click.
            TileCheckBox(
                modifier = Modifier.align(Alignment.TopEnd),
                index = index,
                uiModel = model,
                onCheckBoxClicked = onCheckBoxClicked
            )
        }
    }
}

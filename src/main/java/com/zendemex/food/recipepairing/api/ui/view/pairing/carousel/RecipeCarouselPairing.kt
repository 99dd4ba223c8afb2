/*
 * Shows recipe pairing items as a horizontally scrolling row of cards and passes card clicks,
 * checkbox toggles and user swipes back to the caller. RecipeCarouselPairing holds the lazy list
 * state, builds one Tile for each entry in uiModel.items, and watches the list's interactions to
 * tell a user drag apart from other scrolling. Each Tile draws a fixed-size card whose border,
 * elevation and test tag come from the item's tile state. The image and title sit in the upper
 * part of the card, a surcharge label at the bottom left and a checkbox at the top right, and all
 * of them are faded by the item's alpha.
 */
package com.zendemex.food.recipepairing.api.ui.view.pairing.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
import com.zendemex.food.recipepairing.api.R
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingItemUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingUiModel
import com.zendemex.food.recipepairing.api.ui.view.pairing.TileCheckBox
import com.zendemex.food.recipepairing.api.ui.view.pairing.borderStyle
import com.zendemex.food.recipepairing.api.ui.view.pairing.elevation
import com.zendemex.food.recipepairing.api.ui.view.pairing.getTestTag
import com.zendemex.food.surcharge.ui.view.SurchargeTestTags
import com.zendemex.food.surcharge.ui.view.SurchargeText

@Composable
fun RecipeCarouselPairing(
    uiModel: RecipeParingUiModel.ParingType.Carousel,
    onCardClicked: (String) -> Unit,
    onCheckBoxClicked: (RecipePairingSelectionState) -> Unit,
    onSwiped: () -> Unit,
) {
    // The remembered state survives recomposition, and both the LazyRow and the drag check below
    // read it, so they see the same scroll and interaction stream.
    val listState = rememberLazyListState()
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("carousel_view"),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(ZestSpacing.small_2),
    ) {
        // The index is the item's position in uiModel.items and goes into the test tags, so a
        // tile's tags change if the items are reordered.
        itemsIndexed(uiModel.items) { index, recipePairingUiModel ->
            Tile(index, recipePairingUiModel, onCardClicked, onCheckBoxClicked)
        }
    }

    // collectAsState starts at null and keeps only the latest interaction. isDragged is false
    // before any interaction and turns false again once a later interaction, such as a drag stop,
    // is emitted.
    val isDragged = listState.interactionSource.interactions
        .collectAsState(null).value is DragInteraction.Start

    // Only scrolling caused by a user drag counts as a swipe
    if (listState.isScrollInProgress && isDragged) {
        // This runs during composition, once for each recomposition in which both conditions hold,
        // so a single drag can call onSwiped more than once.
        onSwiped()
    }
}

@Composable
private fun Tile(
    index: Int,
    recipePairingUiModel: RecipeParingItemUiModel,
    onItemClicked: (String) -> Unit,
    onCheckBoxClicked: (RecipePairingSelectionState) -> Unit,
) {
    // A card click passes only the item's recipeId. The border and elevation are derived from the
    // same tileState that goes into the test tag.
    ZestCard(
        modifier = Modifier
            .size(
                width = dimensionResource(
                    id = R.dimen.recipe_pairing_tile_width,
                ),
                height = dimensionResource(id = R.dimen.recipe_pairing_tile_height),
            )
            .testTag(
                getTestTag(
                    "carousel_tile",
                    index,
                    recipePairingUiModel.tileState,
                    recipePairingUiModel.tileAlpha,
                ),
            ),
        borderStrokeConfiguration = borderStyle(recipePairingUiModel.tileState),
        shapeConfiguration = ShapeConfiguration(
            cornerRadius = ZestCornerRadius.medium,
            corneredPosition = CorneredPosition.ALL_CORNERS,
        ),
        elevation = elevation(recipePairingUiModel.tileState),
        onClick = { onItemClicked(recipePairingUiModel.recipeId) },
    ) {
        // The Box lets the surcharge text and the checkbox be aligned over the column. Because
        // alpha is set on the Box, it fades every child, including the checkbox.
        Box(
            modifier = Modifier
                .alpha(recipePairingUiModel.tileAlpha),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // The image and title share the top 62.5% of the card's height, so a 160dp tall
                // tile gives them 100dp.
                Column(modifier = Modifier.fillMaxHeight(0.625f)) {
                    // weight(1f, false) measures the title first and then lets the image box use
                    // up to the remaining height without being forced to fill it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ZestColor.Functional.neutral300)
                            .weight(1f, false)
                            .clip(
                                RoundedCornerShape(
                                    ZestCornerRadius.small,
                                    ZestCornerRadius.small,
                                ),
                            ),
                    ) {
                        // The arguments are positional, so their order must match
                        // ImageWithProgressBar's parameter list.
                        ImageWithProgressBar(
                            R.drawable.recipe_pairing_image_tile_placeholder,
                            { CircularProgressIndicator() },
                            recipePairingUiModel.imageUrl.getOrEmpty(),
                            Modifier
                                .fillMaxWidth()
                                .background(ZestColor.Functional.neutral300),
                        )
                    }

                    Text(
                        text = recipePairingUiModel.title,
                        color = ZestColor.Functional.neutral800,
                        style = ZestTextStyle.bodySmallBold,
                        maxLines = 2,
                        modifier = Modifier.padding(
                            start = ZestSpacing.extraSmall,
                            end = ZestSpacing.extraSmall,
                            top = ZestSpacing.extraSmall,
                        ),
                    )
                }
            }
            // The surcharge text is anchored to the bottom start of the whole card, below the
            // 62.5% area. Its tag prefix includes the index, so index 2 gives
            // "carousel_addon_pairing2".
            SurchargeText(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.extraSmall,
                        end = ZestSpacing.extraSmall,
                        bottom = ZestSpacing.extraSmall,
                    )
                    .align(alignment = Alignment.BottomStart),
                model = recipePairingUiModel.surchargeUiModel,
                tags = SurchargeTestTags("carousel_addon_pairing$index"),
            )

            // The checkbox is declared last, so it is drawn above the image and the title at the
            // top end.
            TileCheckBox(index, recipePairingUiModel, onCheckBoxClicked, Modifier.align(Alignment.TopEnd))
        }
    }
}

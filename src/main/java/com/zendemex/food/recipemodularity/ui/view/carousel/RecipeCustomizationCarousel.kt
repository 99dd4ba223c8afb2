/*
 * Renders a header row and, below it, a horizontally scrolling row of recipe variation tiles, or
 * nothing at all when the model equals the EMPTY instance. RecipeCustomizationCarousel stacks
 * Header and Variations in a column. Variations lays out one VariationTile per list entry and
 * passes the click callback down to each tile. Each tile turns its border style and shadow values
 * into stroke and elevation values through the two helpers at the end. Only enabled tiles report
 * their recipeId through the callback.
 */
package com.zendemex.food.recipemodularity.ui.view.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.component.card.StrokeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipemodularity.R
import com.zendemex.food.recipemodularity.api.ui.model.RecipeCustomizationCarouselUiModel
import com.zendemex.food.surcharge.ui.view.SurchargeText

@Composable
fun RecipeCustomizationCarousel(
    model: RecipeCustomizationCarouselUiModel,
    onTileClicked: (recipeId: String) -> Unit,
) {
    // Returns before emitting anything when the model equals EMPTY, so no header and no empty row
    // are drawn for it.
    if (model == RecipeCustomizationCarouselUiModel.EMPTY) return
    Column(
        modifier = Modifier
            .padding(vertical = ZestSpacing.small_2)
            .testTag("recipe_customization_carousel"),
    ) {
        // Column stacks these in order, so the header always sits above the tiles.
        Header(model.title, model.servings)
        Variations(model.variations, onTileClicked)
    }
}

@Composable
private fun Header(title: String, servings: String) {
    // SpaceBetween places the title at the start and the servings text at the end of the
    // full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.extraSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineSmall,
        )
        Text(
            text = servings,
            color = ZestColor.Functional.neutral700,
            style = ZestTextStyle.bodySmallRegular,
        )
    }
}

@Composable
private fun Variations(
    variations: List<RecipeCustomizationCarouselUiModel.VariationTile>,
    onTileClicked: (recipeId: String) -> Unit,
) {
    // contentPadding insets the first and last tile inside the scrollable area. spacedBy adds the
    // gap only between tiles, not before the first or after the last.
    LazyRow(
        modifier = Modifier.padding(
            top = ZestSpacing.extraSmall,
            bottom = ZestSpacing.extraSmall,
        ),
        contentPadding = PaddingValues(
            horizontal = ZestSpacing.small_2,
        ),
        horizontalArrangement = Arrangement.spacedBy(ZestSpacing.small_2),
    ) {
        // Tiles follow list order. An empty list still shows the header above an empty row.
        items(variations) { tile -> VariationTile(tile, onTileClicked) }
    }
}

/**
 * Every tile gets the same fixed width and height from dimension resources, whatever its text
 * length.
 */
@Composable
private fun VariationTile(tile: RecipeCustomizationCarouselUiModel.VariationTile, onTileClicked: (recipeId: String) -> Unit) {

    val configuration = tile.border.borderStyle()
    val elevation = getElevation(tile)
    ZestCard(
        modifier = Modifier
            .size(
                width = dimensionResource(id = R.dimen.recipe_customization_tile_width),
                height = dimensionResource(id = R.dimen.recipe_customization_tile_height),
            )
            .testTag("recipe_customization_tile"),
        border = configuration,
        elevation = elevation,
        onClick = when {
            // A disabled tile gets null instead of a lambda, so it has no click handler. An
            // enabled tile's lambda captures that tile's recipeId.
            tile.enabled -> {
                { onTileClicked(tile.recipeId) }
            }

            else -> null
        },
    ) {
        // Alpha is applied to the content column only. It dims the image and text, but not the
        // card's border or elevation.
        Column(
            modifier = Modifier.alpha(tile.alpha),
        ) {
            // The image area takes 0.625 of the height given to the card content, for example
            // 125dp out of 200dp. The title and the lower column share the rest.
            Column(modifier = Modifier.fillMaxHeight(0.625f)) {
                // With fill set to false, weight lets the box take up to the remaining space in
                // its column without being forced to fill it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ZestColor.Functional.neutral300)
                        .weight(1f, false)
                        .clip(RoundedCornerShape(ZestCornerRadius.small, ZestCornerRadius.small, 0.dp, 0.dp)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Shows a progress spinner while the image loads and the error placeholder
                    // drawable if loading fails.
                    ImageWithProgressBar(
                        modifier = Modifier.fillMaxSize(),
                        image = tile.imageUrl.toUri(LocalContext.current),
                        aspectRatio = 1f,
                        errorId = R.drawable.customization_tile_error_placeholder,
                        progressIndicator = { CircularProgressIndicator() },
                    )
                }
            }
            // The title is capped at two lines, so it cannot push the lower section out of the
            // fixed-size tile.
            Text(
                text = tile.title,
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.extraSmall,
                        top = ZestSpacing.extraSmall,
                        end = ZestSpacing.extraSmall,
                    )
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodySmallBold,
                maxLines = 2,
            )
            // fillMaxHeight makes this column take whatever height is left after the image and the
            // title.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(
                        start = ZestSpacing.extraSmall,
                        end = ZestSpacing.extraSmall,
                        bottom = ZestSpacing.extraSmall,
                    ),
            ) {
                // The weighted subtitle is measured after the unweighted SurchargeText and takes
                // the remaining height, which keeps the surcharge pinned to the bottom of the
                // tile.
                Text(
                    text = tile.subtitle,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    color = ZestColor.Functional.neutral700,
                    style = ZestTextStyle.bodySmallRegular,
                    maxLines = 2,
                )
                SurchargeText(surcharge = tile.surcharge, modifier = Modifier.wrapContentHeight())
            }
        }
    }
}

/**
 * Because this when is used as an expression it must cover every Shadow value, so adding a value
 * means adding a branch here before the code compiles.
 */
private fun getElevation(tile: RecipeCustomizationCarouselUiModel.VariationTile) = when (tile.shadow) {
    RecipeCustomizationCarouselUiModel.VariationTile.Shadow.SMALL -> ZestElevation.small
    RecipeCustomizationCarouselUiModel.VariationTile.Shadow.NONE -> ZestElevation.none
}

/**
 * Maps the border style to a StrokeConfiguration that holds a width and a color resource id. Like
 * getElevation, it must cover every enum value.
 */
@Composable
private fun RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle.borderStyle() = when (this@borderStyle) {
    RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle.GREEN -> StrokeConfiguration(
        width = ZestOutline.medium,
        color = R.color.primary_600,
    )
    // Keeps the same medium width as GREEN but uses a different color resource.
    RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle.GREEN_DISABLED -> StrokeConfiguration(
        width = ZestOutline.medium,
        color = R.color.primary_600_30,
    )
    // NONE still returns a configuration, with the none outline width, so ZestCard always receives
    // a StrokeConfiguration rather than null.
    RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle.NONE -> StrokeConfiguration(
        width = ZestOutline.none,
        color = R.color.primary_600,
    )
}

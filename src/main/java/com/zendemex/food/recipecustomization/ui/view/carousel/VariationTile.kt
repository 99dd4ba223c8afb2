/*
 * Renders one recipe-variation tile of a customization carousel as a fixed-size card.
 * VariationTile turns the model's border style and shadow into a stroke configuration and an
 * elevation through borderStyle and getElevation. It wires the click only when the model is
 * enabled and fades the card's content by the model's alpha. Inside the card, the upper 62.5%
 * holds the image picked by IngredientImage above a title of up to two lines, and the rest holds
 * the subtitle with the surcharge text below it.
 */
package com.zendemex.food.recipecustomization.ui.view.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.component.card.StrokeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.progress.ZestProgressStyle
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipecustomization.R
import com.zendemex.food.recipecustomization.api.ui.model.RecipeCustomizationCarouselUiModel
import com.zendemex.food.surcharge.ui.view.SurchargeTestTags
import com.zendemex.food.surcharge.ui.view.SurchargeText

/**
 * index is used only to build test tags, and onTileClicked receives the tile's recipeId.
 */
@Composable
fun VariationTile(
    index: Int,
    model: RecipeCustomizationCarouselUiModel.VariationTile,
    onTileClicked: (recipeId: String) -> Unit,
) {
    val highlightStrokeConfiguration = borderStyle(model.border)
    val elevation = model.getElevation()
    // A disabled tile yields null here, so ZestCard gets no onClick handler and the tile cannot be
    // clicked.
    val clickAction = if (model.enabled) {
        {
            onTileClicked(model.recipeId)
        }
    } else {
        null
    }

    // Width and height come from dimension resources, so every tile has the same size. The test
    // tag combines index, alpha, border and shadow, so changing any of these changes the tag that
    // tests look up.
    ZestCard(
        modifier = Modifier.size(
            width = dimensionResource(id = R.dimen.recipe_customization_tile_width),
            height = dimensionResource(id = R.dimen.recipe_customization_tile_height),
        ).testTag(RecipeCustomizationCarouselTestTag.tile(index, model.alpha, model.border, model.shadow)),
        elevation = elevation,
        onClick = clickAction,
        borderStrokeConfiguration = highlightStrokeConfiguration,
    ) {
        // Alpha is applied to the column inside the card rather than to the card, so only the
        // content fades and the border and elevation stay as configured.
        Column(
            modifier = Modifier.alpha(model.alpha),
        ) {
            // This section takes PROPORTION_MEAL_IMAGE_HEIGHT of the card height; for a tile 200dp
            // tall that is 125dp for the image and title together.
            Column(
                modifier = Modifier.fillMaxHeight(PROPORTION_MEAL_IMAGE_HEIGHT),
            ) {
                // A weighted child in a Column is measured after its unweighted siblings, so the
                // title gets its height first and the image takes what is left. fill = false lets
                // the image be shorter than that share. Only the two top corners are rounded,
                // because the remaining corner arguments default to zero.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.fillMaxWidth().weight(1f, false)
                        .clip(RoundedCornerShape(ZestCornerRadius.small, ZestCornerRadius.small)),
                ) {
                    IngredientImage(model.image)
                }
                Text(
                    text = model.title,
                    modifier = Modifier.padding(
                        start = ZestSpacing.extraSmall,
                        top = ZestSpacing.extraSmall,
                        end = ZestSpacing.extraSmall,
                        bottom = 0.dp,
                    ).fillMaxWidth().wrapContentHeight(),
                    color = ZestColor.Functional.neutral800,
                    maxLines = 2,
                    style = ZestTextStyle.bodySmallBold,
                )
            }
            // fillMaxHeight here fills whatever height remains below the image section.
            Column(
                modifier = Modifier.fillMaxHeight().padding(
                    start = ZestSpacing.extraSmall,
                    top = 0.dp,
                    end = ZestSpacing.extraSmall,
                    bottom = ZestSpacing.extraSmall,
                ),
            ) {
                // weight(1f) gives the subtitle all height not needed by the surcharge, which
                // pushes the surcharge to the bottom of the tile.
                Text(
                    text = model.subtitle,
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    color = ZestColor.Functional.neutral700,
                    maxLines = 2,
                    style = ZestTextStyle.bodySmallRegular,
                )
                SurchargeText(
                    modifier = Modifier.wrapContentHeight(),
                    model = model.surcharge,
                    tags = SurchargeTestTags(RecipeCustomizationCarouselTestTag.surcharge(index)),
                )
            }
        }
    }
}

/**
 * Chooses between a remote ingredient image and a local drawable, based on the model's image
 * subtype.
 */
@Composable
private fun IngredientImage(
    image: RecipeCustomizationCarouselUiModel.VariationTile.Image,
) {
    when (image) {
        is RecipeCustomizationCarouselUiModel.VariationTile.Image.IngredientImage -> {
            val modifier = Modifier.fillMaxSize()
            // The URL is converted to a Uri using the current context. A progress indicator in
            // neutral300 on a transparent background is shown while the image loads, and
            // FillHeight scales the image to the box height.
            ImageWithProgressBar(
                placeholderDrawable = R.drawable.customization_tile_error_placeholder,
                loadingContent = {
                    ZestProgressIndicator(
                        modifier = Modifier.alpha(1f),
                        style = ZestProgressStyle(
                            backgroundColor = ZestColor.Functional.transparent,
                            progressColor = ZestColor.Functional.neutral300,
                        ),
                    )
                },
                data = image.url.toUri(LocalContext.current),
                modifier = modifier,
                contentScale = ContentScale.FillHeight,
            )
        }
        is RecipeCustomizationCarouselUiModel.VariationTile.Image.NoIngredientPlaceholder -> {
            // Crop scales the bundled drawable until it covers the whole box, cutting off any
            // overflow.
            Image(
                painter = painterResource(R.drawable.customization_tile_no_ingrdient),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * NONE still returns a StrokeConfiguration, with zero width, so ZestCard always receives a
 * configuration. Only its width distinguishes it from GREEN.
 */
@Composable
private fun borderStyle(borderStyle: RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle) =
    when (borderStyle) {
        RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle.GREEN -> StrokeConfiguration(
            width = ZestOutline.medium,
            color = R.color.primary_600,
        )
        RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle.GREEN_DISABLED -> StrokeConfiguration(
            width = ZestOutline.medium,
            color = R.color.primary_600_30,
        )
        RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle.NONE -> StrokeConfiguration(
            width = ZestOutline.none,
            color = R.color.primary_600,
        )
    }

/**
 * Maps the model's shadow level onto the design-system elevation passed to ZestCard.
 */
private fun RecipeCustomizationCarouselUiModel.VariationTile.getElevation() = when (shadow) {
    RecipeCustomizationCarouselUiModel.VariationTile.Shadow.SMALL -> ZestElevation.small
    RecipeCustomizationCarouselUiModel.VariationTile.Shadow.NONE -> ZestElevation.none
}

/**
 * Fraction of the card height given to the image-and-title column; the rest goes to the subtitle
 * and surcharge.
 */
private const val PROPORTION_MEAL_IMAGE_HEIGHT = 0.625f

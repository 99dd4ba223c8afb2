/*
 * Renders a recipe as an elevated card with the image on top, a title below it and an optional
 * footer under that, plus an action icon laid over the top-right corner. The model feeds three
 * places: the image goes to RecipeTilesImage, the title to RecipeTilesDetails, and the border
 * style to borderStyle, which sets the card's stroke. The action icon, footer and image-corner
 * overlay are caller slots that default to empty, so a tile renders without them.
 */
package com.zendemex.food.recipetile.ui.view.recipetile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.StrokeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipetile.R
import com.zendemex.food.recipetile.ui.model.RecipeTileUiModel
import com.zendemex.food.recipetile.ui.model.RecipeTileUiModelBorderStyle
import com.zendemex.food.recipetile.ui.view.recipetilelimage.RecipeTilesImage

@Composable
fun RecipeTile(
    model: RecipeTileUiModel,
    modifier: Modifier = Modifier,
    configuration: ShapeConfiguration = ShapeConfiguration.default,
    onClickItem: (() -> Unit)? = null,
    actionIconContent: @Composable () -> Unit = {},
    footerContent: @Composable () -> Unit = {},
    imageBottomLeftContent: @Composable () -> Unit = {},
) {
    // GREEN yields a medium-width primary outline, while TRANSPARENT yields a zero-width
    // transparent one, so both styles go through the same card parameter.
    val border = borderStyle(model.borderStyle)
    ZestCard(
        modifier = modifier,
        shapeConfiguration = configuration,
        borderStrokeConfiguration = border,
        elevation = ZestElevation.small,
        onClick = { onClickItem?.invoke() },
    ) {
        // The action icon is emitted after the Column inside this Box, so it is drawn on top of
        // the image instead of being stacked below the footer.
        Box {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                RecipeTilesImage(
                    model.recipeImage,
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    imageBottomLeftContent = imageBottomLeftContent,
                )
                RecipeTilesDetails(
                    title = model.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.tile_description_height))
                        .padding(ZestSpacing.extraSmall, ZestSpacing.extraSmall),
                )
                footerContent()
            }
            TopActionIconContent(actionIconContent)
        }
    }
}

@Composable
private fun BoxScope.TopActionIconContent(actionIcon: @Composable () -> Unit) {
    // Alignment uses the outer Box's scope, which pins the icon to the card's top-end corner.
    Box(modifier = Modifier.align(Alignment.TopEnd)) {
        actionIcon()
    }
}

@Composable
fun RecipeTilesDetails(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = title,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = ZestTextStyle.bodySmallBold,
        textAlign = TextAlign.Start,
        color = ZestColor.Functional.neutral800,
    )
}

@Composable
private fun borderStyle(style: RecipeTileUiModelBorderStyle): StrokeConfiguration {
    // Because the when is used as a value, adding a border style constant without a branch here
    // stops compilation.
    return when (style) {
        RecipeTileUiModelBorderStyle.GREEN -> StrokeConfiguration(
            width = ZestOutline.medium,
            color = R.color.primary_600,
        )

        RecipeTileUiModelBorderStyle.TRANSPARENT -> StrokeConfiguration(
            width = ZestOutline.none,
            color = android.R.color.transparent,
        )
    }
}

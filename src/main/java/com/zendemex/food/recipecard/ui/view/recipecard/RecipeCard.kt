/*
 * Draws one recipe card as a card surface with its border chosen from the model's border style.
 * Inside, a column stacks the recipe image, the title and subtitle details, and a footer supplied
 * by the caller. Action icons supplied by the caller are laid over the column's top-right corner.
 */
package com.zendemex.food.recipecard.ui.view.recipecard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.StrokeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.food.recipecard.R
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModelBorderStyle
import com.zendemex.food.recipecard.ui.view.recipedetails.RecipeDetails
import com.zendemex.food.recipecard.ui.view.recipeimage.RecipeImage

@Composable
fun RecipeCard(
    modifier: Modifier = Modifier,
    model: RecipeCardUiModel,
    onClickItem: (() -> Unit)? = null,
    testTag: RecipeCardTestTags = RecipeCardTestTags(),
    actionIconsContent: @Composable (() -> Unit) = {},
    footerContent: @Composable (() -> Unit) = {},
    imageBottomLeftContent: @Composable () -> Unit,
) {
    // The whole card is clickable only while model.isInteractionEnabled is true. When it is
    // enabled but onClickItem is null, a tap is still taken but does nothing.
    ZestCard(
        modifier = modifier
            .testTag(testTag.component)
            .clickable(
                enabled = model.isInteractionEnabled,
                onClick = { onClickItem?.invoke() }),
        shapeConfiguration = ShapeConfiguration.default,
        borderStrokeConfiguration = borderStyle(model.borderStyle),
        elevation = ZestElevation.small,
    ) {
        // A Box lets the action icons sit on top of the column instead of taking room in it.
        // FavoriteContent is placed after the column, so it is drawn above the image.
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                RecipeImage(
                    model = model.recipeImage,
                    imageBottomLeftContent = imageBottomLeftContent,
                )

                RecipeDetails(
                    title = model.title,
                    subtitle = model.subtitle,
                )

                footerContent()
            }
            FavoriteContent(favoriteContent = actionIconsContent)
        }
    }
}

/**
 * GREEN gives a medium-width outline in this module's primary_600 color. TRANSPARENT gives a
 * zero-width stroke in the platform's transparent color, so no border shows.
 */
@Composable
private fun borderStyle(style: RecipeCardUiModelBorderStyle): StrokeConfiguration =
    when (style) {
        RecipeCardUiModelBorderStyle.GREEN -> StrokeConfiguration(
            width = ZestOutline.medium,
            color = R.color.primary_600,
        )

        RecipeCardUiModelBorderStyle.TRANSPARENT -> StrokeConfiguration(
            width = ZestOutline.none,
            color = android.R.color.transparent,
        )
    }

@Composable
private fun BoxScope.FavoriteContent(favoriteContent: @Composable (() -> Unit)) {
    // Modifier.align is reachable only through the BoxScope receiver, so FavoriteContent must be
    // called inside a Box.
    Box(modifier = Modifier.align(Alignment.TopEnd)) {
        favoriteContent()
    }
}

/*
 * Renders a recipe tile's image at a fixed dimension-resource height with only its top corners
 * rounded. It passes a placeholder drawable and a progress indicator as loading content, then
 * overlays caller-supplied content at the bottom-left corner. Both children share one Box, so the
 * overlay, composed second, draws above the image.
 */
package com.zendemex.food.recipetile.ui.view.recipetilelimage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource

import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.food.recipetile.R
import com.zendemex.food.recipetile.ui.model.RecipeTileImageUiModel

/**
 * imageBottomLeftContent defaults to an empty lambda, so callers that pass nothing get the image
 * alone.
 */
@Composable
fun RecipeTilesImage(
    model: RecipeTileImageUiModel,
    modifier: Modifier = Modifier,
    imageBottomLeftContent: @Composable () -> Unit = {}

) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Clip comes after fillMaxWidth and height, so the rounded shape uses the final sized
        // bounds, and the bottom corners stay square.
        ImageWithProgressBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.tile_image_height))
                .clip(
                    RoundedCornerShape(
                        topStart = ZestCornerRadius.small,
                        topEnd = ZestCornerRadius.small
                    )
                ),
            placeholderDrawable = R.drawable.placeholder,
            loadingContent = {
                ZestProgressIndicator()
            },
            data = model.imageUrl.getOrEmpty(),
            imageAlpha = model.imageAlpha
        )
        ImageBottomLeftContent(
            imageBottomLeftContent
        )
    }
}

/**
 * As a BoxScope extension it can call align, which pins this wrapper to the parent Box's
 * bottom-start corner.
 */
@Composable
private fun BoxScope.ImageBottomLeftContent(imageBottomLeftContent: @Composable () -> Unit) {
    Box(
        modifier = Modifier.align(
            Alignment.BottomStart,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        imageBottomLeftContent()
    }
}

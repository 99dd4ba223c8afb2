/*
 * Draws a square, rounded, clickable card with a remote image cropped to fill it, a dark gradient
 * over its lower half and a title of up to two lines pinned to the bottom. All layers stack inside
 * one Box in the order they are declared, so the image is drawn first, the gradient over it and
 * the text on top. The single size parameter drives the box, the image, the requested image width
 * and the gradient height, so the layers always line up.
 */
package com.zendemex.features.reactivationhome.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.design.extensions.gradientVertical
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.route.ReactivationWebViewRoute

@Composable
fun OverlayRecipeCard(
    modifier: Modifier,
    size: Dp,
    imageUrl: String,
    title: String,
    onClick: () -> Unit,
) {
    // One corner radius is shared by the clip shape, so the image, gradient and click area all get
    // the same rounded outline.
    val cornerSize = ZestCornerRadius.large

    // The caller's modifier comes first and size, clip and clickable are chained after it, so the
    // clip also bounds the click indication to the rounded shape.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .size(size)
            .clip(RoundedCornerShape(cornerSize))
            .clickable { onClick() },
    ) {
        // The same size is passed as widthDp, so the image request matches the card's width.
        val painter = composeImagePainter(
            data = imageUrl,
            widthDp = size,
            screenName = ReactivationWebViewRoute.ScreenEntryPoint.REACTIVATION_HOME.label,
        )

        // Crop scales the image to cover the whole square and trims whatever overflows; a null
        // description leaves it out of accessibility, while the title text is still read.
        Image(
            modifier = Modifier
                .size(size),
            painter = painter,
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )

        // Half the card's side; for example a 160.dp card gets an 80.dp gradient, converted to
        // pixels below for endY.
        val gradientHeight = size / 2

        // Transparent-to-dark gradient over the lower half, darkest at the bottom where the title
        // sits, so the title stays readable
        Box(
            modifier = Modifier
                .height(gradientHeight)
                .fillMaxWidth()
                .gradientVertical(
                    endY = with(LocalDensity.current) { gradientHeight.toPx() },
                    startY = 0f,
                    colors = listOf(
                        ZestColor.Functional.neutral100.copy(alpha = 0f),
                        ZestColor.Functional.neutral800.copy(alpha = 1f),
                    ),
                )
                .align(Alignment.BottomStart),
        )

        // Declared last so it draws above the gradient; the padding applies to every side, and a
        // title longer than two lines ends in an ellipsis.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    ZestSpacing.small_1,
                )
                .align(Alignment.BottomStart),
            text = title,
            color = ZestColor.Functional.neutral100,
            style = ZestTextStyle.bodySmallBold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

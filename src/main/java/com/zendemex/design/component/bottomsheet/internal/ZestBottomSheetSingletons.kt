/*
 * Provides reusable composable lambdas for bottom sheet content. Two wrappers center whatever
 * content they receive in a full-width box whose size changes are animated. Several fixed sample
 * bodies show text or an image card, styled with the design system's spacing and text styles. Each
 * wrapper takes the content lambda as its parameter and calls it inside the Box, so any sample
 * body can be passed directly into either wrapper. The animated variant is an extension on
 * AnimatedVisibilityScope and can only be called inside that scope, while contentBox needs no
 * receiver.
 */
package com.zendemex.design.component.bottomsheet.internal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import com.zendemex.design.R
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

// Wraps the animated target content in a full-width, size-animating centered box
internal val animatedContentBox: @Composable AnimatedVisibilityScope.(@Composable () -> Unit) -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        contentAlignment = Alignment.Center,
        content = {
            it()
        }
    )
}

/**
 * This is the same box as animatedContentBox but without the AnimatedVisibilityScope receiver, so
 * it can be used outside animated visibility; animateContentSize still animates whenever the
 * wrapped content changes size.
 */
internal val contentBox: @Composable (@Composable () -> Unit) -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        contentAlignment = Alignment.Center,
        content = {
            it()
        }
    )
}

/**
 * The sample text has uneven padding, with medium_3 above and medium_2 below.
 */
internal val sampleTextContent: @Composable () -> Unit = {
    Text(
        text = "Bottom sheet content goes here",
        modifier = Modifier
            .padding(top = ZestSpacing.medium_3, bottom = ZestSpacing.medium_2),
        style = ZestTextStyle.bodySmallRegular
    )
}

/**
 * It matches sampleTextContent in text, padding and style, but it is a separate value.
 */
internal val secondSampleTextContent: @Composable () -> Unit = {
    Text(
        text = "Bottom sheet content goes here",
        modifier = Modifier
            .padding(top = ZestSpacing.medium_3, bottom = ZestSpacing.medium_2),
        style = ZestTextStyle.bodySmallRegular
    )
}

/**
 * It uses medium_2 on both top and bottom, unlike the two samples above.
 */
internal val verticalPaddedSampleText: @Composable () -> Unit = {
    Text(
        text = "Bottom sheet content goes here",
        modifier = Modifier
            .padding(vertical = ZestSpacing.medium_2),
        style = ZestTextStyle.bodySmallRegular
    )
}

/**
 * In the image card, the bitmap fills the width and ContentScale.Crop keeps its aspect ratio. The
 * title and description share small_2 side padding, with extraSmall between them and small_2 at
 * the bottom.
 */
internal val imageSampleContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Image(
                bitmap = ImageBitmap.imageResource(id = R.drawable.test_image),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            Text(
                text = "Content title",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = ZestSpacing.small_2, top = ZestSpacing.small_2, end = ZestSpacing.small_2),
                style = ZestTextStyle.bodyLargeBold
            )
            Text(
                text = "Content description",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = ZestSpacing.small_2, top = ZestSpacing.extraSmall, end = ZestSpacing.small_2, bottom = ZestSpacing.small_2),
                style = ZestTextStyle.bodySmallRegular
            )
        }
    )
}

/*
 * Shows an image through Coil's SubcomposeAsyncImage, choosing what to draw from the painter's
 * load state: caller-supplied content while loading, the placeholder drawable on error, and the
 * loaded painter otherwise. The request is built inside BoxWithConstraints so the box's maxWidth
 * can be passed, with the data and screenName, to optimizeImageSize, whose result becomes the
 * request data. The private Image helper draws the chosen painter filling the slot over a
 * background color, so error and success can use different backgrounds.
 */
package com.zendemex.androidapp.image.jetpack

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import coil.request.ImageRequest
import coil.size.Size
import com.zendemex.design.foundation.ZestColor

@Composable
fun ImageWithProgressBar(
    @DrawableRes placeholderDrawable: Int,
    loadingContent: @Composable (BoxScope.() -> Unit),
    data: Any?,
    modifier: Modifier = Modifier,
    imageAlpha: Float = 1f,
    backgroundColor: Color = ZestColor.Functional.transparent,
    errorBackgroundColor: Color = ZestColor.Functional.transparent,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    isOriginalSize: Boolean = false,
    screenName: String = "ComposableScreen",
) {
    BoxWithConstraints {
        // The builder is reassigned only when isOriginalSize is true; otherwise the request keeps
        // Coil's default size handling.
        var request = ImageRequest.Builder(LocalContext.current)
        if (isOriginalSize) request = request.size(Size.ORIGINAL)
        // By providing maxWidth constraint from BoxWithConstraints we define the max size of the image displayed on screen
        SubcomposeAsyncImage(
            model = request.placeholder(placeholderDrawable).data(
                optimizeImageSize(data, maxWidth, screenName),
            ).build(),
            contentDescription = null,
            modifier = modifier,
        ) {
            // Only Loading and Error are matched, so every other state, such as Success or Empty,
            // draws the painter as is.
            when (painter.state) {
                is AsyncImagePainter.State.Loading -> Box(
                    Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // This branch never draws the painter, so the placeholder set on the request
                    // is not visible while loading; only loadingContent, centred in a full-size
                    // box, is shown.
                    loadingContent()
                }

                is AsyncImagePainter.State.Error -> Image(
                    scope = this,
                    painter = painterResource(id = placeholderDrawable),
                    alignment = alignment,
                    imageAlpha = imageAlpha,
                    backgroundColor = errorBackgroundColor,
                    contentScale = contentScale,
                )

                else -> Image(
                    scope = this,
                    painter = painter,
                    alignment = alignment,
                    imageAlpha = imageAlpha,
                    backgroundColor = backgroundColor,
                    contentScale = contentScale,

                    )
            }
        }
    }
}

/**
 * Needs the scope because SubcomposeAsyncImageContent is only callable on
 * SubcomposeAsyncImageScope; the caller's modifier is not applied here, only on the outer
 * SubcomposeAsyncImage.
 */
@Composable
private fun Image(
    scope: SubcomposeAsyncImageScope,
    painter: Painter,
    imageAlpha: Float,
    backgroundColor: Color,
    contentScale: ContentScale,
    alignment: Alignment,
) {
    scope.apply {
        SubcomposeAsyncImageContent(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxSize(),
            painter = painter,
            alignment = alignment,
            contentScale = contentScale,
            alpha = imageAlpha,
        )
    }
}

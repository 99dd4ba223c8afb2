/*
 * Loads images with Coil inside Compose. ImageWithProgressBar measures its available width, passes
 * the data through optimizeImageSize with that width and the screen name, and then switches
 * content by painter state: the caller's loading content, the placeholder drawable on error, or
 * the loaded painter. The private Image helper draws both of the last two. ImageWithSvG loads data
 * through an SVG decoder with a placeholder.
 */
package com.zendemex.androidapp.image.jetpack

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
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.zendemex.design.foundation.ZestColor

/**
 * This composable uses jetpack compose way of loading an image.
 *
 * @param modifier shape and size modifiers for image
 * @param data image URL path
 * @param imageAlpha alpha of loaded image
 * @param placeholderDrawable placeholder for image
 * @param loadingContent ImageLoadingView for loading view
 * @param backgroundColor background color of loaded image
 * @param isOriginalSize should original size be maintained
 *
 * */
@Composable
fun ImageWithProgressBar(
    modifier: Modifier,
    data: Any?,
    imageAlpha: Float = 1f,
    placeholderDrawable: Int,
    loadingContent: @Composable BoxScope.() -> Unit,
    backgroundColor: Color = ZestColor.Functional.transparent,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    isOriginalSize: Boolean = false,
    screenName: String = "ComposableScreen"
) {
    // BoxWithConstraints provides maxWidth, the width limit handed to optimizeImageSize below.
    BoxWithConstraints {
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .apply {
                    // Size.ORIGINAL asks Coil to load the image at its own dimensions; when false,
                    // no size is set here and the request keeps its default.
                    if (isOriginalSize) size(Size.ORIGINAL)
                }
                .placeholder(placeholderDrawable)
                .data(optimizeImageSize(data, maxWidth, screenName))
                .build(),
            modifier = modifier,
            contentDescription = null
        ) {
            // States other than Loading and Error, such as Success and Empty, fall to the else
            // branch and draw the current painter with the caller's background and scale.
            when (painter.state) {
                is AsyncImagePainter.State.Loading -> {
                    // The loading content is centred in a box that fills the image bounds.
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        loadingContent()
                    }
                }
                is AsyncImagePainter.State.Error -> {
                    // On error, the placeholder resource is drawn with Fit scaling and a
                    // transparent background, ignoring the caller's contentScale and
                    // backgroundColor.
                    Image(
                        scope = this,
                        painter = painterResource(placeholderDrawable),
                        imageAlpha = imageAlpha,
                        backgroundColor = ZestColor.Functional.transparent,
                        contentScale = ContentScale.Fit,
                        alignment = alignment
                    )
                }
                else -> Image(
                    this,
                    painter,
                    imageAlpha = imageAlpha,
                    backgroundColor = backgroundColor,
                    contentScale,
                    alignment
                )
            }
        }
    }
}

/**
 * Warnings about deprecated APIs used in this function are suppressed.
 */
@Suppress("DEPRECATION")
@Composable
fun ImageWithSvG(
    data: Any?,
    modifier: Modifier,
    placeholderDrawable: Int
) {
    // The data goes to Coil unchanged, and no custom loading or error content is supplied.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(data)
            .decoderFactory(SvgDecoder.Factory())
            .build(),
        placeholder = painterResource(placeholderDrawable),
        modifier = modifier,
        contentDescription = null
    )
}

/**
 * Takes the scope explicitly because SubcomposeAsyncImageContent is an extension on it.
 */
@Composable
private fun Image(
    scope: SubcomposeAsyncImageScope,
    painter: Painter,
    imageAlpha: Float,
    backgroundColor: Color,
    contentScale: ContentScale,
    alignment: Alignment
) {
    // Background comes before fillMaxSize, so the colour covers the whole area behind the image.
    scope.SubcomposeAsyncImageContent(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxSize(),
        painter = painter,
        contentDescription = null,
        alignment = alignment,
        contentScale = contentScale,
        alpha = imageAlpha,
    )
}

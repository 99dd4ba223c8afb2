/*
 * Builds Coil painters for Compose, each from an ImageRequest created with the current context.
 * The sized overloads first pass the data through optimizeImageSize with the width and screen
 * name. The ImageSource overload also copies the source's loading and error placeholders onto the
 * request before the painter is remembered.
 */
package com.zendemex.androidapp.image.jetpack

import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.zendemex.androidapp.image.loader.ImageSource

@Composable
fun composeImagePainter(data: Any?): Painter =
    rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(data)
            .build(),
    )

/**
 * Same as the plain overload, except that Coil receives whatever optimizeImageSize returns for
 * this width and screen name.
 */
@Composable
fun composeImagePainter(data: Any?, widthDp: Dp, screenName: String): Painter =
    rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(optimizeImageSize(data, widthDp, screenName))
            .build(),
    )

@Composable
fun composeImagePainter(imageSource: ImageSource, size: Dp, screenName: String): Painter =
    ImageRequest.Builder(LocalContext.current).apply {
        data(optimizeImageSize(imageSource.data, size, screenName))
        // Has to run on the builder before build(), or the placeholders would not be part of the
        // request.
        placeHolders(imageSource)
    }.run { rememberAsyncImagePainter(build()) }

/**
 * Resolves the color resource through the current context and wraps it in a solid ColorDrawable.
 */
@Composable
private fun colorDrawableResource(colorRes: Int) = ColorDrawable(LocalContext.current.getColor(colorRes))

@Composable
private fun ImageRequest.Builder.placeHolders(source: ImageSource) {
    when (source.loadingPlaceHolder) {
        is ImageSource.PlaceHolder.Drawable -> placeholder((source.loadingPlaceHolder as ImageSource.PlaceHolder.Drawable).drawable)
        is ImageSource.PlaceHolder.Resource -> placeholder((source.loadingPlaceHolder as ImageSource.PlaceHolder.Resource).resourceId)
        is ImageSource.PlaceHolder.Color -> placeholder(colorDrawableResource((source.loadingPlaceHolder as ImageSource.PlaceHolder.Color).colorResource))
        // With no loading placeholder, the builder keeps its default.
        null -> Unit
    }
    when (source.errorPlaceHolder) {
        is ImageSource.PlaceHolder.Drawable -> error(((source.errorPlaceHolder as ImageSource.PlaceHolder.Drawable).drawable))
        is ImageSource.PlaceHolder.Resource -> error((source.errorPlaceHolder as ImageSource.PlaceHolder.Resource).resourceId)
        is ImageSource.PlaceHolder.Color -> error(colorDrawableResource((source.errorPlaceHolder as ImageSource.PlaceHolder.Color).colorResource))
        null -> Unit
    }
}

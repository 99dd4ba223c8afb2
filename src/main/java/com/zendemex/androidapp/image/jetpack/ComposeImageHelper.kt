/*
 * Compose helpers that rewrite a String image source into an optimised URL sized to its
 * placeholder. The builder is taken from the Hilt singleton graph on each composition that calls
 * these helpers.
 */
package com.zendemex.androidapp.image.jetpack

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import com.zendemex.androidapp.image.di.ComposableImageUrlBuilder
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import dagger.hilt.EntryPoints

@Composable
fun getImageUrlBuilder(): ImageUrlBuilder =
    EntryPoints.get(
        LocalContext.current.applicationContext,
        ComposableImageUrlBuilder::class.java,
    ).imageUrlBuilder

/**
 * The dp size is rounded to whole pixels with the current density; for example, 48.dp at density
 * 2.75 gives 132 px.
 */
@Composable
fun ImageUrlBuilder.getOptimisedUrl(url: String, placeholderSize: Dp, screenName: String): Any? =
    width(with(LocalDensity.current) { placeholderSize.roundToPx() })
        .calculateQuality()
        .appendParams(mapOf("screenName" to screenName))
        .optimise(true)
        .build(url)

@Composable
fun optimizeImageSize(data: Any?, placeholderSize: Dp, screenName: String): Any? {
    // Non-String data such as null or resource ids, and preview rendering, skip the Hilt lookup
    // entirely.
    if (data !is String || LocalInspectionMode.current) return data
    val imageUrlBuilder = getImageUrlBuilder()
    return imageUrlBuilder.getOptimisedUrl(data, placeholderSize, screenName)
}

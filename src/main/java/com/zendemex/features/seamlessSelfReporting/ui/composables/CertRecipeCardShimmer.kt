package com.zendemex.features.seamlessSelfReporting.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zendemex.design.animation.ShimmerBrushProperties
import com.zendemex.design.animation.applyShimmerBrush
import com.zendemex.design.foundation.ZestColor

// Shimmering placeholder shown while the recipe card image loads
internal val certRecipeCardShimmer: @Composable BoxScope.() -> Unit = {
    val colors = listOf(
        ZestColor.Functional.transparent,
        ZestColor.Functional.neutral500.copy(alpha = 0.5f),
        ZestColor.Functional.transparent,
    )
    val properties = ShimmerBrushProperties(
        colors = colors,
        initialValue = 50f,
        targetValue = 4000f,
        durationMillis = 1500,
    )

    Box(
        modifier = Modifier
            .applyShimmerBrush(properties)
            .fillMaxWidth()
            .height(168.dp),
    )
}

package com.zendemex.features.food.recipepreview.ui.view.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Empty content slot for ImageWithProgressBar; draws nothing.
@Suppress("TopLevelPropertyNaming")
internal val recipePreviewPartnershipLoadingContent: @Composable BoxScope.() -> Unit = {
}

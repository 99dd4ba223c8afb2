package com.zendemex.features.sustainabilitypromo.ui.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.zendemex.design.component.progress.ZestProgressIndicator

// Placeholder shown inside the promo card image while it is loading.
internal val progressIndicatorContent: @Composable BoxScope.() -> Unit = {
    ZestProgressIndicator()
}

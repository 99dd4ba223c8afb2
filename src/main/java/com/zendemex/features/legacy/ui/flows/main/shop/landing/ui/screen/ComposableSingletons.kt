package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.zendemex.design.component.progress.ZestProgressIndicator

/**
 * Holds composable lambdas as single shared instances so they are not recreated on each
 * recomposition.
 */
object ComposableSingletons {
    // Progress content shown while an image is loading
    internal val lambda_1: @Composable BoxScope.() -> Unit = { ZestProgressIndicator() }
}

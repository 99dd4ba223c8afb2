/*
 * Shows ZestProgressIndicator; the BoxScope receiver limits callers to Box content.
 */
package com.zendemex.features.shoplanding.ui.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.zendemex.design.component.progress.ZestProgressIndicator

@Composable
internal fun BoxScope.ShopLandingProgressContent() {
    ZestProgressIndicator()
}

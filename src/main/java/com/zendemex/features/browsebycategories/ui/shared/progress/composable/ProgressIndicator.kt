/*
 * Draws a full-screen loading overlay inside a Box: a translucent layer that blocks touches, with
 * a progress spinner centred above it.
 */
package com.zendemex.features.browsebycategories.ui.shared.progress.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestColor

@Composable
fun BoxScope.ProgressIndicator(modifier: Modifier = Modifier) {
    // Emitted first so the spinner added next is drawn on top of it; the caller's modifier is
    // applied only to this overlay, not to the spinner.
    Box(
        modifier = modifier
            .fillMaxSize()
            // Disable screen touches and show a transparent view with a loader
            .background(ZestColor.Functional.neutral100.copy(alpha = 0.3f))
            .pointerInput(Unit) {}
    )

    // Aligned through the BoxScope receiver, so this composable can only be called inside a Box,
    // where it centres the spinner over the overlay.
    ZestProgressIndicator(
        modifier = Modifier.align(Alignment.Center)
    )
}

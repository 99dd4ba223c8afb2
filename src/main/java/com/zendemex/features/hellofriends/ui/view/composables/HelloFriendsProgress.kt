/*
 * Shows an indeterminate-style Zest progress indicator, using the design system's background
 * style, inside a box that spans the full available width.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.progress.ZestProgressStyle

/**
 * Composable function to represent the general Progress of HelloFriends screen.
 */
@Composable
fun HelloFriendsProgress() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The box's TopStart content alignment is overridden here, so the indicator is centred
        // across the full width instead of sitting at the start.
        ZestProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center),
            style = ZestProgressStyle.Styles.withBackground
        )
    }
}

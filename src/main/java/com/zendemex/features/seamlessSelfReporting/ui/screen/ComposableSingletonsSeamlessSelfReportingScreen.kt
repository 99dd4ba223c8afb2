/*
 * Defines the snackbar slot content for the self-reporting screen. snackbarHostContent places a
 * SnackbarHost with large bottom spacing and hands each snackbar it shows to snackbarContent.
 */
package com.zendemex.features.seamlessSelfReporting.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing

/**
 * Adapts the host's snackbar slot, which receives SnackbarData, to this package's Snackbar
 * composable.
 */
internal val snackbarContent: @Composable (SnackbarData) -> Unit = { snackbarData: SnackbarData ->
    Snackbar(data = snackbarData)
}

// Snackbar host placed with bottom padding, rendering each snackbar with the screen's own Snackbar
internal val snackbarHostContent: @Composable (SnackbarHostState) -> Unit = { it: SnackbarHostState ->
    SnackbarHost(
        hostState = it,
        modifier = Modifier.padding(bottom = ZestSpacing.large_1),
        snackbar = snackbarContent,
    )
}

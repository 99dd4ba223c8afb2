/*
 * Chooses what a browse screen shows from its status. Ready shows the caller's content, Loading
 * shows a full-screen centred spinner, and every other status shows nothing.
 */
package com.zendemex.features.browsebycategories.ui.shared.screencointainer.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState

@Composable
fun StatefulContainer(status: BrowseState.Status, content: @Composable () -> Unit) {
    // Content is composed only while the status is Ready, so any other status removes it from
    // composition rather than just hiding it.
    when (status) {
        BrowseState.Status.Ready -> {
            content()
        }

        BrowseState.Status.Loading -> {
            BrowseScreenLoader()
        }

        else -> {
            // Other states show nothing
        }
    }
}

/**
 * Unlike ProgressIndicator, this loader has no translucent layer and no touch blocking, since it
 * replaces the content instead of covering it.
 */
@Composable
private fun BrowseScreenLoader() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        ZestProgressIndicator()
    }
}

/*
 * Renders the seasonal loading screen from a SeasonalState: a toolbar with a close icon, a
 * centered progress indicator while loading, and a single navigation call once the state carries a
 * route. The screen keeps no state of its own; the caller supplies the state and handles back
 * presses and navigation.
 */
package com.zendemex.features.seasonal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.toolbar.ZestToolbar
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.seasonal.model.SeasonalState
import com.zendemex.features.seasonalbox.R
import com.zendemex.navigation.Route

@Composable
internal fun SeasonalScreen(
    state: SeasonalState,
    onBackPressed: () -> Unit,
    navigate: (Route) -> Unit,
) {
    val onNavigate = state.route
    if (onNavigate != null) {
        // The constant key starts the effect once when a route first appears; a different route
        // arriving while this branch stays composed does not restart it, only leaving and
        // re-entering composition does.
        LaunchedEffect(true) {
            navigate(onNavigate)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val title = state.title
        // The title doubles as the toolbar's accessibility description.
        ZestToolbar(
            title = title,
            onNavigationIconClick = onBackPressed,
            modifier = Modifier.semantics { contentDescription = title },
            navigationIcon = R.drawable.ic_close_outline_24,
        )

        // Only the spinner depends on isProgress, so when loading ends without a route just the
        // toolbar remains.
        if (state.isProgress) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ZestSpacing.medium_1),
                contentAlignment = Alignment.Center,
            ) {
                ZestProgressIndicator()
            }
        }
    }
}

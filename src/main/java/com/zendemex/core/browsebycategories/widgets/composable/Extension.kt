/*
 * Helpers for Compose screens: one turns a URL or resource presentation into a painter, and
 * another runs a callback the first time a lazy list shows its last item, by watching a remembered
 * derived state.
 */
package com.zendemex.core.browsebycategories.widgets.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.base.presentation.model.UrlPresentation

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

@Composable
private fun LazyListState.isReachedTheEnd(): State<Boolean> {
    return remember {
        derivedStateOf {
            // True when the last visible index equals totalItemsCount - 1; an empty list gives
            // null here, so the result is false.
            layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
        }
    }
}

@Composable
fun UrlPresentation.load(nextDrawableFraction: Dp, screenName: String): Painter? {
    // Any other subtype gives null.
    return when (this) {
        is UrlPresentation.Value -> {
            composeImagePainter(url, nextDrawableFraction, screenName = screenName)
        }
        is UrlPresentation.Resource -> {
            painterResource(resource)
        }
        else -> null
    }
}

/**
 * This function triggers an action the first time the list is scrolled to its last item.
 */
@Composable
fun LazyListState.OnFirstTimeReachedTheEnd(
    action: () -> Unit
) {
    // This remembered flag limits the action to one run, even if the end is reached again later.
    val called = remember { mutableStateOf(false) }

    val reachedTheEnd = isReachedTheEnd()

    // The effect is keyed on the remembered state object, so recomposition does not restart the
    // collector.
    LaunchedEffect(reachedTheEnd) {
        // The flow emits only when the value turns true.
        snapshotFlow { reachedTheEnd.value }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                if (called.value.not()) {
                    action()
                    called.value = true
                }
            }
    }
}

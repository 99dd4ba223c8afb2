/*
 * Extensions for a LazyList screen: one reports whether the list is at its last item, one keeps a
 * nested scroll connection across recompositions.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
internal fun LazyListState.isPaginated(): State<Boolean> {
    return remember {
        derivedStateOf {
            // True once the last item is visible. On an empty list, lastOrNull is null and null
            // never equals -1, so the result stays false.
            layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
        }
    }
}

@Composable
internal fun rememberNestedScrollConnection(isListScrolled: () -> Unit) =
    remember { ViewNestedScrollConnection(isListScrolled) }

package com.zendemex.features.pastdeliveries.ui.screen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Reports each scroll of the list before it is consumed; it consumes nothing itself.
 */
internal class ViewNestedScrollConnection(private val isListScrolled: () -> Unit) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        isListScrolled()
        return Offset.Zero
    }
}

/*
 * Nested scroll connection that passes leftover fling motion to consume after a child has
 * scrolled, together with the horizontal and vertical flags. The parent treats whatever consume
 * returns as already used, both for scroll deltas and for the velocity that remains once a fling
 * ends.
 */
package com.zendemex.design.component.pager.customaccompanist

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class ConsumeFlingNestedScrollConnection(
    private val consumeHorizontal: Boolean,
    private val consumeVertical: Boolean,
) : NestedScrollConnection {

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset = if (source == NestedScrollSource.Fling) {
        consume(available, consumeHorizontal, consumeVertical)
    } else {
        Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        consume(available, consumeHorizontal, consumeVertical)
}

/*
 * Exposes a Compose State's current Boolean as a function, reading the value afresh on each call.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import androidx.compose.runtime.State

internal class PastDeliveriesScreenShouldLoadMore(
    private val shouldLoadMore: State<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean = shouldLoadMore.value
}

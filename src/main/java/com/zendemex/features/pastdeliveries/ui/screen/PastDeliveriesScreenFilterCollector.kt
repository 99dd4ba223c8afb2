/*
 * Wraps a Boolean flow collector so only true values reach it, while false values are dropped
 * silently.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import kotlinx.coroutines.flow.FlowCollector

internal class PastDeliveriesScreenFilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(shouldLoadMore: Boolean) {
        if (shouldLoadMore) collector.emit(shouldLoadMore)
    }
}

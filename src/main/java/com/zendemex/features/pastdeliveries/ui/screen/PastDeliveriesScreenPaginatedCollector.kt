/*
 * Flow collector that calls the pagination callback for every emitted value, whether it is true or
 * false.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import kotlinx.coroutines.flow.FlowCollector

internal class PastDeliveriesScreenPaginatedCollector(
    private val onPaginated: () -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(shouldLoadMore: Boolean) {
        onPaginated()
    }
}

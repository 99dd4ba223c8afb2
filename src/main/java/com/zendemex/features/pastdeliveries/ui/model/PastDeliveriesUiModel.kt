/*
 * Pairs the past-deliveries list items with their paging status.
 */
package com.zendemex.features.pastdeliveries.ui.model

data class PastDeliveriesUiModel(
    val pastMenuListItems: List<PastMenuListItem>,
    val status: PastDeliveriesStatus = PastDeliveriesStatus.Idle,
) {
    companion object {
        /**
         * An empty list with the default Idle status.
         */
        val EMPTY = PastDeliveriesUiModel(
            pastMenuListItems = emptyList(),
        )
    }
}

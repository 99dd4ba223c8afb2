/*
 * Paging states for the past-deliveries list, covering the first load, per-week page loads and
 * completion.
 */
package com.zendemex.features.pastdeliveries.ui.model

sealed interface PastDeliveriesStatus {
    /**
     * Only LoadingPage and LoadedPage take this value from callers; the singleton states hard-code
     * it.
     */
    val weekId: String

    object Idle : PastDeliveriesStatus {
        override val weekId: String = ""
    }

    object LoadingFirstPage : PastDeliveriesStatus {
        override val weekId: String = ""
    }

    data class LoadingPage(override val weekId: String) : PastDeliveriesStatus

    data class LoadedPage(override val weekId: String) : PastDeliveriesStatus

    object FullyLoaded : PastDeliveriesStatus {
        override val weekId: String = ""
    }
}

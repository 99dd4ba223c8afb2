package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent related to all open action of any given delivery entry
 *
 * @property weekId week id
 */
sealed class WeekActions(open val weekId: String) : HomeIntents() {
    /**
     * Intent to hide the given week
     */
    data class Hide(override val weekId: String) : WeekActions(weekId)

    /**
     * Intent to open support
     */
    data class ShowDeliverySupport(override val weekId: String) : WeekActions(weekId)

    /**
     * Intent to open skip or restart week
     */
    data class ShowEditDeliveryActions(override val weekId: String) : WeekActions(weekId)

    /**
     * Intent to show the store action for a skipped week
     */
    data class ShowStoreActionForSkippedWeek(override val weekId: String) : WeekActions(weekId)
}

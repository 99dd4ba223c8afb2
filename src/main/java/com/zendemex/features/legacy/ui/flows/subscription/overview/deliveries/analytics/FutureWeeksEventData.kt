/*
 * Bundles a subscription's future delivery weeks into one analytics payload. Each week is
 * flattened into a pipe-separated string, and all weeks are joined into a single label.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.core.highlightunselectedweeks.domain.usecase.GetEventTrackingCutOffStatusUseCase

data class FutureWeeksEventData(
    val subscriptionId: String,
    val customerId: String,
    val eventData: List<TrackingWeekData>
) {
    /**
     * Weeks and their fields share the same "|" separator, so two weeks of eight fields each give
     * sixteen segments.
     */
    val label: String = eventData.joinToString("|")
    /**
     * Throws NoSuchElementException when eventData is empty; the session is taken from the first
     * week only.
     */
    val session: String = eventData.first().sessionData.value

    data class TrackingWeekData(
        private val weekId: String,
        private val deliveryStatus: String,
        private val editable: Boolean,
        val sessionData: MyDeliveriesTrackingEvent.FutureWeeks.Session,
        private val cutOffStatus: GetEventTrackingCutOffStatusUseCase.CutOffStatus,
        private val personalCutOffDate: String,
        private val ultimateCutOffDate: String,
        private val mealChoiceStatus: String
    ) {
        /**
         * Renders a week as eight fields in a fixed order, with the editable flag written as a
         * word.
         */
        override fun toString(): String {
            return "$weekId|$deliveryStatus|${getEditableStatus(editable)}|${cutOffStatus.value}" +
                "|$personalCutOffDate|$ultimateCutOffDate|$mealChoiceStatus|${sessionData.value}"
        }

        private fun getEditableStatus(editable: Boolean): String {
            return if (editable) "editable" else "non-editable"
        }
    }
}

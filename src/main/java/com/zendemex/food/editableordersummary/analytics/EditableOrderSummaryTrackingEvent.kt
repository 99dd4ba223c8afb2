/*
 * Shared contract that lets each editable order summary event produce its own AnalyticsEvent.
 */
package com.zendemex.food.editableordersummary.analytics

import com.zendemex.tracking.AnalyticsEvent

interface EditableOrderSummaryTrackingEvent {

    fun createAnalyticsEvent(): AnalyticsEvent
}

/*
 * Common contract through which each editable order summary event builds its AnalyticsEvent.
 */
package com.zendemex.menu.editableordersummary.core.analytics

import com.zendemex.tracking.AnalyticsEvent

interface EditableOrderSummaryTrackingEvent {

    fun createAnalyticsEvent(): AnalyticsEvent
}

/*
 * Maps each CPM screen event kind to the action label sent to analytics.
 */
package com.zendemex.core.payment.verification.analytics

internal enum class EventType(val action: String) {
    Show("Show CPM screen"),
    Close("Close CPM screen")
}

/*
 * Enumerates when an analytics event fires, each case carrying its tracking string.
 */
package com.zendemex.food.editableordersummary.domain.analytics.model

enum class TriggeredOn(val trackingValue: String) {
    PAGE_LOAD(trackingValue = "pageLoad"),
    END_OF_PAGE_REACHED(trackingValue = "endOfPageReached")
}

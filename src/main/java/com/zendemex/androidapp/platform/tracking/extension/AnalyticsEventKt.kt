@file:JvmName("AnalyticsEventKt")

package com.zendemex.androidapp.platform.tracking.extension

import com.zendemex.androidapp.platform.tracking.AnalyticsEvent

/**
 * We're extracting the event label from the parameter's `event_category` and `event_action` keys.
 * If we have an `eventName` of at most 40 characters, we use it instead; without an `eventName`,
 * a non-blank `event_action` is preferred over `event_category`.
 */
fun AnalyticsEvent.getValidEventName(): String {
    val eventCategory = getParameter("event_category") as String? ?: ""
    // takeLast keeps the trailing 40 characters, e.g. a 45-character category loses its first 5.
    val cleanEventCategory = eventCategory.cleanAndRemoveSpecialChars().takeLast(40)
    val eventAction = getParameter("event_action") as String? ?: ""
    val cleanEventAction = eventAction.cleanAndRemoveSpecialChars().takeLast(40)

    // The length check always holds after takeLast(40), so any non-blank action wins when
    // eventName is blank.
    return if (this.eventName.isBlank() && cleanEventAction.length <= 40 && !cleanEventAction.isBlank()) {
        cleanEventAction.cleanAndRemoveSpecialChars()
    } else if (this.eventName.isNotBlank() && this.eventName.length <= 40) {
        eventName.cleanAndRemoveSpecialChars()
    } else {
        cleanEventCategory
    }
}

/**
 * Example: "Add to-Cart | x" becomes "AddTo_Cartx".
 */
private fun String.cleanAndRemoveSpecialChars() = this.replace(" ", "")
    .replace("|", "")
    .replace("-", "_")
    .trim()

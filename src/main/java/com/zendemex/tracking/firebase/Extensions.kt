package com.zendemex.tracking.firebase

import android.os.Bundle
import com.zendemex.tracking.AnalyticsEvent

internal fun AnalyticsEvent.getValidEventName(): String {
    // Cleaned values keep only their last 40 chars.
    var validEventCategory = cleanAndRemoveSpecialChars(
        getParameter("event_category") as String? ?: ""
    ).takeLast(40)

    val eventAction = cleanAndRemoveSpecialChars(
        getParameter("event_action") as String? ?: ""
    ).takeLast(40)

    // Priority: a non-blank eventName of at most 40 chars wins. When eventName is blank, a
    // non-blank action is used. Otherwise the category is kept, including when eventName exceeds
    // 40 chars.
    if (eventName.isBlank()) {
        // e.g. action "Add to cart" gives "Addtocart".
        if (eventAction.length <= 40 && eventAction.isNotBlank()) {
            validEventCategory = cleanAndRemoveSpecialChars(eventAction)
        }
    } else if (eventName.length <= 40) {
        validEventCategory = cleanAndRemoveSpecialChars(eventName)
    }
    return validEventCategory
}

internal fun AnalyticsEvent.getEcommerceEventName(): String = cleanAndRemoveSpecialChars(
    ecommerceEvent?.action ?: "Unknown Event with eCommerce bundle"
)

// Remove spaces and pipes and replace - to _
private fun cleanAndRemoveSpecialChars(eventName: String) = eventName
    .replace(" ", "")
    .replace("|", "")
    .replace("-", "_")
    .trim()

/**
 * Whole numbers go in as longs and fractions as doubles, the two number types Firebase reads;
 * null values are left out and anything else goes in as its string.
 */
internal fun Map<String, Any?>.toBundle(): Bundle = Bundle().apply {
    this@toBundle.forEach { (key, value) ->
        when (value) {
            null -> Unit
            is String -> putString(key, value)
            is Int -> putLong(key, value.toLong())
            is Long -> putLong(key, value)
            is Float -> putDouble(key, value.toDouble())
            is Double -> putDouble(key, value)
            else -> putString(key, value.toString())
        }
    }
}

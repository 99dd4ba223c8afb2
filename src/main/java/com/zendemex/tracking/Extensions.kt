package com.zendemex.tracking

/**
 * Generates event name to be used by internal tools as a header to the table containing firebase events
 * Internal Tools enforce a lot of conditions.
 */
fun AnalyticsEvent.getValidEventName(): String {
    // A missing or null category becomes "". A non-String value would throw ClassCastException.
    val eventCategory = getParameter("event_category") as String? ?: ""
    // takeLast keeps the end of the text. For example, a 45-char category loses its first 5 chars.
    val eventCategoryTruncated = eventCategory.takeLast(eventNameMaxCharCount)

    val eventAction = getParameter("event_action") as String? ?: ""
    val eventActionTruncated = eventAction.takeLast(eventNameMaxCharCount)

    // A blank eventName falls back to action, then category. A name over 40 chars uses the
    // category, even when the category is empty.
    return when {
        eventName.isBlank() ->
            if (eventActionTruncated.isBlank()) eventCategoryTruncated.cleanAndRemoveSpecialChars()
            else eventActionTruncated.cleanAndRemoveSpecialChars()
        eventName.length > eventNameMaxCharCount -> eventCategoryTruncated.cleanAndRemoveSpecialChars()
        else -> eventName.cleanAndRemoveSpecialChars()
    }
}

/**
 * eCommerce event has a name different from custom Analytics event names
 */
fun AnalyticsEvent.getEcommerceEventName() =
    (ecommerceEvent?.action ?: unknownEcommerceEventName).cleanAndRemoveSpecialChars()

/**
 * Runs before the leading strip, so "-1ab" becomes "_1ab" and then "ab".
 */
private fun String.cleanAndRemoveSpecialChars() = this
    .replace(" ", "") // no whitespaces
    .replace("|", "")
    .replace("-", "_") // no dashes
    .trim()
    .removeLeadingNonAlphabetCharacters()

// events can contain only alphabet and underline characters, but the first symbol must be alphabet, not an underliner
private fun String.removeLeadingNonAlphabetCharacters() =
    this.replace("""^[^a-zA-Z]*(_*|(\d+))[_*(\d+)]*""".toRegex(), "")

/**
 * Max length kept from category and action. eventName itself is never truncated; an overlong one
 * is replaced.
 */
private const val eventNameMaxCharCount = 40
private const val unknownEcommerceEventName = "Unknown Event with eCommerce bundle"

package com.zendemex.i18n.extensions

/**
 * Replaces "www" in the URL with the analytics host prefix "tms.hft"
 */
internal fun String.toAnalyticsEndpoint(): String {
    // Replaces every "www" in the string, not only a leading host prefix.
    return this.replace("www", "tms.hft")
}

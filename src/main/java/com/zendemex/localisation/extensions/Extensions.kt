package com.zendemex.localisation.extensions

internal fun String.toAnalyticsEndpoint(): String {
    // Every "www" in the string is replaced, not only the host prefix.
    return replace("www", "tms.hft")
}

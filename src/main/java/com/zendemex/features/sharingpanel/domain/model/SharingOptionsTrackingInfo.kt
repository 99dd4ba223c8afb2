/*
 * Groups four tracking strings; the empty companion lets other code attach extension functions to
 * it.
 */
package com.zendemex.features.sharingpanel.domain.model

data class SharingOptionsTrackingInfo(
    val url: String,
    val method: String,
    val type: String,
    val origin: String,
) {
    companion object
}

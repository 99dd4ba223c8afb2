// Stand-in for a missing internal of the Usercentrics consent SDK (the tree holds only
// v2/consent/api/SaveConsentsLegacyApi.kt of it), written from that file with only what it uses.
package com.usercentrics.sdk.services.api

/** Where the SDK's requests go. */
internal interface NetworkResolver {
    fun saveConsentsLegacyBaseUrl(): String
}

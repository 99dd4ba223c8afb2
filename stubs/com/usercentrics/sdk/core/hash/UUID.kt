// Stand-in for a missing internal of the Usercentrics consent SDK (the tree holds only
// v2/consent/api/SaveConsentsLegacyApi.kt of it), written from that file with only what it uses.
package com.usercentrics.sdk.core.hash

internal object UUID {
    /** A random version-4 UUID in its usual text form. */
    fun random(): String = java.util.UUID.randomUUID().toString()
}

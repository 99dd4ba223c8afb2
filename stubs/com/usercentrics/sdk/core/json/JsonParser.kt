// Stand-in for a missing internal of the Usercentrics consent SDK (the tree holds only
// v2/consent/api/SaveConsentsLegacyApi.kt of it), written from that file with only what it uses.
package com.usercentrics.sdk.core.json

import kotlinx.serialization.json.Json

/** The SDK's JSON settings: unknown keys are ignored, defaults are written. */
internal val json: Json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}

/** The SDK's JSON parser, handed to the APIs that read answers; the save-consents API reads none. */
internal class JsonParser

// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// the tree's LorroviaHttpRequest.kt: the source of the telemetry that goes into a request header.
package com.lorrovia.sdk.ubform.telemetry

import kotlinx.coroutines.flow.Flow

interface TelemetryClient {
    /** The telemetry text to send, one value per emission; null when there is none to send. */
    val logs: Flow<String>?
}

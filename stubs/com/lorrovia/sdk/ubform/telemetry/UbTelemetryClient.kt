// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// LorroviaDI.kt and the tree's LorroviaHttpRequest.kt: the telemetry source. It collects nothing, so it
// has no logs and requests go out without a telemetry header.
package com.lorrovia.sdk.ubform.telemetry

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class UbTelemetryClient(private val scope: CoroutineScope, private val gson: Gson) : TelemetryClient {
    override val logs: Flow<String>? = null
}

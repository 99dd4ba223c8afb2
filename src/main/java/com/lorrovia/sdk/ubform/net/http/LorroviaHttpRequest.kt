/*
 * Carries telemetry log text on an HTTP request as a Base64 header and reads it back.
 * addTelemetryToHeader maps each emission of the client's logs into a request, and
 * getTelemetryFromHeader decodes that header.
 */
package com.lorrovia.sdk.ubform.net.http

import android.util.Base64
import com.lorrovia.sdk.ubform.telemetry.TelemetryClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

private const val HEADER_TELEMETRY = "telemetry-data"

internal fun LorroviaHttpRequest.addTelemetryToHeader(telemetry: TelemetryClient): Flow<LorroviaHttpRequest> {
    // flatMapConcat keeps requests in log order, and a null logs flow falls back to one emission
    // of the unchanged request.
    return telemetry.logs?.flatMapConcat { telemetryData ->
        if (telemetryData.isEmpty()) {
            flowOf(this)
        } else {
            // Base64.DEFAULT wraps lines, which a header value must not contain
            val encodedTelemetryData = Base64.encodeToString(telemetryData.toByteArray(), Base64.DEFAULT)
                .replace("\n", "")
            // When the original headers are null, newHeaders stays null, so the copy has no
            // telemetry header at all.
            val newHeaders = headers?.let { headers ->
                headers + (HEADER_TELEMETRY to encodedTelemetryData)
            }
            flowOf(
                object : LorroviaHttpRequest {
                    override val method = this@addTelemetryToHeader.method
                    override val url = this@addTelemetryToHeader.url
                    override val headers = newHeaders
                    override val body = this@addTelemetryToHeader.body
                }
            )
        }
    } ?: flowOf(this)
}

internal fun LorroviaHttpRequest.getTelemetryFromHeader(): String? {
    // Returns null when there are no headers or no telemetry entry.
    return headers?.get(HEADER_TELEMETRY)?.let { encodedTelemetryString ->
        String(Base64.decode(encodedTelemetryString, Base64.DEFAULT))
    }
}

// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// FeedbackResubmissionService and LorroviaDI.kt: sends a passive form's answers with the request the
// SDK's RequestBuilderInterface builds, the telemetry in its header.
package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.net.PayloadPassiveForm
import com.lorrovia.sdk.ubform.net.RequestBuilderInterface
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpClient
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpListener
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpRequest
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpResponse
import com.lorrovia.sdk.ubform.net.http.addTelemetryToHeader
import com.lorrovia.sdk.ubform.telemetry.TelemetryClient
import java.io.IOException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat

class PassiveFormService(
    private val httpClient: LorroviaHttpClient,
    private val requestBuilder: RequestBuilderInterface,
    private val telemetryClient: TelemetryClient
) {
    /** Emits the server's response once; a failure ends the flow with an IOException. */
    fun submitPassiveForm(payload: PayloadPassiveForm): Flow<LorroviaHttpResponse> =
        requestBuilder.requestPostPassiveFormResult(payload.data)
            .addTelemetryToHeader(telemetryClient)
            .flatMapConcat { request -> send(request) }

    private fun send(request: LorroviaHttpRequest): Flow<LorroviaHttpResponse> = callbackFlow {
        httpClient.execute(request, object : LorroviaHttpListener {
            override fun onSuccess(response: LorroviaHttpResponse) {
                trySend(response)
                close()
            }

            override fun onFailure(response: LorroviaHttpResponse) {
                close(IOException("Request failed (${response.getStatusCode()}): ${response.getError()}"))
            }
        })
        awaitClose { }
    }
}

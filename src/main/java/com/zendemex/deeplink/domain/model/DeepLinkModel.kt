/*
 * Captures an incoming deep link as plain values taken from an Intent's data: the full string,
 * host and path segments. It also holds a java.net.URL when the intent is a VIEW action and its
 * data string parses as one. The Builder makes these models from a received Intent, or from a raw
 * string wrapped in a fresh Intent, and logs and tracks URL parse failures.
 */
package com.zendemex.deeplink.domain.model

import android.content.Intent
import android.net.Uri
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.deeplink.tracking.DeepLinkProcessingTrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import java.net.MalformedURLException
import java.net.URL
import timber.log.Timber

class DeepLinkModel(
    val url: URL?,
    val dataString: String,
    val uri: String,
    val host: String,
    val pathSegments: List<String>
) {
    class Builder(
        private val trackingEventProcessor: TrackingEventProcessor,
        private val buildConfigProvider: BuildConfigProvider
    ) {
        /**
         * Missing data gives empty strings and an empty segment list, never nulls.
         */
        fun fromIntent(intent: Intent): DeepLinkModel = DeepLinkModel(
            url = getUrlFromIntent(intent),
            dataString = intent.dataString ?: "",
            uri = intent.data?.toString() ?: "",
            host = intent.data?.host ?: "",
            pathSegments = intent.data?.pathSegments ?: emptyList()
        )

        /**
         * The new Intent has no action, so url is always null for models built here.
         */
        fun fromUrl(url: String): DeepLinkModel = Intent().run {
            data = Uri.parse(url)
            fromIntent(intent = this)
        }

        private fun getUrlFromIntent(intent: Intent): URL? {
            val action: String? = intent.action
            val data: String? = intent.dataString
            Timber.tag("DeepLinkModel").i("Deep Link: $data")
            // Non-VIEW intents yield null without logging an error or tracking a failure.
            return if (Intent.ACTION_VIEW == action) {
                try {
                    URL(data)
                } catch (e: MalformedURLException) {
                    // The app's own brand scheme is not a URL protocol and is not reported
                    if (e.message != "unknown protocol: ${buildConfigProvider.brand}") {
                        Timber.tag("DeepLinkModel").e(e, "Cannot extract Url from Intent.")
                        trackingEventProcessor.track(DeepLinkProcessingTrackingEvent.Failed.InvalidUrl(data ?: "null"))
                    }
                    null
                }
            } else {
                null
            }
        }
    }
}

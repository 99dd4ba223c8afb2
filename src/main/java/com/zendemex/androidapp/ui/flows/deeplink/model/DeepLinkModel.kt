/*
 * Wraps a link as its raw string, host and path segments, plus a java.net.URL when the intent is a
 * view action. fromUrl builds a bare intent and reuses fromIntent, so both paths fill fields
 * alike, and missing data yields empty strings and an empty list.
 */
package com.zendemex.androidapp.ui.flows.deeplink.model

import android.content.Intent
import android.net.Uri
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
    companion object {
        fun fromIntent(intent: Intent): DeepLinkModel =
            DeepLinkModel(
                url = getUrlFromIntent(intent),
                dataString = intent.dataString ?: "",
                uri = intent.data?.toString() ?: "",
                host = intent.data?.host ?: "",
                pathSegments = intent.data?.pathSegments ?: emptyList()
            )

        fun fromUrl(url: String): DeepLinkModel =
            Intent().apply { data = Uri.parse(url) }.let(::fromIntent)

        private fun getUrlFromIntent(intent: Intent): URL? {
            val action: String? = intent.action
            val data = intent.dataString
            // Only ACTION_VIEW intents get a URL, and the intent built by fromUrl has no action,
            // so its url is always null.
            if (Intent.ACTION_VIEW == action) {
                return try {
                    URL(data)
                } catch (e: MalformedURLException) {
                    Timber.e(e, "Cannot extract Url from Intent. Its probably using app scheme.")
                    return null
                }
            }
            return null
        }
    }
}

/*
 * Resolves both "my-account/deliveries/past-deliveries" and "recipe-rating" to the same
 * main-screen intent that opens past deliveries in the profile tab, requiring authentication; the
 * two patterns differ in the result only through the raw link string passed along.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

internal class PastDeliveriesPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "my-account/deliveries/past-deliveries",
    "recipe-rating"
) {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult = DeepLinkResult(
        generatedIntent = deeplinkIntentFactory.createMainIntent(
            deepLink = DeepLink.ProfileTab.OpenPastDeliveries,
            uri = uri.toString()
        ),
        requiresAuth = true
    )
}

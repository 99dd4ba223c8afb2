/*
 * Maps the my-account past-deliveries link to the profile tab's past-deliveries screen. The URI
 * contents are not read, so every match gives the same intent, with the second result argument
 * true.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

internal class PastDeliveriesRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute("my-account/deliveries/past-deliveries") {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.ProfileTab.OpenPastDeliveries)
        return DeepLinkResult(intent, true)
    }
}

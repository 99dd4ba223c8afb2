/*
 * Opens the menu tab on a subscription's menu preferences for both the bare "presets" path and
 * "presets/:subscriptionId", requiring sign-in.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class PresetsRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute(
    "presets",
    "presets/:subscriptionId"
) {
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // When params has no subscriptionId entry, as for the bare presets pattern, the DeepLink
        // gets an empty string. For example, presets/7 gives "7".
        return DeepLinkResult(
            generatedIntent = deepLinksIntentFactory.createMainIntent(
                context = env.context,
                deepLink = DeepLink.MenuTab.OpenSubscriptionWithMenuPreference(
                    subscriptionId = params["subscriptionId"].orEmpty()
                )
            ),
            requiresAuth = true
        )
    }
}

/*
 * Sends the "settings" path to the main screen opened on the profile tab, without requiring
 * sign-in.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class SettingsRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute("settings") {
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // Nothing from the URI, params or query affects the target intent.
        return DeepLinkResult(
            generatedIntent = deepLinksIntentFactory.createMainIntent(env.context, DeepLink.ProfileTab.OpenProfile),
            requiresAuth = false
        )
    }
}

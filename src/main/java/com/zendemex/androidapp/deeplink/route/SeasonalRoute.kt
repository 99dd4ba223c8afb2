/*
 * Maps the seasonal-boxes path to a menu-tab intent for the seasonal landing screen. It passes
 * along the "c" query parameter and requires sign-in.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class SeasonalRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute("seasonal-boxes") {

    /**
     * Without a "c" parameter the landing screen gets an empty string; seasonal-boxes?c=x passes
     * "x".
     */
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult = DeepLinkResult(
        generatedIntent = deepLinksIntentFactory.createMainIntent(
            context = env.context,
            deepLink = DeepLink.MenuTab.OpenSeasonalLanding(
                uri.queryParameter("c").orEmpty()
            )
        ),
        requiresAuth = true
    )
}

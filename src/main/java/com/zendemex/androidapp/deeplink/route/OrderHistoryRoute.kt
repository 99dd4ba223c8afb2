/*
 * Routes the account-settings order history path to a main-screen intent opened on the profile
 * tab's order history, and marks the result as needing a signed-in user.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class OrderHistoryRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute("account-settings/order-history") {
    /**
     * The result is fixed: no path parameter or query value changes the target.
     */
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult = DeepLinkResult(
        generatedIntent = deepLinksIntentFactory.createMainIntent(
            env.context,
            DeepLink.ProfileTab.OpenOrderHistory
        ),
        requiresAuth = true
    )
}

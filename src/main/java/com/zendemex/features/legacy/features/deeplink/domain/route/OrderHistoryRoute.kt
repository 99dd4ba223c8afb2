/*
 * Sends both the account-settings order-history link and the pay link to the profile tab's
 * order-history screen. run reads nothing from the URI, so once either pattern matches, both give
 * the same result.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

internal class OrderHistoryRoute(private val deeplinkIntentFactory: DeeplinkIntentFactory) : BaseHfRoute(
    "account-settings/order-history",
    "pay"
) {
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.ProfileTab.OpenOrderHistory)
        return DeepLinkResult(intent, true)
    }
}

/*
 * Opens the home tab's loyalty-challenge screen for the loyalty-challenge link. Nothing from the
 * path or query is read, so every match produces the same intent, with the second result argument
 * set to true.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

internal class LoyaltyChallengeRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute("loyalty-challenge") {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.HomeTab.OpenLoyaltyChallenge)
        return DeepLinkResult(intent, true)
    }
}

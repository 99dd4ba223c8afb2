/*
 * Maps the single path "account-settings/subscription-settings" to an intent that opens plan
 * settings in the profile tab; run ignores the URI, the path params and the environment, so every
 * match yields the same destination.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class PlanSettingsRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute(
    "account-settings/subscription-settings"
) {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.ProfileTab.OpenPlanSettings())
        return DeepLinkResult(intent, true)
    }
}

/*
 * Maps the bare "settings" path to the profile tab's main profile screen, ignoring the URI, params
 * and environment. Unlike PlanSettingsRoute, it uses the one-argument DeepLinkResult form.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class SettingsRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute(
    "settings"
) {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.ProfileTab.OpenProfile)
        return DeepLinkResult(intent)
    }
}

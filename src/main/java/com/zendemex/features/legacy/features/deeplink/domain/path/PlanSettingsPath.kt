/*
 * Resolves "account-settings/subscription-settings" and "settings/plan" to a main-screen intent
 * that opens plan settings in the profile tab, requiring authentication.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

internal class PlanSettingsPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "account-settings/subscription-settings",
    "settings/plan"
) {
    /**
     * OpenPlanSettings is built with its default arguments, so nothing from the link selects a
     * subscription; only the raw link string travels with it.
     */
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult = DeepLinkResult(
        generatedIntent = deeplinkIntentFactory.createMainIntent(
            DeepLink.ProfileTab.OpenPlanSettings(),
            uri = uri.toString()
        ),
        requiresAuth = true
    )
}

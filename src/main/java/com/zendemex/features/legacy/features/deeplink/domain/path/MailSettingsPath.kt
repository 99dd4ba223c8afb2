/*
 * Resolves the "mail/settings" link to a main-screen intent that opens email preferences under the
 * profile tab, passing the raw link string along and requiring authentication; the path and query
 * parameters and the environment are not read.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

internal class MailSettingsPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "mail/settings"
) {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult = DeepLinkResult(
        generatedIntent = deeplinkIntentFactory.createMainIntent(
            deepLink = DeepLink.ProfileTab.OpenEmailPreferences,
            uri = uri.toString()
        ),
        requiresAuth = true
    )
}

/*
 * Maps the mail/settings link to the profile tab's email-preferences screen without reading the
 * URI. The destination is named OpenEmailPreferences, not after the mail/settings path it serves.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

internal class MailSettingsRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute("mail/settings") {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.ProfileTab.OpenEmailPreferences)
        return DeepLinkResult(intent, true)
    }
}

/*
 * Resolves the "mail/subscribe" deep link to one of two profile-tab screens. The query string
 * decides which: an in-app or app-inbox source opens the mail subscription confirmation, and
 * anything else opens the email preferences. Both outcomes go through one helper that marks the
 * result as requiring authentication.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

class EmailPreferencesPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BasePath<DeepLinkResult>("mail/subscribe") {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment,
    ): DeepLinkResult {
        // Appends a token parameter to the incoming encoded query, e.g. "source=in-app" becomes
        // "source=in-app&token=[TOKEN]".
        val query = "${uri.encodedQuery()}&token=[TOKEN]"
        return when {
            // This is a plain substring test on the whole query, so "source=in-app" matches
            // wherever it appears. The confirmation screen receives the encoded path, a "?", and
            // the extended query built above.
            query.contains("source=app-inbox") || query.contains("source=in-app") ->
                directDeeplink(
                    deepLink =
                        DeepLink.ProfileTab.OpenMailSubscriptionConfirmation(
                            path = "${uri.encodedPath()}?$query",
                        ),
                    uri = uri.toString(),
                )

            else ->
                directDeeplink(
                    deepLink = DeepLink.ProfileTab.OpenEmailPreferences,
                    uri = uri.toString(),
                )
        }
    }

    /**
     * Wraps a DeepLink in a main intent carrying the original link text. Every result from this
     * path is created here with requiresAuth true.
     */
    private fun directDeeplink(
        deepLink: DeepLink,
        uri: String,
    ): DeepLinkResult =
        DeepLinkResult(
            generatedIntent =
                deeplinkIntentFactory.createMainIntent(
                    deepLink = deepLink,
                    uri = uri,
                ),
            requiresAuth = true,
        )
}

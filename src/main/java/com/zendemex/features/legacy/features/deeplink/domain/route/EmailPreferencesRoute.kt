/*
 * Routes mail/subscribe links to the profile tab, choosing between a subscription confirmation
 * screen and the email preferences screen from the link's source query value.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class EmailPreferencesRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute("mail/subscribe") {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // The token suffix is appended first, so it ends up in the confirmation path; for example,
        // the query source=in-app gives encodedPath?source=in-app&token=[TOKEN].
        val queryParams = uri.encodedQuery() + "&token=[TOKEN]"
        return if (queryParams.contains("source=app-inbox") || queryParams.contains("source=in-app")) {
            val path = uri.encodedPath() + "?" + queryParams
            directDeeplink(DeepLink.ProfileTab.OpenMailSubscriptionConfirmation(path))
        } else {
            directDeeplink(DeepLink.ProfileTab.OpenEmailPreferences)
        }
    }

    /**
     * Both branches share this helper, so every result from this route requires authentication.
     */
    private fun directDeeplink(link: DeepLink) = DeepLinkResult(
        generatedIntent = deeplinkIntentFactory.createMainIntent(link),
        requiresAuth = true
    )
}

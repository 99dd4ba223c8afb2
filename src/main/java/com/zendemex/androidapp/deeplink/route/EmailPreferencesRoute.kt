/*
 * Maps the mail/subscribe link to the main screen opened on the profile tab's email preferences.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class EmailPreferencesRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute("mail/subscribe") {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // Named arguments are used here, and only the context is taken from the environment; the
        // URI and its params are not read.
        val intent = deepLinksIntentFactory.createMainIntent(
            context = env.context,
            deepLink = DeepLink.ProfileTab.OpenEmailPreferences,
        )
        return DeepLinkResult(intent, true)
    }
}

/*
 * Opens the seamless reactivation journey for "account/subscription/seamlessReactivation", passing
 * along the screenName query parameter; the path params and the environment are not used.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class SeamlessReactivationRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute(
    "account/subscription/seamlessReactivation"
) {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // A link without screenName yields an empty string and still opens the journey;
        // "...?screenName=plans" passes "plans".
        val screenName = uri.queryParameter(QUERY_PARAM_SCREEN_NAME).orEmpty()
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.Reactivation.OpenSeamlessJourney(screenName))
        return DeepLinkResult(intent)
    }

    private companion object {
        const val QUERY_PARAM_SCREEN_NAME = "screenName"
    }
}

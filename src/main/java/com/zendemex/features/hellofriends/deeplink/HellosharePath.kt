/*
 * Resolves referral and helloshare deep links into an intent that opens the Helloshare tab. Query
 * parameters are collected into a map and passed through HelloFriendsEntryPointSourceProvider, so
 * a blank origin or type gains a UTM-based fallback. That enriched map travels in the
 * OpenHelloshareTab deep link to the intent factory with the original URI text.
 */
package com.zendemex.features.hellofriends.deeplink

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.navigation.utils.SingleValue
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.ui.flows.main.DeepLink

internal class HellosharePath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "helloshare",
    ":(account|account-raf)/referral",
    "referral",
    "referrals"
) {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // A parameter present without a value, as in ?type, maps to an empty string, which the
        // provider then treats as blank.
        val queryParams =
            uri.queryParameterNames().associateBy({ it }, { uri.queryParameter(it).orEmpty() })

        val entryPointSource = HelloFriendsEntryPointSourceProvider.getEntryPointSource(queryParams)

        val rewardUUID = SingleValue(queryParams["rewardUUID"].orEmpty())

        val deepLink = DeepLink.FreeFoodTab.OpenHelloshareTab(
            urlQueryParams = UrlQueryParams(entryPointSource)
        )
        return DeepLinkResult(
            deeplinkIntentFactory.createMainIntent(deepLink, uri = uri.toString()),
            true
        )
    }

    companion object
}

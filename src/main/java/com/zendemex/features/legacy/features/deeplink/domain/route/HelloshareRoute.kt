/*
 * Routes referral links to the free-food tab's Helloshare view. Like FreebieRoute, it flattens the
 * query into a map, asks HelloFriendsEntryPointSourceProvider for the entry-point source and wraps
 * that source in UrlQueryParams. The two routes differ in the patterns they register and the
 * destination they build.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.base.utils.SingleValue
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.features.legacy.features.deeplink.domain.HelloFriendsEntryPointSourceProvider
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

/**
 * The referral pattern lists both account and account-raf as alternatives, next to the plain
 * helloshare and referrals paths.
 */
internal class HelloshareRoute(private val deeplinkIntentFactory: DeeplinkIntentFactory) : BaseHfRoute(
    "helloshare",
    ":(account|account-raf)/referral",
    "referrals"
) {

    companion object {}

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // Missing values become empty strings, so every query name reaches the provider. For
        // example, ?a=&b=1 yields {a="", b="1"}.
        val queryParameters = uri.queryParameterNames().associate {
            it to (uri.queryParameter(it) ?: "")
        }
        val entryPointSource = HelloFriendsEntryPointSourceProvider.getEntryPointSource(queryParameters)
        val rewardUUID = queryParameters["rewardUUID"] ?: ""
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.FreeFoodTab.OpenHelloshareTab(UrlQueryParams(entryPointSource)))
        return DeepLinkResult(intent, true)
    }
}

/*
 * Turns a matching freebie link into an intent for the free-food tab's freebies view. The query
 * string is flattened into a name-to-value map, which HelloFriendsEntryPointSourceProvider uses to
 * pick an entry-point source, and that source is wrapped in UrlQueryParams for the destination.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.features.legacy.features.deeplink.domain.HelloFriendsEntryPointSourceProvider
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

/**
 * Three path patterns are registered, and the last one lists account and account-raf as
 * alternatives before /freebie.
 */
internal class FreebieRoute(private val deeplinkIntentFactory: DeeplinkIntentFactory) : BaseHfRoute(
    "freebie",
    "freebies",
    ":(account|account-raf)/freebie"
) {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // A name with no value maps to an empty string instead of being dropped, so the provider
        // still sees every parameter name present.
        val queryParameters = uri.queryParameterNames().associate {
            it to (uri.queryParameter(it) ?: "")
        }
        val entryPointSource = HelloFriendsEntryPointSourceProvider.getEntryPointSource(queryParameters)
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.FreeFoodTab.OpenFreebiesTab(1, UrlQueryParams(entryPointSource)))
        return DeepLinkResult(intent, true)
    }
}

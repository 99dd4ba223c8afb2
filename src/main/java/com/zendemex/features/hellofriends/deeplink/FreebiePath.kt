/*
 * Resolves freebie deep links into an intent that opens the main screen on the freebies tab of the
 * free food section. resolve flattens the URI's query string into a map, wraps it in
 * UrlQueryParams inside an OpenFreebiesTab deep link with a fixed tab id, and hands that to the
 * factory along with the original URI text.
 */
package com.zendemex.features.hellofriends.deeplink

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.ui.flows.main.DeepLink

/**
 * The third pattern accepts either account or account-raf before /freebie.
 */
internal class FreebiePath(private val deeplinkIntentFactory: DeeplinkIntentFactory) :
    BasePath<DeepLinkResult>(
        "freebie",
        "freebies",
        ":(account|account-raf)/freebie"
    ) {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        val queryParams =
            uri.queryParameterNames().associateBy({ it }, { uri.queryParameter(it).orEmpty() })

        val entryPointSource = HelloFriendsEntryPointSourceProvider.getEntryPointSource(queryParams)

        val deepLink = DeepLink.FreeFoodTab.OpenFreebiesTab(
            tabId = 1,
            urlQueryParams = UrlQueryParams(queryParams)
        )
        return DeepLinkResult(
            deeplinkIntentFactory.createMainIntent(deepLink, uri = uri.toString()),
            true
        )
    }
}

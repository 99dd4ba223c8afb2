/*
 * Maps the two free-food tab deep links to their processed forms. It copies the URL query
 * parameters unchanged and, for the freebies tab, the tab id as well. Results are built
 * synchronously and wrapped in Single.just.
 */
package com.zendemex.androidapp.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import io.reactivex.rxjava3.core.Single

class FreeFoodDeepLinksProcessor : DeepLinksProcessor() {

    override fun canHandle(deepLink: DeepLink): Boolean = deepLink is DeepLink.FreeFoodTab.OpenHelloshareTab ||
        deepLink is DeepLink.FreeFoodTab.OpenFreebiesTab

    /**
     * The else branch yields None only if canHandle and this when disagree about the accepted
     * types.
     */
    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> = Single.just(
        when (deepLink) {
            is DeepLink.FreeFoodTab.OpenHelloshareTab -> {
                ProcessedDeepLink.FreeFoodTab.OpenHelloshareTab(
                    deepLink.urlQueryParams
                )
            }
            is DeepLink.FreeFoodTab.OpenFreebiesTab -> {
                ProcessedDeepLink.FreeFoodTab.OpenFreebiesTab(
                    deepLink.tabId,
                    deepLink.urlQueryParams
                )
            }
            else -> ProcessedDeepLink.None
        }
    )
}

/*
 * Chain member that claims every DeepLink.FreeFoodTab and maps it synchronously, wrapped in
 * Single.just, to the matching ProcessedDeepLink.FreeFoodTab case. Query parameters carry over as
 * a new UrlQueryParams built from the incoming map, and the freebies case also forwards its tabId.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.processor

import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.DeepLink
import io.reactivex.rxjava3.core.Single

class FreeFoodDeepLinksProcessor : DeepLinksProcessor() {

    override fun canHandle(deepLink: DeepLink): Boolean = deepLink is DeepLink.FreeFoodTab

    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> {
        return Single.just(
            when (deepLink) {
                is DeepLink.FreeFoodTab.OpenHelloshareTab -> ProcessedDeepLink.FreeFoodTab.OpenHelloshareTab(
                    UrlQueryParams(deepLink.urlQueryParams.map)
                )
                is DeepLink.FreeFoodTab.OpenFreebiesTab -> ProcessedDeepLink.FreeFoodTab.OpenFreebiesTab(
                    deepLink.tabId,
                    UrlQueryParams(deepLink.urlQueryParams.map)
                )
                else -> ProcessedDeepLink.None
            }
        )
    }
}

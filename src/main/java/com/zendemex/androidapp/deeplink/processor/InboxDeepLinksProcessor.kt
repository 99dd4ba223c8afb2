/*
 * Maps an inbox-tab deep link straight to the processed inbox-tab result with no lookup, and maps
 * any other link to ProcessedDeepLink.None.
 */
package com.zendemex.androidapp.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import io.reactivex.rxjava3.core.Single

class InboxDeepLinksProcessor : DeepLinksProcessor() {

    override fun canHandle(deepLink: DeepLink): Boolean = deepLink is DeepLink.InboxTab

    /**
     * Returns at once. Nothing is fetched or scheduled.
     */
    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> {
        return when (deepLink) {
            is DeepLink.InboxTab -> Single.just(ProcessedDeepLink.InboxTab)
            else -> Single.just(ProcessedDeepLink.None)
        }
    }
}

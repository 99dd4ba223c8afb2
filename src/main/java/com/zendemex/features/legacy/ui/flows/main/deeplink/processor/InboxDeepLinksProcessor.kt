/*
 * Accepts Inbox tab deep links and emits ProcessedDeepLink.InboxTab at once in a Single, dropping
 * any data the link holds. Any other link passed to process yields None.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import io.reactivex.rxjava3.core.Single

class InboxDeepLinksProcessor : DeepLinksProcessor() {
    override fun canHandle(deepLink: DeepLink): Boolean = deepLink is DeepLink.InboxTab

    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> {
        return Single.just(
            if (deepLink is DeepLink.InboxTab) ProcessedDeepLink.InboxTab else ProcessedDeepLink.None
        )
    }
}

/*
 * Chain-of-responsibility base that turns a DeepLink into a ProcessedDeepLink asynchronously.
 * Subclasses accept links in canHandle and convert them in process. handle tries the current
 * processor first and otherwise forwards to the processor given to setNext, so the chain must be
 * linked before links are handled.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.DeepLink
import io.reactivex.rxjava3.core.Single

abstract class DeepLinksProcessor {

    /**
     * Holds a single successor, so calling setNext again replaces the previous one.
     */
    private var nextProcessor: DeepLinksProcessor? = null

    fun setNext(processor: DeepLinksProcessor) {
        nextProcessor = processor
    }

    abstract fun canHandle(deepLink: DeepLink): Boolean

    protected abstract fun process(deepLink: DeepLink): Single<ProcessedDeepLink>

    // Passes the link down the chain when this processor can't handle it
    fun handle(deepLink: DeepLink): Single<ProcessedDeepLink> = if (canHandle(deepLink)) {
        process(deepLink)
    } else {
        // With no successor, an unhandled link resolves to ProcessedDeepLink.None instead of an
        // error.
        nextProcessor?.handle(deepLink) ?: Single.just(ProcessedDeepLink.None)
    }
}

/*
 * Chain-of-responsibility base for deep links: each processor either turns a DeepLink into a
 * ProcessedDeepLink or hands it to the processor set through setNext.
 */
package com.zendemex.androidapp.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import io.reactivex.rxjava3.core.Single

abstract class DeepLinksProcessor {

    /**
     * Stays null until setNext is called, which marks the last processor in the chain.
     */
    private var nextProcessor: DeepLinksProcessor? = null

    fun setNext(processor: DeepLinksProcessor) {
        nextProcessor = processor
    }

    // Passes the deep link along the chain until a processor accepts it
    fun handle(deepLink: DeepLink): Single<ProcessedDeepLink> = if (canHandle(deepLink)) {
        process(deepLink)
    } else {
        // If no processor in the chain accepts the link, the result is ProcessedDeepLink.None
        // rather than an error.
        nextProcessor?.handle(deepLink) ?: Single.just(ProcessedDeepLink.None)
    }

    abstract fun canHandle(deepLink: DeepLink): Boolean

    protected abstract fun process(deepLink: DeepLink): Single<ProcessedDeepLink>
}

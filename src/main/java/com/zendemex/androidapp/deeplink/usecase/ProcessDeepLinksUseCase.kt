/*
 * Runs a deep link through the processor. Any failure is logged and then replaced by
 * ProcessedDeepLink.None, so subscribers receive None instead of an error.
 */
package com.zendemex.androidapp.deeplink.usecase

import com.zendemex.androidapp.deeplink.processor.DeepLinksProcessor
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class ProcessDeepLinksUseCase(
    private val deepLinksProcessor: DeepLinksProcessor
) {

    fun build(params: Params): Single<ProcessedDeepLink> {
        return deepLinksProcessor.handle(params.deepLink)
            .doOnError {
                Timber.e(it)
            }
            .onErrorReturnItem(ProcessedDeepLink.None)
    }

    data class Params(val deepLink: DeepLink)
}

/*
 * Runs a deep link through the processor. Any error is logged with Timber and replaced by
 * ProcessedDeepLink.None, so subscribers receive None rather than an error.
 */
package com.zendemex.androidapp.deeplink

import com.zendemex.androidapp.deeplink.processor.DeepLinksProcessor
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class ProcessDeepLinksUseCase constructor(private val deepLinksProcessor: DeepLinksProcessor) {

    fun build(params: Params): Single<ProcessedDeepLink> = deepLinksProcessor
        .handle(params.deepLink)
        .doOnError { Timber.e(it) }
        .onErrorReturnItem(ProcessedDeepLink.None)

    data class Params(val deepLink: DeepLink)
}

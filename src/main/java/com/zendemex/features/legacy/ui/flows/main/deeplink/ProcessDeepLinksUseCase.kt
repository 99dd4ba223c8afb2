/*
 * Runs a raw deep link through the processor, logs any failure with Timber and replaces it with
 * ProcessedDeepLink.None, so processing errors never reach subscribers of the returned Single.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.DeepLinksProcessor
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class ProcessDeepLinksUseCase(
    private val deepLinksProcessor: DeepLinksProcessor,
) : UseCase<ProcessDeepLinksUseCase.Params, ProcessedDeepLink> {

    override fun get(params: Params): Single<ProcessedDeepLink> {
        return deepLinksProcessor.handle(params.deepLink)
            .doOnError(Timber::e)
            .onErrorReturnItem(ProcessedDeepLink.None)
    }

    data class Params(
        val deepLink: DeepLink,
    )
}

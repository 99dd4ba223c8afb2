/*
 * Starts a fire-and-forget save of one sticky variation and keeps the newest subscription in
 * disposable. Errors are logged at debug level and then swallowed, so callers never see a failure.
 */
package com.zendemex.experimentation.v2.usecase

import com.zendemex.experimentation.v2.repository.ExperimentationStickyVariationsInternalRepository
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * Default implementation of [SaveStickyVariationsUseCase] used to save sticky variations.
 */
public class DefaultSaveStickyVariationsUseCase(
    private val stickyVariationsInternalRepository: ExperimentationStickyVariationsInternalRepository,
) : SaveStickyVariationsUseCase {

    private var disposable: Disposable? = null

    override operator fun invoke(
        experimentationUserId: String,
        experimentKey: String,
        variationData: String,
    ) {
        // current is declared before the chain so the completion lambda can compare itself with
        // the field.
        var current: Disposable? = null
        current = stickyVariationsInternalRepository.saveStickyVariations(
            experimentationUserId = experimentationUserId,
            experimentKey = experimentKey,
            variationData = variationData,
        )
            .withDefaultSchedulers()
            .onErrorComplete {
                Timber.d(it, "Failed to save sticky variations for experiment: $experimentKey.")
                true
            }.subscribe {
                // Only the newest save clears the field. An older save that finishes later leaves
                // the newer subscription in place.
                if (disposable === current) {
                    disposable?.dispose()
                    disposable = null
                }
            }
        // If completion runs before subscribe returns, the check above saw the old value, so the
        // field keeps this finished subscription.
        disposable = current
    }
}

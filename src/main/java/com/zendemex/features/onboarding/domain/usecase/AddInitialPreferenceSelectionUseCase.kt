package com.zendemex.features.onboarding.domain.usecase

import com.zendemex.features.onboarding.domain.PreferenceSelectionRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * sets an initial set of preference selection
 */
class AddInitialPreferenceSelectionUseCase(
    private val preferenceSelectionRepository: PreferenceSelectionRepository,
) : CompletableUseCase<AddInitialPreferenceSelectionUseCase.Params> {

    /**
     * Clears every existing selection first, so after completion the given preference is the only
     * one selected.
     */
    override fun execute(params: Params): Completable = preferenceSelectionRepository
        .clear()
        .andThen(
            Completable.defer {
                // Deferred so select is called only after clear completes; an eager call would
                // build its Completable before the clear runs.
                preferenceSelectionRepository.select(params.preferenceName)
            }
        )

    /**
     * Parameters to execute the use case
     * @param preferenceName this is the preference ID that is going to add as initial selection
     */
    data class Params(
        val preferenceName: String,
    )
}

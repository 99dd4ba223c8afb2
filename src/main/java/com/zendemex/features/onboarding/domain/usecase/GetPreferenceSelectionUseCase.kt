/*
 * Exposes the repository's current preference selections as a use case that takes no input.
 */
package com.zendemex.features.onboarding.domain.usecase

import com.zendemex.features.onboarding.domain.PreferenceSelectionRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Returns all selections
 */
class GetPreferenceSelectionUseCase(
    private val preferenceSelectionRepository: PreferenceSelectionRepository,
) : UseCase<Unit, Set<String>> {
    /**
     * Returns the repository's set unchanged, so it cannot hold a duplicate ID.
     */
    override fun get(params: Unit): Single<Set<String>> =
        preferenceSelectionRepository.getSelections()
}

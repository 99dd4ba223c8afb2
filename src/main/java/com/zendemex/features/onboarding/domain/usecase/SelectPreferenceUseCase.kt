/*
 * Toggles one preference in the repository, then returns the plan configuration paired with the
 * updated selection set. The toggle must complete first; only then are the plan config fetched and
 * the selections re-read, so the returned set already reflects the change.
 */
package com.zendemex.features.onboarding.domain.usecase

import com.zendemex.features.onboarding.domain.PreferenceSelectionRepository
import com.zendemex.features.onboarding.domain.model.UpdatedPreferences
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Makes selection over preferences
 */
class SelectPreferenceUseCase(
    private val preferenceSelectionRepository: PreferenceSelectionRepository,
    private val planConfigUseCase: GetPlanConfigUseCase,
) : UseCase<SelectPreferenceUseCase.Params, UpdatedPreferences> {

    /**
     * Single.defer delays the plan config call until the selection update completes; if the update
     * fails, neither the config nor the selections are read.
     */
    override fun get(params: Params): Single<UpdatedPreferences> =
        updateSelection(params.selectedPreference)
            .andThen(Single.defer { planConfigUseCase.get(Unit) })
            .flatMap { supportedPlan ->
                preferenceSelectionRepository.getSelections()
                    .map { preferences ->
                        UpdatedPreferences(supportedPlan, preferences)
                    }
            }

    /**
     * Reads the ID's current state and flips it: a selected ID is unselected, and an unselected
     * one is selected.
     */
    private fun updateSelection(selectedPreference: String): Completable =
        preferenceSelectionRepository
            .isSelected(selectedPreference)
            .flatMapCompletable { isSelected ->
                if (isSelected) {
                    preferenceSelectionRepository.unselect(selectedPreference)
                } else {
                    preferenceSelectionRepository.select(selectedPreference)
                }
            }

    /**
     * Parameters to execute the use case
     * @param selectedPreference ID of the selected item
     */
    data class Params(
        val selectedPreference: String,
    )
}

/*
 * Reports whether the first editable order summary check passes. The editableOrderSummary
 * configuration flag must first pass the universal toggle, and then the experiment's current
 * variant must equal VARIATION_1; any other variant maps to false.
 */
package com.zendemex.domain.menu.experiment.editableordersummary.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.experiment.editableordersummary.EditableOrderSummaryExperiment
import com.zendemex.domain.menu.experiment.editableordersummary.EditableOrderSummaryExperiment.Variation.VARIATION_1
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsEditableOrderSummaryEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val isFeatureEnabled = configurationRepository.configuration.features.editableOrderSummary
        return when {
            // If the toggle rejects the flag, the result is false and no variant is loaded, so the
            // experiment is not consulted at all.
            !universalToggle.isFeatureEnabled(isFeatureEnabled) -> Single.just(false)
            else -> universalToggle.loadCurrentVariant(EditableOrderSummaryExperiment::class)
                .map { variation ->
                    variation == VARIATION_1
                }
        }
    }
}

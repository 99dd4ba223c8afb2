/*
 * Reports whether the V2 editable order summary check passes, using the same flow as
 * IsEditableOrderSummaryEnabledUseCase but gated on the editableOrderSummaryV2 configuration flag.
 */
package com.zendemex.domain.menu.experiment.editableordersummary.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.experiment.editableordersummary.EditableOrderSummaryExperiment
import com.zendemex.domain.menu.experiment.editableordersummary.EditableOrderSummaryExperiment.Variation.VARIATION_1
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsEditableOrderSummaryV2EnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val isFeatureEnabled = configurationRepository.configuration.features.editableOrderSummaryV2
        return when {
            !universalToggle.isFeatureEnabled(isFeatureEnabled) -> Single.just(false)
            else -> universalToggle.loadCurrentVariant(EditableOrderSummaryExperiment::class)
                .map { variation ->
                    variation == VARIATION_1
                }
        }
    }
}

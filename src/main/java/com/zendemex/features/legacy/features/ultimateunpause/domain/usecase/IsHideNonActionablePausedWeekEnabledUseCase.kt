/*
 * Decides whether non-actionable paused weeks are hidden by combining a gate from the
 * configuration with the current variant of the experiment.
 */
package com.zendemex.features.legacy.features.ultimateunpause.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.features.ultimateunpause.domain.HideNonActionablePausedWeekExperiment
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsHideNonActionablePausedWeekEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {
    override fun get(params: Unit) =
        configurationRepository.configuration.features.hideNonActionablePausedWeek.let {
            // When the gate is off, the experiment is never loaded and the result is a constant
            // false. When it is on, the result is true only for VARIATION, so CONTROL gives false.
            if (universalToggle.isFeatureEnabled(it)) {
                universalToggle.loadCurrentVariant(HideNonActionablePausedWeekExperiment::class)
                    .map { variant -> variant == HideNonActionablePausedWeekExperiment.Variation.VARIATION }
            } else {
                Single.just(false)
            }
        }
}

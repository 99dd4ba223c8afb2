/*
 * Works out whether week reordering is enabled, and which experiment variation applies, from the
 * configured feature and the universal toggle. An immediate result is returned for the rollout and
 * disabled cases, and the experiment variant is loaded asynchronously only otherwise.
 */
package com.zendemex.feature.editdelivery.edit.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.experiment.EditDeliveryReorderExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsManageWeekReorderEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, IsManageWeekReorderEnabledUseCase.Result> {

    override fun get(params: Unit): Single<Result> {
        // The feature entry can be null, as the safe call below shows; a null entry never
        // satisfies the rollout check.
        val manageWeekReorder = configurationRepository.configuration.features.manageWeekReorder

        val isFeatureEnabledInOptimizely = universalToggle.isFeatureEnabled(manageWeekReorder)

        return when {
            // Branch order matters: with rollout true and the toggle on, the variant is never
            // loaded.
            manageWeekReorder?.rollout == true && isFeatureEnabledInOptimizely -> {
                // During the roll-out the experiment isn't loaded; VARIATION1 is reported.
                Single.just(
                    Result(
                        featureEnabled = true,
                        variation = EditDeliveryReorderExperiment.Variation.VARIATION1
                    )
                )
            }
            // With the toggle off, the result is always disabled with the default CONTROL
            // variation, whatever the rollout flag says.
            isFeatureEnabledInOptimizely.not() -> {
                Single.just(Result(featureEnabled = false))
            }
            else -> {
                // Reached when the toggle is on but rollout is false or null. Any variant other
                // than CONTROL enables the feature, and this is the only path that sets
                // optimizelyWasUsed.
                universalToggle
                    .loadCurrentVariant(EditDeliveryReorderExperiment::class)
                    .map { variation ->
                        Result(
                            featureEnabled = variation != EditDeliveryReorderExperiment.Variation.CONTROL,
                            variation = variation,
                            optimizelyWasUsed = true
                        )
                    }
            }
        }
    }

    /**
     * Only variation is readable from outside, but the private flags still take part in equals,
     * hashCode and toString.
     */
    data class Result(
        private val featureEnabled: Boolean,
        val variation: EditDeliveryReorderExperiment.Variation = EditDeliveryReorderExperiment.Variation.CONTROL,
        private val optimizelyWasUsed: Boolean = false
    )
}

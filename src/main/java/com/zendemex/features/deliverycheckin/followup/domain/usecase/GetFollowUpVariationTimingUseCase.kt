/*
 * Reads the user's variant of the follow-up timings experiment and maps it to a delay in hours.
 * CONTROL maps to Disable, and the A, B and C variations map to 24, 48 and 72 hours. The
 * experiment is expected to have been activated elsewhere.
 */
package com.zendemex.features.deliverycheckin.followup.domain.usecase

import com.zendemex.domain.deliverycheckin.experiment.DeliveryCheckInFollowUpDifferentTimingsExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetFollowUpVariationTimingUseCase(
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, GetFollowUpVariationTimingUseCase.FollowUpVariationTiming> {
    override fun get(params: Unit): Single<FollowUpVariationTiming> =
        universalToggle.loadCurrentVariant(DeliveryCheckInFollowUpDifferentTimingsExperiment::class)
            .map {
                // This when is used as a value with no else branch. A new variation added to the
                // experiment therefore fails to compile until it is mapped here.
                when (it) {
                    DeliveryCheckInFollowUpDifferentTimingsExperiment.Variation.CONTROL -> FollowUpVariationTiming.Disable
                    DeliveryCheckInFollowUpDifferentTimingsExperiment.Variation.VARIATION_A -> FollowUpVariationTiming.TwentyFour
                    DeliveryCheckInFollowUpDifferentTimingsExperiment.Variation.VARIATION_B -> FollowUpVariationTiming.FortyEight
                    DeliveryCheckInFollowUpDifferentTimingsExperiment.Variation.VARIATION_C -> FollowUpVariationTiming.SeventyTwo
                }
            }

    sealed class FollowUpVariationTiming(val hours: Int) {
        /**
         * Disable has no real delay. It carries Int.MAX_VALUE so that every timing exposes an Int
         * hours value.
         */
        object Disable : FollowUpVariationTiming(Int.MAX_VALUE)
        object TwentyFour : FollowUpVariationTiming(24)
        object FortyEight : FollowUpVariationTiming(48)
        object SeventyTwo : FollowUpVariationTiming(72)
    }
}

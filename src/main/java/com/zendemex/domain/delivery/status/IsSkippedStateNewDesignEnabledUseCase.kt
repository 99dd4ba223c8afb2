/*
 * Reports whether the new skipped-state design is on for a subscription by loading the experiment
 * variant with the subscription id as a custom attribute; only the VARIATION variant counts as
 * enabled.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.domain.delivery.status.experiment.SkippedStateNewDesignExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsSkippedStateNewDesignEnabledUseCase(
    private val isWeekPausedActionableOrUltimateUnpauseUseCase: IsWeekPausedActionableOrUltimateUnpauseUseCase,
    private val universalToggle: UniversalToggle,
) : UseCase<String, Boolean> {

    /**
     * Any failure while loading the variant yields false, so this check never ends in an error.
     */
    override fun get(params: String): Single<Boolean> =
        universalToggle
            .loadCurrentVariantWithCustomAttributes(
                SkippedStateNewDesignExperiment::class,
                mapOf(SUBSCRIPTION_ID_ATTRIBUTE to params)
            )
            .map { variation -> variation == SkippedStateNewDesignExperiment.Variation.VARIATION }
            .onErrorReturnItem(false)

    private companion object {
        private const val SUBSCRIPTION_ID_ATTRIBUTE = "subscriptionId"
    }
}

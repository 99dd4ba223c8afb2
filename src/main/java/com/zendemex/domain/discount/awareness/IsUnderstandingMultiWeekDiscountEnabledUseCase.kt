/*
 * Decides whether the multi-week discount feature is on for the user, and reports whether an
 * experiment variant decided it. Subscriptions are read once. Then the feature config and toggle
 * gate the result: more than one subscription, a disabled toggle or a discount size above 4 gives
 * (false, false). A config rollout flag gives (true, false) directly. Otherwise the current
 * UnderstandingDiscountExperiment variant decides, and any non-CONTROL variant gives (true, true).
 */
package com.zendemex.domain.discount.awareness

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.discount.experiment.UnderstandingDiscountExperiment
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsUnderstandingMultiWeekDiscountEnabledUseCase(
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<IsUnderstandingMultiWeekDiscountEnabledUseCase.Params, IsUnderstandingMultiWeekDiscountEnabledUseCase.Result> {

    override fun get(params: Params): Single<Result> {
        // Only the first subscriptions emission is used; firstOrError fails the Single if the
        // stream completes without emitting.
        return getAllSubscriptionsUseCase.observe(Unit)
            .firstOrError()
            .map { subscriptions -> subscriptions.size > 1 }
            .flatMap { areMultiplePlans ->
                val understandingDiscount = configurationRepository.configuration.features.understandingMultiWeekDiscount
                val isFeatureEnabled = universalToggle.isFeatureEnabled(understandingDiscount)
                // A missing config entry counts as not in rollout.
                val isInRollout = understandingDiscount?.rollout ?: false
                if (areMultiplePlans || !isFeatureEnabled || isSizeInappropriateForShowingNewDialog(params.discountSize)) {
                    Single.just(Result(false, false))
                } else {
                    if (isFeatureEnabled && isInRollout) {
                        Single.just(Result(true, false))
                    } else {
                        universalToggle.loadCurrentVariant(UnderstandingDiscountExperiment::class)
                            .map { it != UnderstandingDiscountExperiment.Variation.CONTROL }
                            .map { Result(it, true) }
                    }
                }
            }
    }

    /**
     * Sizes of 5 and up are rejected, while a size of 4 still passes.
     */
    private fun isSizeInappropriateForShowingNewDialog(size: Int) =
        size > 4

    companion object {}

    data class Params(val discountSize: Int)
    data class Result(val featureEnabled: Boolean, val optimizelyWasUsed: Boolean)
}

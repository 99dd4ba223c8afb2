/*
 * Decides whether the one-off and credit communication feature is on for the user, using the same
 * gating as the multi-week check but without the discount-size limit. The first subscriptions
 * emission is read. More than one subscription or a disabled toggle gives (false, false), and a
 * config rollout flag gives (true, false). Otherwise the UnderstandingDiscountExperiment variant
 * decides, and any non-CONTROL variant gives (true, true).
 */
package com.zendemex.domain.discount.awareness

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.discount.experiment.UnderstandingDiscountExperiment
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsUnderstandingOneOffAndCreditEnabledUseCase(
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, IsUnderstandingOneOffAndCreditEnabledUseCase.Result> {

    override fun get(params: Unit): Single<Result> {
        return getAllSubscriptionsUseCase.observe(Unit)
            .firstOrError()
            .map { subscriptions -> subscriptions.size > 1 }
            .flatMap { areMultiplePlans ->
                val understandingDiscount = configurationRepository.configuration.features.oneOffsAndCreditsCommunication
                val isFeatureEnabled = universalToggle.isFeatureEnabled(understandingDiscount)
                // A null oneOffsAndCreditsCommunication entry defaults to not in rollout, which
                // sends enabled users to the experiment branch.
                val isInRollout = understandingDiscount?.rollout ?: false
                if (areMultiplePlans || !isFeatureEnabled) {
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
     * The second flag is true only when the result came from the experiment variant.
     */
    data class Result(val featureEnabled: Boolean, val optimizelyWasUsed: Boolean)
}

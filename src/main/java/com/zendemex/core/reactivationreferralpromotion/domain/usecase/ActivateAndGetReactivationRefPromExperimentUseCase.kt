/*
 * Activates the reactivation referral promotion experiment through the universal toggle, then
 * reports which variation applies by delegating to the variation use case.
 */
package com.zendemex.core.reactivationreferralpromotion.domain.usecase

import com.zendemex.core.reactivationreferralpromotion.experiment.ReactivationReferralPromotionExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class ActivateAndGetReactivationRefPromExperimentUseCase(
    private val getReactivationRefPromoExpVariationUseCase: GetReactivationReferralPromotionExperimentVariationUseCase,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, GetReactivationReferralPromotionExperimentVariationUseCase.Variation> {
    /**
     * The variation Single is built right away, so its feature check runs when get is called, but
     * it is subscribed only after activation completes; an activation error fails the result and
     * no lookup runs.
     */
    override fun get(params: Unit): Single<GetReactivationReferralPromotionExperimentVariationUseCase.Variation> =
        universalToggle.activateExperiment(ReactivationReferralPromotionExperiment::class)
            .andThen(getReactivationRefPromoExpVariationUseCase.get(Unit))
}

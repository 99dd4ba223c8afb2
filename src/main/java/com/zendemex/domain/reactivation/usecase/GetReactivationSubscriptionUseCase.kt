/*
 * Fetches the reactivation subscription from the repository for the requested modules and keeps
 * only its subscription part.
 */
package com.zendemex.domain.reactivation.usecase

import com.zendemex.domain.reactivation.ReactivationRepository
import com.zendemex.domain.reactivation.models.ReactivationSubscription
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetReactivationSubscriptionUseCase(
    private val reactivationRepository: ReactivationRepository
) : UseCase<GetReactivationSubscriptionUseCase.Params, SubscriptionBFF> {

    /**
     * The module list is passed as an array, and every other field of the repository response is
     * dropped.
     */
    override fun get(params: Params): Single<SubscriptionBFF> =
        reactivationRepository.getReactivationSubscription(params.modules.toTypedArray())
            .map(ReactivationSubscription::subscription)

    /**
     * Constructing Params() with no arguments uses the default modules, as the price calculation
     * use case does.
     */
    data class Params(val modules: List<String> = DEFAULT_MODULES)

    companion object {
        val DEFAULT_MODULES: List<String> = listOf(
            "delivery_date",
            "product"
        )
    }
}

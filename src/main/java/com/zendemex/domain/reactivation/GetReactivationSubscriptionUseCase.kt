/*
 * Fetches the subscription to reactivate from the repository, passing the requested modules as an
 * array, and unwraps the Subscription from the returned wrapper.
 */
package com.zendemex.domain.reactivation

import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetReactivationSubscriptionUseCase(private val reactivationRepository: ReactivationRepository) : UseCase<GetReactivationSubscriptionUseCase.Params, Subscription> {

    data class Params(
        val modules: List<String> = DEFAULT_MODULES
    )

    override fun get(params: Params): Single<Subscription> =
        reactivationRepository.getReactivationSubscription(params.modules.toTypedArray())
            .map { it.subscription }

    companion object {
        /**
         * Used for Params.modules when no list is given.
         */
        val DEFAULT_MODULES = listOf("delivery_date", "product")
    }
}

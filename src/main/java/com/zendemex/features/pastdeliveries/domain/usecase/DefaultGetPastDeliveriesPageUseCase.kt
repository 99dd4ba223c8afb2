/*
 * Fetches one page of past deliveries by resolving the current subscription first, then asking the
 * repository for that subscription's deliveries.
 */
package com.zendemex.features.pastdeliveries.domain.usecase

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.pastdeliveries.data.graphql.PastDeliveryGraphQLRepository
import com.zendemex.features.pastdeliveries.domain.model.PastDeliveriesPage
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit
import timber.log.Timber

internal class DefaultGetPastDeliveriesPageUseCase(
    private val getCurrentSubscriptionUseCase: UseCase<Unit, Subscription>,
    private val pastDeliveriesRepository: PastDeliveryGraphQLRepository
) : GetPastDeliveriesPageUseCase {
    /**
     * Blank params, such as an empty or all-space string, become null before reaching the
     * repository. Only repository errors are logged, and they still propagate, while a failed
     * subscription lookup errors out unlogged.
     */
    override fun get(params: String): Single<PastDeliveriesPage> =
        getCurrentSubscriptionUseCase.get(Unit)
            .flatMap { subscription ->
                pastDeliveriesRepository
                    .getPastDeliveries(subscription.id, params.takeIf { it.isNotBlank() })
                    .doOnError { Timber.e(it) }
            }
}

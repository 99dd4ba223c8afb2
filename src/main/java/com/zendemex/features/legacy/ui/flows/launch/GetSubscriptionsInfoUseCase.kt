/*
 * Fetches the customer's subscriptions once from the repository stream, logs any failure, and
 * passes the list to the tracking collector before emitting it unchanged.
 */
package com.zendemex.features.legacy.ui.flows.launch

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.legacy.util.collectDataForTracking
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class GetSubscriptionsInfoUseCase(
    private val trackingDataCollector: TrackingDataCollector,
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : UseCase<GetSubscriptionsInfoUseCase.Params, List<Subscription>> {

    data class Params(val forceFetch: Boolean = false)

    override fun get(params: Params): Single<List<Subscription>> {
        /**
         * firstOrError keeps only the first emission, so later repository updates are ignored, and
         * a stream that ends without emitting fails the Single.
         */
        return customerSubscriptionRepository.getAllSubscriptions(forceFetch = params.forceFetch)
            .firstOrError()
            .doOnError { throwable -> Timber.e(throwable, "getAllSubscriptions error") }
            .map { subscriptions ->
                trackingDataCollector.collectDataForTracking(subscriptions)
                return@map subscriptions
            }
    }
}

/*
 * Requests the raw reactivation subscription for the given modules from the remote data source and
 * maps it to the domain model inside the same Single, so an error from the request is passed on
 * without being mapped.
 */
package com.zendemex.data.reactivationsubscription

import com.zendemex.domain.reactivation.ReactivationRepository
import com.zendemex.domain.reactivation.models.ReactivationSubscription

import io.reactivex.rxjava3.core.Single

class DefaultReactivationRepository(
    private val remoteDataSource: RemoteReactivationDataSource,
    private val reactivationSubscriptionMapper: ReactivationSubscriptionMapper,
) : ReactivationRepository {
    override fun getReactivationSubscription(modules: Array<String>): Single<ReactivationSubscription> {
        return remoteDataSource.getSubscription(modules).map {
            reactivationSubscriptionMapper.toDomain(it)
        }
    }
}

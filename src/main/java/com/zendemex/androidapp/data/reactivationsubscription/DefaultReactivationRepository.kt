package com.zendemex.androidapp.data.reactivationsubscription

import com.zendemex.domain.reactivation.ReactivationRepository
import com.zendemex.domain.reactivation.ReactivationSubscription
import io.reactivex.rxjava3.core.Single

class DefaultReactivationRepository(
    private val remoteDataSource: RemoteReactivationDataSource,
    private val reactivationSubscriptionMapper: ReactivationSubscriptionMapper
) : ReactivationRepository {

    /**
     * Only success values are mapped, so data-source errors and mapper exceptions reach
     * subscribers as errors of this Single.
     */
    override fun getReactivationSubscription(modules: Array<String>): Single<ReactivationSubscription> =
        remoteDataSource.getSubscription(modules).map(reactivationSubscriptionMapper::toDomain)
}

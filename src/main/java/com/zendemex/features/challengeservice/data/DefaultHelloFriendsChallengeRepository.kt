/*
 * Fetches a customer's challenge from the remote source, reconciles the first step's
 * completed-action count with the disk cache, and maps the result to the domain model. The disk
 * source is the state that all four public methods share: the fetch, clear and update calls read
 * or write it. Network and server errors reach the caller, and any other failure becomes
 * EmptyDetails.
 */
package com.zendemex.features.challengeservice.data

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.features.challengeservice.data.datasource.DiskHelloFriendsChallengeDataSource
import com.zendemex.features.challengeservice.data.datasource.RemoteHelloFriendsChallengeDataSource
import com.zendemex.features.challengeservice.data.mapper.ChallengeDetailsMapper
import com.zendemex.features.challengeservice.data.model.HelloFriendsChallengeDetailsContentRaw
import com.zendemex.features.challengeservice.domain.HelloFriendsChallengeRepository
import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallengeDetails
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DefaultHelloFriendsChallengeRepository(
    private val diskDataSource: DiskHelloFriendsChallengeDataSource,
    private val remoteDataSource: RemoteHelloFriendsChallengeDataSource,
    private val mapper: ChallengeDetailsMapper
) : HelloFriendsChallengeRepository {

    override fun getChallengeInfoByCustomer(customerId: String): Single<HelloFriendsChallengeDetails> {
        // A customer id that is not a number fails inside the Single, so it ends as EmptyDetails.
        return Single.defer { remoteDataSource.getChallengesByCustomer(customerId.toInt()) }
            .map { challengesRaw ->
                challengesRaw.challenges.firstOrNull()?.let {
                    // Only the first challenge is used, merged with the cached count for its id.
                    getChallengeWithCompletedActionsAndUpdateCache(
                        it,
                        diskDataSource.readCompletedActions(it.id)
                    ).let(mapper::toDomain)
                } ?: run {
                    // With no challenge for this customer, the cached counts are dropped.
                    diskDataSource.clear()
                    HelloFriendsChallengeDetails.EmptyDetails
                }
            }
            .onErrorResumeNext { throwable ->
                if (throwable is NetworkException || throwable is ServerException) {
                    // Network and server failures are passed on unchanged.
                    Single.error(throwable)
                } else {
                    // Any other error, such as a mapping failure or a challenge with no steps,
                    // ends as EmptyDetails.
                    Single.just(HelloFriendsChallengeDetails.EmptyDetails)
                }
            }
    }

    /**
     * The disk is cleared when this is called, not on subscription.
     */
    override fun clear(): Completable {
        diskDataSource.clear()
        return Completable.complete()
    }

    override fun getCompletedActions(challengeId: String): Single<Int> {
        // The count is read when this is called, not when the Single is subscribed.
        return Single.just(diskDataSource.readCompletedActions(challengeId))
    }

    override fun updateCompletedActions(challengeId: String, completedActions: Int): Completable {
        diskDataSource.persistCompletedActions(challengeId, completedActions)
        return Completable.complete()
    }

    /**
     * Returns the challenge with its first step holding the higher count. When the remote count is
     * higher, it is also persisted.
     */
    private fun getChallengeWithCompletedActionsAndUpdateCache(
        it: HelloFriendsChallengeDetailsContentRaw,
        completedActions: Int
    ): HelloFriendsChallengeDetailsContentRaw {
        // Throws on a challenge with no steps; the caller's error handler turns that into
        // EmptyDetails.
        val firstStep = it.steps.first()
        // The remote count is ahead of the cached one: cache it and keep the remote data
        val actionsOutdated = completedActions < firstStep.completedActions
        if (actionsOutdated) {
            diskDataSource.persistCompletedActions(it.id, firstStep.completedActions)
        }
        return if (actionsOutdated) {
            it
        } else {
            // The cached count is equal or higher; for example, with 5 cached and 3 remote, the
            // step shows 5. Only the first step is kept.
            it.copy(steps = listOf(firstStep.copy(completedActions = completedActions)))
        }
    }
}

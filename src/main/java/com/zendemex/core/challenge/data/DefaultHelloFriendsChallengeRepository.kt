/*
 * Fetches the customer's first challenge remotely and reconciles its completed-action count with a
 * disk cache, keeping the larger value. An empty remote list clears the cache and yields
 * EmptyDetails. Network and server errors propagate, and any other error becomes EmptyDetails. The
 * remaining methods touch the disk cache or the remote source directly.
 */
package com.zendemex.core.challenge.data

import com.zendemex.core.challenge.data.datasource.DiskHelloFriendsChallengeDataSource
import com.zendemex.core.challenge.data.datasource.RemoteHelloFriendsChallengeDataSource
import com.zendemex.core.challenge.data.mapper.ChallengeDetailsMapper
import com.zendemex.core.challenge.data.model.HelloFriendsChallengeDetailsContentRaw
import com.zendemex.core.challenge.domain.HelloFriendsChallengeRepository
import com.zendemex.core.challenge.domain.model.HelloFriendsChallengeDetails
import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DefaultHelloFriendsChallengeRepository(
    private val diskDataSource: DiskHelloFriendsChallengeDataSource,
    private val remoteDataSource: RemoteHelloFriendsChallengeDataSource,
    private val mapper: ChallengeDetailsMapper,
) : HelloFriendsChallengeRepository {

    /**
     * defer runs the remote call on each subscription, so a failing toInt on customerId also
     * reaches the error fallback below.
     */
    override fun getChallengeInfoByCustomer(customerId: String): Single<HelloFriendsChallengeDetails> =
        Single.defer { remoteDataSource.getChallengesByCustomer(customerId.toInt()) }
            .map { challengesRaw ->
                challengesRaw.challenges.firstOrNull()?.let {
                    // The cached count is keyed by challenge id and is reconciled with the remote
                    // step before mapping.
                    val completedActions = diskDataSource.readCompletedActions(challengeId = it.id)
                    mapper.toDomain(getChallengeWithCompletedActionsAndUpdateCache(it, completedActions))
                } ?: run {
                    diskDataSource.clear()
                    HelloFriendsChallengeDetails.EmptyDetails
                }
            }
            .onErrorResumeNext { error ->
                when (error) {
                    is NetworkException, is ServerException -> Single.error(error)
                    else -> Single.just(HelloFriendsChallengeDetails.EmptyDetails)
                }
            }

    /**
     * The cache is cleared as soon as this is called, not on subscription; the same holds for
     * updateCompletedActions.
     */
    override fun clear(): Completable {
        diskDataSource.clear()
        return Completable.complete()
    }

    /**
     * The disk is read at call time, because Single.just takes an already computed value.
     */
    override fun getCompletedActions(challengeId: String): Single<Int> =
        Single.just(diskDataSource.readCompletedActions(challengeId))

    override fun updateCompletedActions(
        challengeId: String,
        completedActions: Int,
    ): Completable {
        diskDataSource.persistCompletedActions(challengeId, completedActions)
        return Completable.complete()
    }

    /**
     * toInt runs here at call time, so a non-numeric customerId throws directly instead of failing
     * the Completable.
     */
    fun declineChallenge(customerId: String, challengeId: String): Completable =
        remoteDataSource.declineChallenge(customerId.toInt(), challengeId)

    /**
     * When the cache is at least as large, only the first step is kept with the cached count, e.g.
     * cached 5 and remote 3 give one step with 5. When the cache is smaller, e.g. cached 2 and
     * remote 4, the remote 4 is persisted and the details return unchanged, with all steps.
     */
    private fun getChallengeWithCompletedActionsAndUpdateCache(
        challengeDetails: HelloFriendsChallengeDetailsContentRaw,
        cachedActions: Int,
    ): HelloFriendsChallengeDetailsContentRaw {
        // first() throws on an empty step list; inside the fetch chain, that error becomes
        // EmptyDetails.
        val firstStepRaw = challengeDetails.steps.first()
        return if (cachedActions < firstStepRaw.completedActions) {
            diskDataSource.persistCompletedActions(challengeDetails.id, firstStepRaw.completedActions)
            challengeDetails
        } else {
            challengeDetails.copy(
                steps = listOf(firstStepRaw.copy(completedActions = cachedActions)),
            )
        }
    }
}

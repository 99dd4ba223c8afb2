/*
 * Serves loyalty-challenge enrollments and challenges from a memory data source and goes to the
 * remote source when nothing is cached or a refresh is forced, mapping raw models to domain models
 * on the way out. Every remote fetch writes its result back to memory before emitting it. Reward
 * activation and challenge enrollment call the remote first and then update the cached enrollment.
 * Reward activation also needs an enrollment already in memory that matches the claimed reward.
 * clear empties the memory cache.
 */
package com.zendemex.features.loyaltychallenge.data

import androidx.annotation.VisibleForTesting
import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.core.loyaltychallenge.domain.model.ActivateRewardRequest
import com.zendemex.core.loyaltychallenge.domain.model.Challenge
import com.zendemex.core.loyaltychallenge.domain.model.ChallengeEnrollmentRequest
import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.features.loyaltychallenge.data.datasource.MemoryLoyaltyChallengeDataSource
import com.zendemex.features.loyaltychallenge.data.datasource.RemoteLoyaltyChallengeDataSource
import com.zendemex.features.loyaltychallenge.data.mapper.ActivateRewardMapper
import com.zendemex.features.loyaltychallenge.data.mapper.ActivateRewardPatcher
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRawMapper
import com.zendemex.features.loyaltychallenge.data.mapper.EnrollmentRawMapper
import com.zendemex.features.loyaltychallenge.data.model.ChallengeEnrollmentRequestRaw
import com.zendemex.features.loyaltychallenge.data.model.ChallengeRaw
import com.zendemex.features.loyaltychallenge.data.model.EnrollmentRaw
import com.zendemex.features.loyaltychallenge.data.model.LoyaltyChallengeVoucherOverlapException
import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeVoucherOverlapError
import com.zendemex.storage.Result
import com.zendemex.storage.forceValue

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class DefaultLoyaltyChallengeRepository(
    private val memoryDataSource: MemoryLoyaltyChallengeDataSource,
    private val remoteDataSource: RemoteLoyaltyChallengeDataSource,
    private val enrollmentRawMapper: EnrollmentRawMapper,
    private val challengeRawMapper: ChallengeRawMapper,
    private val activateRewardMapper: ActivateRewardMapper,
    private val activateRewardPatcher: ActivateRewardPatcher
) : LoyaltyChallengeRepository {

    override fun getEnrollment(
        subscriptionId: String,
        forceFetch: Boolean
    ): Observable<Enrollment> {
        // Captured mutable flag, so forceFetch applies only to the first emission of the memory
        // stream; later emissions use the remote only when they are not a Success.
        var isForceFetched = forceFetch
        return memoryDataSource.readEnrollment()
            .flatMap { result ->
                if (isForceFetched || result !is Result.Success) {
                    // Reset before fetching so that further emissions from the memory stream fall
                    // back to the cached value instead of forcing another remote call.
                    isForceFetched = false
                    fetchAndPersistMostRecentEnrollment(subscriptionId)
                } else {
                    Observable.just(result.value)
                }
            }
            .map(enrollmentRawMapper::apply)
    }

    override fun getEnrollments(
        subscriptionId: String,
        forceFetch: Boolean
    ): Observable<List<Enrollment>> {
        // Same one-shot force handling as getEnrollment, applied to the enrollments list.
        var isForceFetched = forceFetch
        return memoryDataSource.readEnrollments()
            .flatMap { result ->
                if (isForceFetched || result !is Result.Success) {
                    isForceFetched = false
                    fetchAndPersistMostRecentEnrollments(subscriptionId)
                } else {
                    Observable.just(result.value)
                }
            }
            .map { it.map(enrollmentRawMapper::apply) }
    }

    override fun activateReward(request: ActivateRewardRequest): Completable {
        // The remote result carries the enrollmentId that picks the cached enrollment to patch.
        return remoteDataSource.activateReward(activateRewardMapper.apply(request))
            .onErrorResumeNext {
                // Only the overlap exception is translated into the domain error; every other
                // failure passes through unchanged.
                if (it is LoyaltyChallengeVoucherOverlapException) {
                    Single.error(LoyaltyChallengeVoucherOverlapError)
                } else {
                    Single.error(it)
                }
            }
            .flatMap { claimedRewardState ->
                memoryDataSource.readEnrollment()
                    .map { it.forceValue }
                    .map { oldEnrollment ->
                        // Ensure the cached enrollment matches the enrollment of the claimed reward
                        if (oldEnrollment.enrollmentId != claimedRewardState.enrollmentId) {
                            // error() throws IllegalStateException, failing the Single before
                            // doOnSuccess, so the cache is not written.
                            error("There is no enrollment cached ${oldEnrollment.enrollmentId} for the specified claimed reward ${claimedRewardState.enrollmentId}")
                        } else {
                            // The cached enrollment is patched with the claimed reward state
                            // rather than refetched; the patched value becomes the new cached
                            // enrollment.
                            activateRewardPatcher.apply(oldEnrollment, claimedRewardState)
                        }
                    }
                    .firstOrError()
            }
            .doOnSuccess { memoryDataSource.writeEnrollment(it) }
            .ignoreElement()
    }

    /**
     * No force option here: any cached Success is returned, otherwise challenges are fetched and
     * cached.
     */
    override fun getChallenges(subscriptionId: String): Single<List<Challenge>> {
        return memoryDataSource.readChallenges()
            .flatMap { result ->
                if (result is Result.Success) {
                    Single.just(result.value)
                } else {
                    fetchAndPersistChallenges(subscriptionId)
                }
            }
            .map { it.toDomain() }
    }

    override fun enrollIntoChallenge(request: ChallengeEnrollmentRequest): Completable {
        // Only the single cached enrollment is replaced with the returned one; the cached
        // enrollments list is not touched here.
        return remoteDataSource.enrollIntoChallenge(request.subscriptionId, request.toRaw())
            .doOnSuccess { memoryDataSource.writeEnrollment(it) }
            .ignoreElement()
    }

    override fun clear(): Completable {
        // fromAction defers the clearing until the Completable is subscribed.
        return Completable.fromAction { memoryDataSource.clear() }
    }

    /**
     * Keeps only the enrollment with the latest endDate. An empty remote list makes last() throw
     * NoSuchElementException, which fails the stream and skips the cache write.
     */
    @VisibleForTesting
    internal fun fetchAndPersistMostRecentEnrollment(subscriptionId: String): Observable<EnrollmentRaw> {
        return remoteDataSource.fetchEnrollments(subscriptionId)
            .map { it.mostRecentEnrollment() }
            .doOnSuccess { memoryDataSource.writeEnrollment(it) }
            .toObservable()
    }

    /**
     * Unlike the single variant, an empty remote list is cached and emitted as an empty list
     * instead of failing.
     */
    @VisibleForTesting
    internal fun fetchAndPersistMostRecentEnrollments(subscriptionId: String): Observable<List<EnrollmentRaw>> {
        return remoteDataSource.fetchEnrollments(subscriptionId)
            .map { it.mostRecentEnrollments() }
            .doOnSuccess { memoryDataSource.writeEnrollments(it) }
            .toObservable()
    }

    private fun List<EnrollmentRaw>.mostRecentEnrollment(): EnrollmentRaw {
        // sortedBy is stable, so ties keep fetched order and the later one wins: endDates [3, 5,
        // 5b] give 5b.
        return sortedBy { it.endDate }.last()
    }

    private fun List<EnrollmentRaw>.mostRecentEnrollments(): List<EnrollmentRaw> {
        return if (isNotEmpty()) {
            // The result holds at most one element, the same one mostRecentEnrollment picks.
            listOf(this.mostRecentEnrollment())
        } else {
            this
        }
    }

    private fun fetchAndPersistChallenges(subscriptionId: String): Single<List<ChallengeRaw>> {
        return remoteDataSource.fetchChallenges(subscriptionId)
            .doOnSuccess { memoryDataSource.writeChallenges(it) }
    }

    /**
     * subscriptionId is not part of the raw body; enrollIntoChallenge passes it to the remote call
     * separately.
     */
    private fun ChallengeEnrollmentRequest.toRaw() = ChallengeEnrollmentRequestRaw(
        challengeId = challengeId,
        customerPlanId = customerPlanId
    )

    private fun List<ChallengeRaw>.toDomain() = map(challengeRawMapper::apply)
}

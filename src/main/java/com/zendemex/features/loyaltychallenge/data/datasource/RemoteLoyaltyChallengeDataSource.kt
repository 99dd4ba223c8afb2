/*
 * Wraps LoyaltyChallengeApi for the loyalty data layer and fixes the query values the endpoints
 * need: the enrollment states to include and the opt-in challenge type. Reward activation is the
 * only call that reshapes the response: a 409 server error becomes
 * LoyaltyChallengeVoucherOverlapException, and a successful list is reduced to its first element.
 * Other errors pass through unchanged.
 */
package com.zendemex.features.loyaltychallenge.data.datasource

import com.zendemex.errors.ServerException
import com.zendemex.features.loyaltychallenge.data.model.ActivateRewardRequestRaw
import com.zendemex.features.loyaltychallenge.data.model.ChallengeEnrollmentRequestRaw
import com.zendemex.features.loyaltychallenge.data.model.ChallengeRaw
import com.zendemex.features.loyaltychallenge.data.model.ClaimedRewardStateRaw
import com.zendemex.features.loyaltychallenge.data.model.EnrollmentRaw
import com.zendemex.features.loyaltychallenge.data.model.LoyaltyChallengeVoucherOverlapException

import io.reactivex.rxjava3.core.Single

class RemoteLoyaltyChallengeDataSource(
    private val api: LoyaltyChallengeApi
) {

    /**
     * Asks for in-progress, completed and incomplete enrollments, joined with commas into the one
     * states query value.
     */
    fun fetchEnrollments(subscriptionId: String): Single<List<EnrollmentRaw>> =
        api.fetchEnrollments(subscriptionId, "in-progress,completed,incomplete")


    /**
     * Error mapping sits before map, so only network or server failures are translated. On
     * success, first() takes the first claimed reward and fails with NoSuchElementException if the
     * list is empty.
     */
    fun activateReward(requestRaw: ActivateRewardRequestRaw): Single<ClaimedRewardStateRaw> =
        api.activateReward(requestRaw)
            .onErrorResumeNext {
                when {
                    // Any error other than a 409 ServerException is re-emitted as it came.
                    isVoucherConflict(it) -> Single.error(LoyaltyChallengeVoucherOverlapException)
                    else -> Single.error(it)
                }
            }.map { it.first() }

    /**
     * Only challenges of type opt-in are requested.
     */
    fun fetchChallenges(subscriptionId: String): Single<List<ChallengeRaw>> =
        api.fetchChallenges(subscriptionId, "opt-in")

    /**
     * Passes straight through, so the result is the API's Single of EnrollmentRaw with no error
     * mapping.
     */
    fun enrollIntoChallenge(subscriptionId: String, requestRaw: ChallengeEnrollmentRequestRaw) =
        api.enrollIntoChallenge(subscriptionId, requestRaw)

    // A 409 from the server means the reward overlaps with an existing voucher
    private fun isVoucherConflict(throwable: Throwable): Boolean =
        throwable is ServerException && throwable.code == 409

    companion object
}

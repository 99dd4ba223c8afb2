/*
 * Declares the source of loyalty challenge enrollments and challenges, with reads as Rx streams
 * and the enroll and activate writes as Completables that report only completion or error; because
 * it extends LogoutBehaviour.Async, any implementation must meet that contract too.
 */
package com.zendemex.core.loyaltychallenge.domain

import com.zendemex.core.loyaltychallenge.domain.model.ActivateRewardRequest
import com.zendemex.core.loyaltychallenge.domain.model.Challenge
import com.zendemex.core.loyaltychallenge.domain.model.ChallengeEnrollmentRequest
import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface LoyaltyChallengeRepository : LogoutBehaviour.Async {

    /**
     * forceFetch defaults to false, so callers may leave it out.
     */
    fun getEnrollment(subscriptionId: String, forceFetch: Boolean = false): Observable<Enrollment>

    fun getEnrollments(subscriptionId: String, forceFetch: Boolean = false): Observable<List<Enrollment>>

    fun getChallenges(subscriptionId: String): Single<List<Challenge>>

    fun enrollIntoChallenge(request: ChallengeEnrollmentRequest): Completable

    fun activateReward(request: ActivateRewardRequest): Completable
}

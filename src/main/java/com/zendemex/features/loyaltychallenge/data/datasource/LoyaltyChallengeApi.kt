/*
 * Retrofit declaration of the loyalty challenge endpoints, with every call returning an RxJava
 * Single or Completable. Challenge and enrollment calls identify the subscription through the
 * subscription query parameter. Onboarding flags travel as a name-to-boolean map, read whole and
 * patched back as a map.
 */
package com.zendemex.features.loyaltychallenge.data.datasource

import com.zendemex.features.loyaltychallenge.data.model.ActivateRewardRequestRaw
import com.zendemex.features.loyaltychallenge.data.model.ChallengeEnrollmentRequestRaw
import com.zendemex.features.loyaltychallenge.data.model.ChallengeRaw
import com.zendemex.features.loyaltychallenge.data.model.ClaimedRewardStateRaw
import com.zendemex.features.loyaltychallenge.data.model.EnrollmentRaw

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface LoyaltyChallengeApi {

    @GET("loyalty/challenges")
    fun fetchChallenges(
        @Query("subscription") subscriptionId: String,
        @Query("type") type: String
    ): Single<List<ChallengeRaw>>

    @POST("loyalty/enrollments")
    fun enrollIntoChallenge(
        @Query("subscription") subscriptionId: String,
        @Body requestRaw: ChallengeEnrollmentRequestRaw
    ): Single<EnrollmentRaw>

    @GET("loyalty/onboarding")
    fun fetchOnboardingFlags(): Single<Map<String, Boolean>>

    /**
     * Sends the flag map as the body; as a Completable it only signals completion or error, with
     * no payload.
     */
    @PATCH("loyalty/onboarding")
    fun patchOnboardingFlag(@Body flag: Map<String, Boolean>): Completable

    /**
     * States go out as one query value, so several states must already be joined into a single
     * string before the call.
     */
    @GET("loyalty/enrollments")
    fun fetchEnrollments(
        @Query("subscription") subscriptionId: String,
        @Query("state") states: String
    ): Single<List<EnrollmentRaw>>

    /**
     * The response is a list even for one activation; RemoteLoyaltyChallengeDataSource keeps only
     * its first element.
     */
    @POST("loyalty/rewards")
    fun activateReward(@Body requestRaw: ActivateRewardRequestRaw): Single<List<ClaimedRewardStateRaw>>
}

/*
 * Retrofit declaration of the endpoint that fetches a user's challenges. It returns the raw
 * Response so the caller can inspect status codes and missing bodies itself.
 */
package com.zendemex.features.challengeservice.data.datasource

import com.zendemex.features.challengeservice.data.model.ChallengeDetailsRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface HelloFriendsChallengeApi {
    @GET("raf/challenge/user/{userId}/challenges")
    fun getChallengesByCustomer(
        @Path("userId") customerId: Int
    ): Single<Response<ChallengeDetailsRaw>>
}

/*
 * Declares the Retrofit endpoints for reading a user's challenges and declining one of them; both
 * put the user id in the path.
 */
package com.zendemex.core.challenge.data.datasource

import com.zendemex.core.challenge.data.model.ChallengeDetailsRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface HelloFriendsChallengeApi {

    /**
     * Wrapped in Response so that the caller can read status codes and error bodies itself.
     */
    @GET("raf/challenge/user/{userId}/challenges")
    fun getChallengesByCustomer(@Path("userId") userId: Int): Single<Response<ChallengeDetailsRaw>>

    @PATCH("raf/challenge/user/{userID}/challenges/{challengeID}/decline")
    fun declineChallenge(
        @Path("userID") userId: Int,
        @Path("challengeID") challengeId: String
    ): Completable
}

package com.zendemex.core.challenge.data.datasource

import com.zendemex.core.challenge.data.model.ChallengeDetailsRaw
import com.zendemex.errors.ServerException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection

class RemoteHelloFriendsChallengeDataSource(private val helloFriendsChallengeApi: HelloFriendsChallengeApi) {

    /**
     * Never yields a null body. A 204, or a successful response without a body, becomes an empty
     * challenge list; a non-2xx response fails with a ServerException.
     */
    fun getChallengesByCustomer(customerId: Int): Single<ChallengeDetailsRaw> =
        helloFriendsChallengeApi.getChallengesByCustomer(customerId).map { response ->
            if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                ChallengeDetailsRaw(emptyList())
            } else if (!response.isSuccessful) {
                throw ServerException(response.code(), response.message(), response.errorBody()?.string())
            } else {
                response.body() ?: ChallengeDetailsRaw(challenges = emptyList())
            }
        }

    fun declineChallenge(customerId: Int, challengeId: String): Completable =
        helloFriendsChallengeApi.declineChallenge(customerId, challengeId)
}

package com.zendemex.core.challenge.data.datasource

import com.zendemex.core.challenge.data.model.ChallengeDetailsRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection

class RemoteHelloFriendsChallengeDataSource(private val helloFriendsChallengeApi: HelloFriendsChallengeApi) {

    /**
     * Never yields a null body. A 204, or any response without a body (including non-2xx ones),
     * becomes an empty challenge list instead of an error.
     */
    fun getChallengesByCustomer(customerId: Int): Single<ChallengeDetailsRaw> =
        helloFriendsChallengeApi.getChallengesByCustomer(customerId).map { response ->
            if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                ChallengeDetailsRaw(emptyList())
            } else {
                response.body() ?: ChallengeDetailsRaw(challenges = emptyList())
            }
        }

    fun declineChallenge(customerId: Int, challengeId: String): Completable =
        helloFriendsChallengeApi.declineChallenge(customerId, challengeId)
}

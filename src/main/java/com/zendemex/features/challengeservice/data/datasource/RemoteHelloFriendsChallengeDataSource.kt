package com.zendemex.features.challengeservice.data.datasource

import com.zendemex.features.challengeservice.data.model.ChallengeDetailsRaw
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection

class RemoteHelloFriendsChallengeDataSource(
    private val helloFriendsChallengeApi: HelloFriendsChallengeApi
) {
    fun getChallengesByCustomer(customerId: Int): Single<ChallengeDetailsRaw> {
        return helloFriendsChallengeApi
            .getChallengesByCustomer(customerId = customerId)
            .map { response ->
                when {
                    // A 204 reply carries no body, so it maps to an empty challenge list rather
                    // than an error.
                    response.code() == HttpURLConnection.HTTP_NO_CONTENT -> {
                        ChallengeDetailsRaw(challenges = emptyList())
                    }

                    else -> {
                        // Any other response with a missing body also becomes an empty list; error
                        // codes are not rejected here.
                        response.body() ?: ChallengeDetailsRaw(challenges = emptyList())
                    }
                }
            }
    }
}

package com.zendemex.features.challengeservice.data.datasource

import com.zendemex.errors.ServerException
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

                    // An error status is a server failure, not a customer without challenges.
                    !response.isSuccessful -> {
                        throw ServerException(response.code(), response.message(), response.errorBody()?.string())
                    }

                    else -> {
                        // Any other successful response with a missing body also becomes an empty
                        // list.
                        response.body() ?: ChallengeDetailsRaw(challenges = emptyList())
                    }
                }
            }
    }
}

/*
 * Declares asynchronous access to a customer's challenge: loading its details, and reading or
 * writing the completed-action count for a challenge id, returned as RxJava Single or Completable.
 */
package com.zendemex.core.challenge.domain

import com.zendemex.core.challenge.domain.model.HelloFriendsChallengeDetails
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface HelloFriendsChallengeRepository : LogoutBehaviour.Async {
    fun getChallengeInfoByCustomer(customerId: String): Single<HelloFriendsChallengeDetails>
    fun getCompletedActions(challengeId: String): Single<Int>
    fun updateCompletedActions(challengeId: String, completedActions: Int): Completable
}

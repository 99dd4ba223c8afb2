package com.zendemex.features.challengeservice.domain

import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallengeDetails
import com.zendemex.usecase.repository.LogoutBehaviour

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Interface representing the repository for handling challenge-related data.
 */
interface HelloFriendsChallengeRepository : LogoutBehaviour.Async {

    /**
     * Returns a [Single] that emits a [HelloFriendsChallengeDetails] object containing information about
     * the challenges associated with the given customer ID.
     *
     * @param customerId The ID of the customer for which to retrieve challenge information.
     * @return A [Single] that emits a [HelloFriendsChallengeDetails] object.
     */
    fun getChallengeInfoByCustomer(customerId: String): Single<HelloFriendsChallengeDetails>

    /**
     * Returns a [Single] that emits the number of completed actions for the given customer ID.
     *
     * @param customerId The ID of the customer for which to retrieve the number of completed actions.
     * @return A [Single] that emits the number of completed actions.
     */
    fun getCompletedActions(customerId: String): Single<Int>

    /**
     * Updates the number of completed actions for a given customer.
     *
     * @param customerId The ID of the customer.
     * @param completedActions The new number of completed actions.
     * @return A completable representing the completion of the update operation.
     */
    fun updateCompletedActions(customerId: String, completedActions: Int): Completable
}

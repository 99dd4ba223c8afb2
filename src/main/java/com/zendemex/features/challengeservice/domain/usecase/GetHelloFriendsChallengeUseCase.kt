/*
 * The steps run in a fixed order: the customer is read first, the customer's id then drives the
 * repository lookup, and the details are mapped last. remainingDays is measured from the current
 * time at mapping.
 */
package com.zendemex.features.challengeservice.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.challenge.domain.HelloFriendsChallengeRepository
import com.zendemex.core.challenge.domain.model.HelloFriendsChallengeDetails
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallenge
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Loads the customer's challenge and turns it into the days and actions left; no challenge, or a
 * failed lookup, gives NoData.
 */
class GetHelloFriendsChallengeUseCase(
    private val helloFriendsChallengeRepository: HelloFriendsChallengeRepository,
    private val customerRepository: CustomerRepository,
    private val dateTimeUtils: DateTimeUtils,
) : UseCase<Unit, HelloFriendsChallenge> {

    /**
     * firstOrError takes only the first customer emission and ends the stream. If the customer
     * stream completes empty, that becomes an error, which the final onErrorReturnItem turns into
     * NoData.
     */
    override fun get(params: Unit): Single<HelloFriendsChallenge> =
        customerRepository.getCustomer()
            .firstOrError()
            .flatMap { customer -> helloFriendsChallengeRepository.getChallengeInfoByCustomer(customer.id) }
            .map { details ->
                when (details) {
                    is HelloFriendsChallengeDetails.ChallengeDetailsInfo -> details.toChallenge()
                    // Empty details are a normal result, not an error, yet they give the same
                    // NoData as a failure.
                    HelloFriendsChallengeDetails.EmptyDetails -> HelloFriendsChallenge.NoData
                }
            }
            .onErrorReturnItem(HelloFriendsChallenge.NoData)

    /**
     * remainingActions adds up the open actions of each step, with over-full steps clamped to 0;
     * steps 3/5 and 7/4 give 2 + 0 = 2. isCompleted depends only on completionDate being set, not
     * on the step counts.
     */
    private fun HelloFriendsChallengeDetails.ChallengeDetailsInfo.toChallenge(): HelloFriendsChallenge =
        HelloFriendsChallenge.Credit(
            remainingDays = dateTimeUtils.getDiffInDays(dateTimeUtils.getCurrentZonedDateTime(), endDate),
            remainingActions = steps.sumOf { (it.totalActions - it.completedActions).coerceAtLeast(0) },
            info = this,
            isCompleted = completionDate != null,
        )
}

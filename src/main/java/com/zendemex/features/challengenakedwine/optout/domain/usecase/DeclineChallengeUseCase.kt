/*
 * Declines a challenge for the current customer. It takes the first customer emitted by
 * CustomerRepository and fails with an error if that stream completes without emitting. It then
 * completes when declineChallenge finishes for that customer's id and the given challenge id.
 */
package com.zendemex.features.challengenakedwine.optout.domain.usecase

import com.zendemex.core.challenge.data.DefaultHelloFriendsChallengeRepository
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class DeclineChallengeUseCase(
    private val customerRepository: CustomerRepository,
    private val challengeRepository: DefaultHelloFriendsChallengeRepository,
) : CompletableUseCase<String> {
    override fun execute(challengeId: String): Completable {
        return customerRepository.getCustomer(false)
            .firstOrError()
            .flatMapCompletable {
                challengeRepository.declineChallenge(it.id, challengeId)
            }
    }
}

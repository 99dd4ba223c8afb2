/*
 * Records that the early check-in call to action was clicked, turning the repository's Completable
 * into a Single that emits Unit once the write finishes.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.domain.message.MessageRepository

import io.reactivex.rxjava3.core.Single

class SetEarlyCheckInCtaClickedUseCase(
    private val messageRepository: MessageRepository
) {

    fun build(params: Unit): Single<Unit> =
        messageRepository.setEarlyCheckInCtaClicked()
            .toSingle { }
}

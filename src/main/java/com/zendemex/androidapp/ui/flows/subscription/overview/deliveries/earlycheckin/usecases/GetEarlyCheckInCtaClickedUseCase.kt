/*
 * Reads whether the early check-in CTA was clicked, using the repository's first value and
 * returning false when none arrives or the read fails.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.domain.message.MessageRepository

import io.reactivex.rxjava3.core.Single

class GetEarlyCheckInCtaClickedUseCase(
    private val messageRepository: MessageRepository
) {

    fun build(params: Unit): Single<Boolean> =
        messageRepository.wasEarlyCheckInCtaClicked()
            .firstOrError()
            .onErrorReturnItem(false)
}

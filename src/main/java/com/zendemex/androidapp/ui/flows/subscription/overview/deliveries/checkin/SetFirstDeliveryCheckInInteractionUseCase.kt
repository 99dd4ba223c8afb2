/*
 * Records the first check-in interaction by turning off automatic check-in display through the
 * message repository; the Unit parameter carries no data.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin

import com.zendemex.domain.message.MessageRepository

import io.reactivex.rxjava3.core.Completable

class SetFirstDeliveryCheckInInteractionUseCase(
    private val messageRepository: MessageRepository
) {
    fun build(params: Unit): Completable = messageRepository.disableShowDeliveryCheckInAutomatically()
}

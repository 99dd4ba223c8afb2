/*
 * Asks the message repository to turn off the delivery check-in tooltip, ignoring the Unit
 * parameter.
 */
package com.zendemex.domain.delivery.header.actions.edit

import com.zendemex.domain.message.MessageRepository

import io.reactivex.rxjava3.core.Completable

class DisableDeliveryCheckInTooltipUseCase(
    private val messageRepository: MessageRepository,
) {

    fun build(params: Unit): Completable =
        messageRepository.disableDeliveryCheckInTooltip()
}

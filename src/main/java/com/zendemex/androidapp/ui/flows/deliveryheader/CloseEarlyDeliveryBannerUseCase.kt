/*
 * Marks the early-delivery banner as shown for one delivery date through the message repository,
 * returning the repository's Completable unchanged.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader

import com.zendemex.domain.message.MessageRepository

import io.reactivex.rxjava3.core.Completable

class CloseEarlyDeliveryBannerUseCase(
    private val messageRepository: MessageRepository
) {

    data class Params(val deliveryDateId: String)

    fun build(params: Params): Completable {
        return messageRepository.setTISEarlyBannerShowed(deliveryDateId = params.deliveryDateId)
    }
}

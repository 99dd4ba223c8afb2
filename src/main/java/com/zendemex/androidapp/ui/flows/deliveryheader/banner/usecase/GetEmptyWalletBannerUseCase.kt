/*
 * Maps each flag emitted by the repository to EmptyWallet when true and None when false; the Unit
 * params is not read.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase

import com.zendemex.androidapp.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.domain.message.MessageRepository

import io.reactivex.rxjava3.core.Observable

class GetEmptyWalletBannerUseCase(private val messageRepository: MessageRepository) {

    fun build(params: Unit): Observable<DeliveryBanner> =
        messageRepository.shouldShowEmptyWalletBanner().map { isShow ->
            if (isShow) {
                DeliveryBanner.EmptyWallet
            } else {
                DeliveryBanner.None
            }
        }
}

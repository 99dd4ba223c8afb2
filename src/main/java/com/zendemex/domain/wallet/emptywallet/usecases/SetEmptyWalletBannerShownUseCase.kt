/*
 * Passes the flag in Params straight to the message repository's empty wallet banner setter and
 * returns its Completable for the caller to subscribe to.
 */
package com.zendemex.domain.wallet.emptywallet.usecases

import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.core.Completable

class SetEmptyWalletBannerShownUseCase(
    private val messageRepository: MessageRepository
) {
    fun build(params: Params): Completable {
        return messageRepository.setNeedToShowEmptyWalletBanner(params.value)
    }

    data class Params(
        val value: Boolean
    )
}

/*
 * Marks the CRM discount dialog closed for the given week, then emits Unit once the repository's
 * completion finishes; if that completion fails, the error is passed on and no Unit is emitted.
 */
package com.zendemex.domain.discount.communication.crm

import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.core.Single

class CrmDiscountCloseDialogUseCase(
    private val messageRepository: MessageRepository
) {

    fun build(params: Params): Single<Unit> {
        return messageRepository.setCrmDiscountDialogClosed(params.weekId).andThen(Single.just(Unit))
    }

    data class Params(val weekId: String)
}

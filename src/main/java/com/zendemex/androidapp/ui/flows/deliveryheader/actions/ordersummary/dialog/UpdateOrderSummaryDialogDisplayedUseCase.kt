/*
 * Marks the order summary dialog as displayed through the message repository; the Unit parameter
 * carries no data.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog

import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.core.Completable

class UpdateOrderSummaryDialogDisplayedUseCase(
    private val messageRepository: MessageRepository
) {

    fun build(params: Unit): Completable {
        return messageRepository.setOrderSummaryDialogDisplayed()
    }
}

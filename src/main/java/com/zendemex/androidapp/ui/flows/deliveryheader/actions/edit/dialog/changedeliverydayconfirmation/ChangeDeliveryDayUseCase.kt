/*
 * Saves a one-off delivery-option change for one subscription week, then reads that week's
 * delivery date. The save runs first, and the date lookup only starts once it completes. If the
 * save fails, the lookup is skipped and the error reaches the subscriber. Params is destructured
 * by position, so reordering its fields changes what gets sent.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.save.SaveOneOffChangesUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ChangeDeliveryDayUseCase(
    private val saveOneOffChangesUseCase: SaveOneOffChangesUseCase,
    private val deliveryDateRepository: DeliveryDateRepository
) {

    /**
     * Emits the first DeliveryDate from the repository stream. If that stream completes empty,
     * firstOrError makes the Single fail with NoSuchElementException.
     */
    fun build(params: Params): Single<DeliveryDate> {
        return saveOneOffChange(params)
            .andThen(deferredResourceForDeliveryStream(params))
    }

    private fun saveOneOffChange(params: Params): Completable {
        val (subscriptionId, weekId, deliveryOptionHandle, isSeamlessRescheduling) = params
        val saveParams = SaveOneOffChangesUseCase.Params(
            subscriptionId,
            weekId,
            null,
            deliveryOptionHandle,
            if (isSeamlessRescheduling) {
                // The action string is only sent for seamless rescheduling; otherwise the action
                // is null.
                SEAMLESS_RESCHEDULING_ACTION
            } else {
                null
            }
        )
        return saveOneOffChangesUseCase.build(saveParams)
    }

    private fun deferredResourceForDeliveryStream(params: Params): Single<DeliveryDate> {
        // Without defer, getDeliveryDate would be called while build assembles the chain, before
        // the save has run. With defer, the call happens only when andThen subscribes after the
        // save completes.
        return Single.defer {
            deliveryDateRepository.getDeliveryDate(
                params.subscriptionId,
                params.weekId,
                true
            ).firstOrError()
        }
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val deliveryOptionHandle: String,
        val isSeamlessRescheduling: Boolean
    )

    companion object {
        private const val SEAMLESS_RESCHEDULING_ACTION = "unpause-reschedule"
    }
}

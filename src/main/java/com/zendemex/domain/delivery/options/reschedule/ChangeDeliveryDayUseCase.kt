/*
 * Saves a one-off delivery option change for one subscription week, then reads that week's
 * delivery date back as a single value. The read is created and subscribed only after the save
 * completes, so a failed save ends the call without any read.
 */
package com.zendemex.domain.delivery.options.reschedule

import com.zendemex.domain.delivery.SaveOneOffChangesUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ChangeDeliveryDayUseCase(
    private val saveOneOffChangesUseCase: SaveOneOffChangesUseCase,
    private val deliveryDateRepository: DeliveryDateRepository
) : UseCase<ChangeDeliveryDayUseCase.Params, DeliveryDate> {

    override fun get(params: Params): Single<DeliveryDate> =
        saveOneOffChange(params).andThen(
            Single.defer {
                // Single.defer delays calling the repository until andThen subscribes to it after
                // the save. firstOrError takes the first emitted date, and an empty stream becomes
                // an error.
                deliveryDateRepository.getDeliveryDate(params.subscriptionId, params.weekId, true)
                    .firstOrError()
            }
        )

    private fun saveOneOffChange(params: Params): Completable {
        // This local shadows the outer params. The tag is sent only when isSeamlessRescheduling is
        // true; otherwise that slot is null.
        val params = SaveOneOffChangesUseCase.Params(
            params.subscriptionId,
            params.weekId,
            null,
            params.deliveryOptionHandle,
            if (params.isSeamlessRescheduling) ADDITIONAL_FLOW_TAG else null
        )
        return saveOneOffChangesUseCase.execute(params)
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val deliveryOptionHandle: String,
        val isSeamlessRescheduling: Boolean
    )

    companion object {
        private const val ADDITIONAL_FLOW_TAG = "unpause-reschedule"
    }
}

/*
 * Skips a week's delivery in two dependent steps: it first reads the week's delivery date, then
 * asks for the delivery status to be set to PAUSED for that date's defaultDeliveryDate. Success
 * emits OnDeliverySkipped, and a failure in either step emits OnSkipDeliveryError with a mapped
 * message, so the stream ends with exactly one event.
 */
package com.zendemex.feature.editdelivery.discount.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.ChangeDeliveryStatusUseCase
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationCommand
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationEvent
import com.zendemex.feature.editdelivery.util.ErrorMessageMapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class DiscountCommunicationSkipMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val changeDeliveryStatusUseCase: ChangeDeliveryStatusUseCase,
    private val errorMessageMapper: ErrorMessageMapper
) : SimpleMiddleware<DiscountCommunicationCommand.SkipDelivery, DiscountCommunicationEvent.Internal> {
    override fun execute(command: DiscountCommunicationCommand.SkipDelivery): Observable<DiscountCommunicationEvent.Internal> {
        // The status change cannot start until this lookup finishes, since its date parameter
        // comes from the result. An empty lookup fails through firstOrError, and the status call's
        // own result is discarded by the map below.
        return getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                command.weekId.subscriptionId,
                command.weekId.id
            )
        ).firstOrError()
            .flatMap { deliveryDate: DeliveryDate ->
                changeDeliveryStatusUseCase.get(
                    ChangeDeliveryStatusUseCase.Params(
                        DeliveryDate.Status.PAUSED,
                        command.weekId.subscriptionId,
                        command.weekId.id,
                        deliveryDate.defaultDeliveryDate
                    )
                )
            }
            .map { DiscountCommunicationEvent.Internal.OnDeliverySkipped as DiscountCommunicationEvent.Internal }
            .onErrorResumeNext { throwable ->
                val errorMessage = errorMessageMapper.apply(throwable)
                Single.just(DiscountCommunicationEvent.Internal.OnSkipDeliveryError(errorMessage))
            }.toObservable()
    }
}

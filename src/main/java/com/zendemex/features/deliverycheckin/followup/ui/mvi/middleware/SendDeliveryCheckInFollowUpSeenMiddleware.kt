/*
 * Reports that the delivery check-in follow-up was seen. It reads the current customer, builds a
 * customer activity request for that customer, and sends it through the activity use case.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mvi.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivityAction
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivityOption
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivityRequest
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivityRequestPayload
import com.zendemex.features.deliverycheckin.domain.usecase.SendCustomerActivityUseCase
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpCommand
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpIntent

import io.reactivex.rxjava3.core.Observable

class SendDeliveryCheckInFollowUpSeenMiddleware(
    private val sendCustomerActivityUseCase: SendCustomerActivityUseCase,
    private val customerRepository: CustomerRepository
) : SimpleMiddleware<DeliveryCheckInFollowUpCommand.SendDeliveryCheckInFollowUpSeen, DeliveryCheckInFollowUpIntent.Internal> {

    /**
     * Because the chain ends in a Completable, toObservable emits no Internal intents. Subscribers
     * see only completion, or an error from either the customer lookup or the send.
     */
    override fun execute(
        command: DeliveryCheckInFollowUpCommand.SendDeliveryCheckInFollowUpSeen
    ): Observable<DeliveryCheckInFollowUpIntent.Internal> {
        // firstOrError takes only the first customer emitted and ignores later updates. If the
        // source completes without emitting, the chain fails with NoSuchElementException before
        // anything is sent.
        return customerRepository.getCustomer()
            .firstOrError()
            .flatMapCompletable { customer ->
                sendCustomerActivityUseCase.execute(
                    SendCustomerActivityUseCase.Params(
                        customerActivityRequest = CustomerActivityRequest(
                            customerId = customer.id,
                            payload = CustomerActivityRequestPayload(
                                option = CustomerActivityOption.OTHER,
                                popupAction = CustomerActivityAction.SEEN,
                                week = HFCalendar.YearWeek.now().toString()
                            ),
                            type = "delivery_check_in"
                        )
                    )
                )
            }
            .toObservable()
    }
}

/*
 * Asks MessageRepository whether the manage-week onboarding tooltip event is due. If it is, the
 * event is sent through ManageWeekTrackingHelper with the customer's box count and id, read from
 * CustomerRepository. The result is always Unit, so callers learn only of completion or of an
 * error from the repository check.
 */
package com.zendemex.androidapp.domain.subscription.menu.nomenu

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.message.MessageRepository
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekTrackingHelper

import io.reactivex.rxjava3.core.Single

class SendManageWeekOnboardingTooltipEventUseCase(
    private val customerRepository: CustomerRepository,
    private val messageRepository: MessageRepository,
    private val manageWeekTrackingHelper: ManageWeekTrackingHelper
) {

    fun build(params: Params): Single<Unit> =
        messageRepository.shouldSendManageWeekOnboardingTooltipEvent()
            .flatMap { shouldSendManageWeekOnboardingTooltipEvent ->
                if (shouldSendManageWeekOnboardingTooltipEvent) {
                    // A null customer turns both values into the text "null" through Kotlin's
                    // nullable toString.
                    val boxesWeekAge = customerRepository.readCustomer()?.boxesReceived.toString()
                    val customerId = customerRepository.readCustomer()?.id.toString()
                    manageWeekTrackingHelper.sendOnboardingTooltipSeenEvent(
                        params.subscriptionId,
                        params.deliveryDateId,
                        boxesWeekAge,
                        customerId
                    )
                }
                // Unit is emitted whether or not the event was sent.
                Single.just(Unit)
            }

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}

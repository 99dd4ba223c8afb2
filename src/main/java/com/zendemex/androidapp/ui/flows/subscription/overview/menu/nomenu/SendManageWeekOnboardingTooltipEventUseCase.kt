/*
 * Emits Unit once the message repository has answered whether the manage-week onboarding tooltip
 * event should be sent. When it should, the flatMap reads the customer and passes the subscription
 * and delivery-date ids, the customer's box count and the customer id to the tracking helper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekTrackingHelper
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.core.Single

class SendManageWeekOnboardingTooltipEventUseCase(
    private val customerRepository: CustomerRepository,
    private val messageRepository: MessageRepository,
    private val manageWeekTrackingHelper: ManageWeekTrackingHelper
) {
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    fun build(params: Params): Single<Unit> =
        messageRepository.shouldSendManageWeekOnboardingTooltipEvent()
            .flatMap { shouldSendEvent ->
                if (shouldSendEvent) {
                    // The customer is read synchronously inside the flatMap, so it runs on
                    // whatever thread delivers the repository's answer.
                    val customer = customerRepository.readCustomer()
                    manageWeekTrackingHelper.sendOnboardingTooltipSeenEvent(
                        params.subscriptionId,
                        params.deliveryDateId,
                        customer.boxesReceived.toString(),
                        customer.id
                    )
                }
                /**
                 * Unit is emitted whether or not the event was sent, so callers cannot tell the
                 * two cases apart.
                 */
                Single.just(Unit)
            }
}

/*
 * Sends the onboarding tooltip seen event only while the stored flag is true, then clears the flag
 * so later runs skip it. It pairs the first flag value with the first customer and passes the ids
 * and the boxes received to the tracking helper. Callers see only completion or error.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog.EditDeliveryTrackingHelper
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class SendEditDeliveryOnboardingTooltipEventUseCase(
    private val customerRepository: CustomerRepository,
    private val shouldSendEventFlag: ShouldSendManageWeekOnboardingTooltipEventFlag,
    private val editDeliveryTrackingHelper: EditDeliveryTrackingHelper
) : CompletableUseCase<SendEditDeliveryOnboardingTooltipEventUseCase.Params> {

    /**
     * If either source completes without emitting, firstOrError fails and the zip errors before
     * anything is sent.
     */
    override fun execute(params: Params): Completable =
        Single.zip(
            shouldSendEventFlag.observe().firstOrError(),
            customerRepository.getCustomer().firstOrError(),
            BiFunction { shouldSendFlag: Boolean, customer: Customer ->
                if (shouldSendFlag) {
                    val boxesReceived = customer.boxesReceived
                    val customerId = customer.id
                    editDeliveryTrackingHelper.sendOnboardingTooltipSeenEvent(
                        params.subscriptionId,
                        params.deliveryDateId,
                        boxesReceived,
                        customerId
                    )
                    // Runs only after the helper call returns.
                    shouldSendEventFlag.update(false)
                }

                // This value is discarded by ignoreElement below.
                Single.just(Unit)
            }
        ).ignoreElement()

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}

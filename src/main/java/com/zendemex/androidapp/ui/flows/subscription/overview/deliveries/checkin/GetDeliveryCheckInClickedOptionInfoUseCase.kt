/*
 * Maps the check-in option the user tapped to the next screen. It takes the first value of the
 * chat-only flag stream and then branches on the option. WENT_WELL gives Success. Delivery and
 * ingredient problems give BeginChat when chat-only is enabled and ContactSupport otherwise. OTHER
 * always goes to ContactSupport.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.header.actions.edit.IsDeliveryCheckInChatOnlyEnabledUseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInClickedOptionInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val isDeliveryCheckInChatOnlyEnabledUseCase: IsDeliveryCheckInChatOnlyEnabledUseCase
) {
    class Params(val deliveryCheckInOption: DeliveryCheckInOption)

    /**
     * firstOrError turns the flag stream into a Single. If that stream completes without emitting,
     * the Single fails with NoSuchElementException, and no fallback is applied here.
     */
    fun build(params: Params): Single<DeliveryCheckInInfo> =
        isDeliveryCheckInChatOnlyEnabledUseCase
            .build(Unit)
            .firstOrError()
            .map { isDeliveryCheckInChatOnlyEnabled ->
                when (params.deliveryCheckInOption) {
                    DeliveryCheckInOption.WENT_WELL -> {
                        DeliveryCheckInInfo.Success
                    }
                    DeliveryCheckInOption.PROBLEM_DELIVERY, DeliveryCheckInOption.PROBLEM_INGREDIENTS -> {
                        if (isDeliveryCheckInChatOnlyEnabled) {
                            DeliveryCheckInInfo.BeginChat(deliveryCheckInOption = params.deliveryCheckInOption)
                        } else {
                            getContactSupportInfo()
                        }
                    }
                    DeliveryCheckInOption.OTHER -> {
                        getContactSupportInfo()
                    }
                }
            }

    /**
     * The contact URL is read from the deliveryCheckIn feature config, not the chat-only config
     * used by the chat screen. An absent block or URL gives an empty string.
     */
    private fun getContactSupportInfo() =
        DeliveryCheckInInfo.ContactSupport(
            configurationRepository
                .getConfiguration()
                .features
                .deliveryCheckIn
                ?.contactPageUrl
                ?: ""
        )
}

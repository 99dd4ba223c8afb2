/*
 * Decides what the chat step of the check-in shows. It first asks
 * ShouldShowAgentsOfflineViewUseCase. If that emits true, the result is AgentsOffline for the
 * chosen option. Otherwise it is a Chat result whose URL is the configured chat page plus a reason
 * query for the option. Configuration is read inside map, so it is read again at every
 * subscription and only after the offline check succeeds.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Single
import java.net.URLEncoder

class GetDeliveryCheckInChatScreenInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val shouldShowAgentsOfflineViewUseCase: ShouldShowAgentsOfflineViewUseCase
) {
    class Params(val deliveryCheckInOption: DeliveryCheckInOption)

    fun build(params: Params): Single<DeliveryCheckInInfo> =
        shouldShowAgentsOfflineViewUseCase.build(Unit)
            .map { shouldOfflineViewBeShown ->
                if (shouldOfflineViewBeShown) {
                    DeliveryCheckInInfo.AgentsOffline(
                        deliveryCheckInOption = params.deliveryCheckInOption
                    )
                } else {
                    getChatInfo(deliveryCheckInOption = params.deliveryCheckInOption)
                }
            }

    /**
     * A missing chat-only feature block or a missing URL both resolve to the empty string.
     */
    private fun getChatInfo(deliveryCheckInOption: DeliveryCheckInOption): DeliveryCheckInInfo.Chat {
        val baseUrl = configurationRepository
            .getConfiguration()
            .features
            .deliveryCheckInChatOnly
            ?.chatWebPageUrl
            ?: ""

        val urlWithReason = baseUrl + prepareReasonForChatParameter(deliveryCheckInOption)

        // Without a base URL the reason query is not used, so the chat gets the empty base URL.
        return if (baseUrl.isEmpty()) {
            DeliveryCheckInInfo.Chat(url = baseUrl)
        } else {
            DeliveryCheckInInfo.Chat(url = urlWithReason)
        }
    }

    /**
     * URLEncoder uses form encoding, so "&" becomes "%26". For a base URL B and PROBLEM_DELIVERY,
     * the result is "B?reason=tracking-%26-delivery". WENT_WELL and OTHER add no query.
     */
    private fun prepareReasonForChatParameter(deliveryCheckInOption: DeliveryCheckInOption) =
        when (deliveryCheckInOption) {
            DeliveryCheckInOption.PROBLEM_DELIVERY -> {
                "?reason=" + URLEncoder.encode("tracking-&-delivery", "utf-8")
            }
            DeliveryCheckInOption.PROBLEM_INGREDIENTS -> {
                "?reason=" + URLEncoder.encode("ingredients-in-my-order", "utf-8")
            }
            else -> ""
        }
}

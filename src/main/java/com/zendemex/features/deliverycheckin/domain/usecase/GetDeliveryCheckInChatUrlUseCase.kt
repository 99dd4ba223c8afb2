/*
 * Produces the chat page URL for a check-in option by appending a reason query parameter to the
 * configured base URL.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption.PROBLEM_DELIVERY
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption.PROBLEM_INGREDIENTS
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import java.net.URLEncoder

class GetDeliveryCheckInChatUrlUseCase(
    private val configurationRepository: ConfigurationRepository
) : UseCase<DeliveryCheckInOption, String> {
    override fun get(params: DeliveryCheckInOption): Single<String> {
        val chatUrl = configurationRepository.configuration.features.deliveryCheckInChatOnly?.chatWebPageUrl.orEmpty()

        // The URL is built eagerly when get is called, not on subscription, so later configuration
        // changes do not affect a Single that has already been created.
        return Single.just(chatUrl + (params.getReasonForChatParameter()))
    }

    /**
     * Options other than the two problem types add no parameter, so the base URL comes back
     * unchanged.
     */
    private fun DeliveryCheckInOption.getReasonForChatParameter() =
        when (this) {
            // URLEncoder turns the ampersand into %26 and leaves the hyphens alone, so the value
            // is tracking-%26-delivery and does not split into a second parameter.
            PROBLEM_DELIVERY -> "?reason=${URLEncoder.encode("tracking-&-delivery", "utf-8")}"
            PROBLEM_INGREDIENTS -> "?reason=${URLEncoder.encode("ingredients-in-my-order", "utf-8")}"
            else -> ""
        }

    companion object
}

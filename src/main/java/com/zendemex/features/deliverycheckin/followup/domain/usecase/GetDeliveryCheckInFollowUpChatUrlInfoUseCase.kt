/*
 * Builds the follow-up chat web page URL from configuration and appends a fixed reason query
 * parameter. A missing chat URL throws IllegalStateException synchronously from get, rather than
 * as a Single error.
 */
package com.zendemex.features.deliverycheckin.followup.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import java.net.URLEncoder

class GetDeliveryCheckInFollowUpChatUrlInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> {
        // URLEncoder turns "&" into "%26", giving "?reason=tracking-%26-delivery". The ampersand
        // therefore stays inside the reason value instead of starting a new parameter.
        val chatWebPageParameterizedUrl = checkNotNull(
            configurationRepository.configuration
                .features
                .deliveryCheckInFollowUp
                ?.chatURL,
        ) {
            "Chat URL not provided for the current country, please double-check RCS."
        }.plus("?reason=${"tracking-&-delivery".encode()}")
        return Single.just(chatWebPageParameterizedUrl)
    }

    private fun String.encode(): String = URLEncoder.encode(this, "utf-8")

    companion object
}

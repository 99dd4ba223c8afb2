/*
 * Applies a chosen top-up option to a subscription. get builds a TopUpRequest from the option id,
 * the configured country's lowercased language and its locale region code, and the device
 * time-zone offset in minutes. It then returns the repository's Single for that subscription.
 */
package com.zendemex.features.topupwallet.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.TopUpRequest
import com.zendemex.domain.payment.repository.model.TopUpResponse
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ApplyTopUpOptionUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val paymentRepository: PaymentRepository,
    private val dateTimeUtils: DateTimeUtils
) : UseCase<ApplyTopUpOptionUseCase.Params, TopUpResponse> {

    override fun get(params: Params): Single<TopUpResponse> {
        // The configuration and offset are read when get is called, not when the returned Single
        // is subscribed.
        val topUpRequest = TopUpRequest(
            optionId = params.optionId,
            languageCode = configurationRepository.country.language.lowercase(),
            regionCode = configurationRepository.country.codeFromLocale,
            timeZoneOffset = getTimeZoneOffset()
        )
        return paymentRepository.applyTopUpOption(params.subscriptionId, topUpRequest)
    }

    // Converts the millisecond offset to minutes
    private fun getTimeZoneOffset(): Int = dateTimeUtils.getTimeZoneOffset() / 1000 / 60

    /**
     * Both ids are passed through unchanged.
     */
    data class Params(
        val optionId: String,
        val subscriptionId: String
    )
}

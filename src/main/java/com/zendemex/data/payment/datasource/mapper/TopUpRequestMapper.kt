/*
 * Builds the raw top-up request from a domain request and adds values the domain object lacks.
 * These are a fresh idempotency key, the brand from the build config provider, and browser details
 * made from the device and the request.
 */
package com.zendemex.data.payment.datasource.mapper

import android.os.Build
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.data.payment.datasource.model.BrowserInfo
import com.zendemex.data.payment.datasource.model.BusinessDivisionRaw
import com.zendemex.data.payment.datasource.model.TopUpRequestRaw
import com.zendemex.domain.payment.repository.model.TopUpRequest
import com.zendemex.usecase.Mapper
import java.util.UUID

class TopUpRequestMapper(
    private val buildConfigProvider: BuildConfigProvider
) : Mapper<TopUpRequest, TopUpRequestRaw> {

    override fun apply(input: TopUpRequest): TopUpRequestRaw {
        return TopUpRequestRaw(
            idempotencyKey = UUID.randomUUID().toString(),
            optionId = input.optionId,
            businessDivision = BusinessDivisionRaw(
                brand = buildConfigProvider.brand,
                regionCode = input.regionCode
            ),
            browserInfo = getBrowserInfo(input = input)
        )
    }

    /**
     * This uses the same fixed color depth and accept header as PaymentVerificationRequestMapper.
     * Language and time zone offset come from the request.
     */
    private fun getBrowserInfo(input: TopUpRequest): BrowserInfo = BrowserInfo(
        userAgent = getUserAgent(),
        language = input.languageCode,
        colorDepth = 24,
        acceptHeader = "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8",
        timeZoneOffSet = input.timeZoneOffset
    )

    /**
     * Device values fill this string on each call; it is built apart from the one in
     * PaymentVerificationRequestMapper.
     */
    private fun getUserAgent(): String {
        return "ZendeMex/ (com.zendemex.androidapp; Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER}; ${Build.MODEL}) okhttp/4.11.0"
    }
}

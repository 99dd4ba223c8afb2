/*
 * Carries the chosen option id plus region, language and time-zone offset.
 */
package com.zendemex.domain.payment.repository.model

data class TopUpRequest(
    val optionId: String,
    val regionCode: String,
    val languageCode: String,
    val timeZoneOffset: Int
)

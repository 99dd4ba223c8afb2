package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

/**
 * Browser details sent with payment verification and top-up requests.
 */
@Serializable
data class BrowserInfo(
    val userAgent: String,
    val language: String,
    val colorDepth: Int,
    val acceptHeader: String,
    val timeZoneOffSet: Int
)

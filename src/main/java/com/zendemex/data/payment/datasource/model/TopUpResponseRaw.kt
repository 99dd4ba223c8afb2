/*
 * Serializable model pairing top-up details with a status string.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class TopUpResponseRaw(
    val topUpDetails: TopUpDetailsRaw,
    val status: String,
)

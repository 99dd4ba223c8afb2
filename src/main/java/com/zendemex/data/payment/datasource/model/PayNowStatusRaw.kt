/*
 * Serializable status payload with required status and message strings plus a nullable error.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

@Serializable
public data class PayNowStatusRaw(
	public val status: String,
	public val message: String,
	public val error: String?,
)

/*
 * Serializable record pairing a required brand string with a required region code string.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

@Serializable
public data class BusinessDivisionRaw(
	public val brand: String,
	public val regionCode: String,
)

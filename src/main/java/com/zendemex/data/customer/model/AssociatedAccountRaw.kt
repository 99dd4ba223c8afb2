/*
 * Pairs a social provider id with an account id, mapped by Gson or kotlinx.serialization.
 */
package com.zendemex.data.customer.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Either id may be null.
 */
@Serializable
data class AssociatedAccountRaw(
	@SerializedName("socialProviderId") val socialProviderId: String?,
	@SerializedName("socialAccountId") val socialAccountId: String?
)

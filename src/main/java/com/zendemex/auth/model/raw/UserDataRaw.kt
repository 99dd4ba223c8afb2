/*
 * Raw user payload holding only the email, read under the same key by Gson and
 * kotlinx.serialization.
 */
package com.zendemex.auth.model.raw

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDataRaw(
    @SerializedName("email") @SerialName("email") val email: String,
)

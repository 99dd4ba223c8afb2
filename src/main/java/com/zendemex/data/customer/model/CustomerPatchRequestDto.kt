/*
 * Wraps a patch request under a "customer" key for both Gson and kotlinx.serialization, and maps
 * each API-side CustomerPatch variant onto its matching request variant.
 */
package com.zendemex.data.customer.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.zendemex.customer.api.model.CustomerPatch

@Serializable
data class CustomerPatchRequestDto(
    @SerializedName("customer")
    @SerialName("customer")
    private val customerPatch: CustomerPatchRequest,
)

/**
 * The when has no else branch, so it must cover every CustomerPatch subtype, and a new subtype
 * without a branch will not compile.
 */
internal fun CustomerPatch.toRequest(): CustomerPatchRequest = when (this) {
    is CustomerPatch.UpdateEmailData -> CustomerPatchRequest.UpdateEmailData(
        email = email,
        currentPassword = currentPassword
    )

    is CustomerPatch.UpdateLocale -> CustomerPatchRequest.UpdateLocale(locale)
    is CustomerPatch.UpdateUserData -> CustomerPatchRequest.UpdateUserData(
        firstName = firstName,
        lastName = lastName
    )
}

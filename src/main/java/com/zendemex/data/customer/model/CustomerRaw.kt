/*
 * Holds one customer record as received, mapped for Gson by the SerializedName keys and for
 * kotlinx.serialization by a custom serializer. Only id, boxesReceived and isBlocked are non-null;
 * every other field may be null.
 */
package com.zendemex.data.customer.model

import com.google.gson.annotations.SerializedName
import com.zendemex.data.customer.serializer.CustomerRawSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization decodes through CustomerRawSerializer rather than a generated serializer,
 * so the Gson keys above do not apply on that path.
 */
@Serializable(with = CustomerRawSerializer::class)
data class CustomerRaw(
    @SerializedName("id") val id: String,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("locale") val locale: String?,
    @SerializedName("socialLogin") val socialLogin: SocialLoginRaw?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("boxesReceived") val boxesReceived: Int,
    @SerializedName("activeSubscriptionSkus") val activeSubscriptionSkus: String?,
    @SerializedName("activeSubscriptionId") val activeSubscriptionId: String?,
    @SerializedName("isBlocked") val isBlocked: Boolean,
    @SerializedName("freeAddOnSubscriptions") val freeAddOnSubscriptions: List<FreeAddOnsSubscriptionsRaw>?
) {
    /**
     * Null names are interpolated as the text null, so firstName "Ana" with lastName null gives
     * "Ana null", and both null gives "null null".
     */
    val fullName get() = "$firstName $lastName"

    companion object {
        // serializer(), generated from the annotation, returns the custom one.
    }
}

/*
 * Pairs a subscription id with an isEnabled flag, mapped for Gson by the SerializedName keys and
 * for kotlinx.serialization by FreeAddOnsSubscriptionsRawSerializer.
 */
package com.zendemex.data.customer.model

import com.google.gson.annotations.SerializedName
import com.zendemex.data.customer.serializer.FreeAddOnsSubscriptionsRawSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Both fields are non-null, though CustomerRaw holds these in a nullable list.
 */
@Serializable(with = FreeAddOnsSubscriptionsRawSerializer::class)
data class FreeAddOnsSubscriptionsRaw(
    @SerializedName("subscriptionId") val subscriptionId: String,
    @SerializedName("isEnabled") val isEnabled: Boolean
) {
    companion object {
        // serializer(), generated from the annotation, supplies the hand-written serializer named there.
    }
}

/*
 * Pairs one delivery date with its list of options, mapped to the same JSON keys for both
 * kotlinx.serialization and Gson.
 */
package com.zendemex.data.deliveryoptions.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DeliveryDatesOptionsRaw(
    @SerialName("deliveryDate")
    @SerializedName("deliveryDate")
    val deliveryDate: DeliveryDateForOptionRaw,
    @SerialName("deliveryOptions")
    @SerializedName("deliveryOptions")
    val deliveryOptions: List<DeliveryDateOptionRaw>
)

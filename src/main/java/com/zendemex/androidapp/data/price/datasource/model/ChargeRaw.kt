/*
 * Holds one charge of a calculated product as Gson parses it; the snake_case entity_id key fills
 * entityId.
 */
package com.zendemex.androidapp.data.price.datasource.model

import com.google.gson.annotations.SerializedName

class ChargeRaw(
    @SerializedName("reason") val reason: String?,
    @SerializedName("amount") val amount: Int,
    @SerializedName("entity_id") val entityId: String?
)

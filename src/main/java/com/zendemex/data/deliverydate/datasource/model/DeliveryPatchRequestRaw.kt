/*
 * Holds the payload for patching one delivery: its id, new status and delivery date, plus an
 * optional cutoff date.
 */
package com.zendemex.data.deliverydate.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import kotlinx.serialization.Serializable

/**
 * Only cutoffDate has a default, null, so callers can leave it out.
 */
@Serializable
data class DeliveryPatchRequestRaw(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: DeliveryDate.Status,
    @SerializedName("deliveryDate") val deliveryDate: String,
    @SerializedName("cutoffDate") val cutoffDate: String? = null
)

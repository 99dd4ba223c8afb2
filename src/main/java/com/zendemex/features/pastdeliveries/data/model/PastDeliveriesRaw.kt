/*
 * Gson-mapped past-deliveries response holding the list of weeks, an optional next-week value and
 * optional errors.
 */
package com.zendemex.features.pastdeliveries.data.model

import com.google.gson.annotations.SerializedName
import com.zendemex.data.menu.datasource.model.ErrorRaw

data class PastDeliveriesRaw(
    @SerializedName("weeks") val weeks: List<PastDeliveryRaw>,
    @SerializedName("nextWeek") val nextWeek: String? = null,
    @SerializedName("errors") val errors: List<ErrorRaw>? = null,
)

/*
 * Gson model of the past-deliveries response body: the list of weeks, an optional nextWeek value
 * and an optional list of errors.
 */
package com.zendemex.androidapp.data.pastdeliveries.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.androidapp.data.menu.datasource.model.ErrorRaw

data class PastDeliveriesRaw(
    @SerializedName("weeks")
    val weeks: List<PastDeliveryRaw>,
    @SerializedName("nextWeek")
    val nextWeek: String? = null,
    @SerializedName("errors")
    val errors: List<ErrorRaw>? = null
)

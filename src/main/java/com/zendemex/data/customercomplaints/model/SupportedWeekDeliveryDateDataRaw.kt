/*
 * Wraps the list of week and delivery-date pairs found under the JSON key data.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

data class SupportedWeekDeliveryDateDataRaw(
    @SerializedName("data") val data: List<SupportedWeekDeliveryDateRaw>
)

/*
 * Gson reads the JSON key week into id and delivery_date into deliveryDate, and both stay unparsed
 * strings.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

data class SupportedWeekDeliveryDateRaw(
    @SerializedName("week") val id: String,
    @SerializedName("delivery_date") val deliveryDate: String
)

/*
 * Gson envelope whose "data" array holds one CustomerDeliveryRaw per delivery.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName

data class CustomerDeliveryDataRaw(
    @SerializedName("data") val data: List<CustomerDeliveryRaw>
)

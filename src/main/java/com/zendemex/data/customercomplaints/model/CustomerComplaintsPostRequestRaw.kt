/*
 * Wraps one week's complaint items into a request body, serialized under the "items" key. Each
 * domain complaint is converted through CustomerComplaintRequestRaw.fromDomainModel.
 */
package com.zendemex.data.customercomplaints.model

import com.google.gson.annotations.SerializedName
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintsPostRequest

data class CustomerComplaintsPostRequestRaw(
    @SerializedName("week") val week: String,
    @SerializedName("items") val complaints: List<CustomerComplaintRequestRaw>
) {
    companion object {
        fun fromDomainModel(customerComplaintsPostRequest: CustomerComplaintsPostRequest) =
            CustomerComplaintsPostRequestRaw(
                week = customerComplaintsPostRequest.week,
                complaints = customerComplaintsPostRequest.complaints.map {
                    // Mapping one by one keeps the list's size and order.
                    CustomerComplaintRequestRaw.fromDomainModel(it)
                }
            )
    }
}

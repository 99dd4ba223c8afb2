/*
 * Holds one address decoded with kotlinx.serialization, and every field accepts a JSON null.
 */
package com.zendemex.data.reactivationsubscription.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressRaw(
    @SerialName("address1")
    val address: String?,
    val address2: String?,
    val city: String?,
    val postcode: String?,
    val region: RegionRaw?,
    val id: String?,
)

/*
 * Carries one compensation entry parsed from JSON, with every field nullable, and maps the same
 * keys under both Gson and kotlinx.serialization.
 */
package com.zendemex.core.customercomplaints.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerComplaintCompensationRaw(
    @SerializedName(ID_KEY)
    val id: String?,
    @SerializedName(TYPE_KEY)
    val type: String?,
    @SerializedName(TYPE_DISPLAY_NAME_KEY)
    @SerialName(TYPE_DISPLAY_NAME_KEY)
    val typeDisplayName: String?,
    @SerializedName(VALUE_KEY)
    val value: String?
) {
    companion object {
        private const val ID_KEY = "id"
        private const val TYPE_KEY = "type"
        private const val TYPE_DISPLAY_NAME_KEY = "type_display_name"
        private const val VALUE_KEY = "value"
    }
}

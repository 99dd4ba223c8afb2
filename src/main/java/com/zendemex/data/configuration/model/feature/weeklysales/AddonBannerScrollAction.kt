/*
 * Holds the id and actionType strings for a banner's scroll action; both are required.
 */
package com.zendemex.data.configuration.model.feature.weeklysales

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AddonBannerScrollAction(
    @SerializedName("id")
    val id: String,
    @SerializedName("actionType")
    val actionType: String
)

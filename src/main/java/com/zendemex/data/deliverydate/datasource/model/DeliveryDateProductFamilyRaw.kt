/*
 * Holds a product family's handle and tags in raw serialized form.
 */
package com.zendemex.data.deliverydate.datasource.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDateProductFamilyRaw(

    @SerializedName("handle")
    val handle: String,

    @SerializedName("tags")
    val tags: List<String>,
)

/*
 * Holds a raw product type, including its nested family, its handle and name, its specs, and three
 * integer charges.
 */
package com.zendemex.data.deliverydate.datasource.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so kotlinx.serialization decoding fails if any
 * key is missing.
 */
@Serializable
data class DeliveryDateProductTypeRaw(

    @SerializedName("family")
    val family: DeliveryDateProductFamilyRaw,

    @SerializedName("handle")
    val handle: String,

    @SerializedName("price")
    val price: Int,

    @SerializedName("productName")
    val productName: String,

    @SerializedName("shippingPrice")
    val shippingPrice: Int,

    @SerializedName("specialFee")
    val specialFee: Int,

    @SerializedName("specs")
    val specs: SpecsRaw,
)

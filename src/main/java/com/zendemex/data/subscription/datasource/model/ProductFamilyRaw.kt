package com.zendemex.data.subscription.datasource.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The product family of a product type, as ProductTypeMapper reads it.
 */
@Parcelize
@Serializable
data class ProductFamilyRaw(
    val handle: String,
    val name: String,
    val tags: List<String>,
    val showMobile: Boolean
) : Parcelable

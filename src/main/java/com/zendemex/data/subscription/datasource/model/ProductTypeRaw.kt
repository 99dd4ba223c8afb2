/*
 * Describes one subscription product type as raw data, decodable with kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package com.zendemex.data.subscription.datasource.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations require the nested ProductFamilyRaw and SpecsRaw types to be serializable and
 * parcelable too.
 */
@Serializable
@Parcelize
data class ProductTypeRaw(
    val family: ProductFamilyRaw,
    val id: String,
    val isActive: Boolean,
    val handle: String,
    val swappableMeals: List<String>,
    val price: Int,
    val productName: String,
    val shippingPrice: Int,
    val oneOffPrice: Int,
    val specs: SpecsRaw,
    val isAvailableForExtraMeals: Boolean
): Parcelable

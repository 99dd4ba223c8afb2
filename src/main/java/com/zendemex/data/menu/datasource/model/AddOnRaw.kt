/*
 * Holds one add-on as Gson reads it from JSON, each field taken from the key named in its
 * SerializedName. The SKU, sold-out flag, selection and price catalog may be missing and then
 * default to null.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AddOnRaw(
    @SerializedName("index") val index: Int,
    @SerializedName("isPreselectable") val isPreselectable: Boolean,
    @SerializedName("quantityOptions") val quantityOptions: List<AddOnQuantityOptionRaw>,
    @SerializedName("recipe") val recipe: MenuRecipeRaw,
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("isSoldOut") val isSoldOut: Boolean? = null,
    @SerializedName("selection") val selection: AddOnSelectionRaw? = null,
    @SerializedName("priceCatalog") val priceCatalog: AddOnPriceCatalogRaw? = null
)

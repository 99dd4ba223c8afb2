/*
 * Gson model for a product's configuration flags that maps snake_case JSON keys to properties.
 * Every flag is nullable with a null default, so a key missing from the response leaves that flag
 * null instead of false.
 */
package com.zendemex.features.seasonalbox.data.datasource.model

import com.google.gson.annotations.SerializedName

data class SeasonalBoxConfigurationRaw(
    @SerializedName("is_chargeable")
    val isChargeable: Boolean? = null,
    @SerializedName("is_marketplace")
    val isMarketplace: Boolean? = null,
    @SerializedName("is_wineclub")
    val isWineclub: Boolean? = null,
    @SerializedName("has_commission_revenue")
    val hasCommissionRevenue: Boolean? = null,
    @SerializedName("has_free_premium")
    val hasFreePremium: Boolean? = null,
    @SerializedName("affects_user_status")
    val affectsUserStatus: Boolean? = null,
    @SerializedName("show_in_mobile_seasonal")
    val showInMobileSeasonal: Boolean? = null,
    @SerializedName("show_in_mobile_shop")
    val showInMobileShop: Boolean? = null
)

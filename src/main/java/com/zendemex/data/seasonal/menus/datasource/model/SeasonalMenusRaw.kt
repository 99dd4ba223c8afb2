/*
 * Top-level Gson model of the seasonal menus response, holding its list of menu items.
 */
package com.zendemex.data.seasonal.menus.datasource.model

import com.google.gson.annotations.SerializedName

data class SeasonalMenusRaw(
    @SerializedName("items") val items: List<SeasonalMenuItemRaw>
)

package com.zendemex.data.seasonal.menus.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Root of the payload; each item becomes one menu.
 */
internal data class SeasonalMenusRaw(
    @SerializedName("items") val items: List<SeasonalMenuItemRaw>
)

/*
 * Gson model for one menu item, whose courses become that menu's recipes.
 */
package com.zendemex.data.seasonal.menus.datasource.model

import com.google.gson.annotations.SerializedName

data class SeasonalMenuItemRaw(
    @SerializedName("courses") val courses: List<SeasonalMenuCourseRaw>
)

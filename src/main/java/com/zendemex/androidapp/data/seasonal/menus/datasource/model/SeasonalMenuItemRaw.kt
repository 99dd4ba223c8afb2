/*
 * Raw menu item; the mapper turns its courses into one menu.
 */
package com.zendemex.androidapp.data.seasonal.menus.datasource.model

data class SeasonalMenuItemRaw(
    val courses: List<SeasonalMenuCourseRaw>
)

/*
 * Raw recipe fields; label may be absent, and mapping keeps it null.
 */
package com.zendemex.androidapp.data.seasonal.menus.datasource.model

data class SeasonalMenuRecipeRaw(
    val name: String,
    val headline: String,
    val imageLink: String,
    val label: SeasonalMenuRecipeLabelRaw?,
    val id: String
)

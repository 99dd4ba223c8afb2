/*
 * Raw label text and colour strings, copied unchanged by the mapper.
 */
package com.zendemex.androidapp.data.seasonal.menus.datasource.model

data class SeasonalMenuRecipeLabelRaw(
    val text: String,
    val backgroundColor: String,
    val foregroundColor: String
)

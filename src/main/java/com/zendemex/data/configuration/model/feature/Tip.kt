/*
 * Plain holder of a tip's icon, title and text, all required and non-null.
 */
package com.zendemex.data.configuration.model.feature

data class Tip(
    val icon: String,
    val title: String,
    val text: String
)

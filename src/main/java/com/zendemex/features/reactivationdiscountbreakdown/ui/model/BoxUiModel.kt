/*
 * Holds one numbered discount box; isActive marks it highlighted.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui.model

data class BoxUiModel(
    val boxTitle: String,
    val discountTitle: String,
    val isActive: Boolean,
)

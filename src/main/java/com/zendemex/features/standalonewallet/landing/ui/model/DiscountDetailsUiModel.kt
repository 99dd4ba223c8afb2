/*
 * Holds the title, header image and index of one discount, plus two titled lists of lines: its
 * details and where it applies.
 */
package com.zendemex.features.standalonewallet.landing.ui.model

import com.zendemex.features.standalonewallet.R

data class DiscountDetailsUiModel(
    val title: String,
    val image: Int,
    val discountIndex: Int,
    val detailsTitle: String,
    val details: List<String>,
    val applicabilityTitle: String,
    val applicability: List<String>
) {
    companion object {
        /**
         * EMPTY is a placeholder with blank texts, empty lists and discountIndex 0, but it still
         * points at a real header drawable.
         */
        val EMPTY = DiscountDetailsUiModel(
            title = "",
            image = R.drawable.discount_details_header,
            discountIndex = 0,
            detailsTitle = "",
            details = emptyList(),
            applicabilityTitle = "",
            applicability = emptyList()
        )
    }
}

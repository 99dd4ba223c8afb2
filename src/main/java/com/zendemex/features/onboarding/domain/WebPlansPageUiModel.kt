/*
 * Pairs a plans page URL with its title; EMPTY holds empty strings for both.
 */
package com.zendemex.features.onboarding.domain

data class WebPlansPageUiModel(
    val url: String,
    val title: String
) {

    companion object {

        val EMPTY = WebPlansPageUiModel(url = "", title = "")
    }
}

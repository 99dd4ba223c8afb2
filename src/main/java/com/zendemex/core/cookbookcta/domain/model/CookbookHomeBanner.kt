/*
 * Holds a cookbook banner's texts, link and campaign fields as plain strings.
 * CookbookCtaUiModelMapper later resolves the texts and the link.
 */
package com.zendemex.core.cookbookcta.domain.model

data class CookbookHomeBanner(
    val title: String,
    val subtitle: String,
    val linkUrl: String,
    val campaignCategory: String,
    val campaignId: String,
    val campaignName: String,
    val type: String
) {
    companion object {
        /**
         * Every field is an empty string.
         */
        val EMPTY = CookbookHomeBanner(
            title = "",
            subtitle = "",
            linkUrl = "",
            campaignCategory = "",
            campaignId = "",
            campaignName = "",
            type = ""
        )
    }
}

/*
 * Defines the display model for a cookbook call-to-action, with its campaign fields grouped in a
 * nested tracking record.
 */
package com.zendemex.core.cookbookcta.domain.model

import com.zendemex.base.presentation.model.UrlPresentation

data class CookbookCtaUiModel(
    val title: String,
    val subtitle: String,
    val linkUrl: UrlPresentation,
    val subscriptionType: CookbookSubscriptionType,
    val tracking: Tracking
) {
    data class Tracking(
        val campaignCategory: String,
        val campaignId: String,
        val campaignName: String,
        val type: String
    ) {
        companion object {
            /**
             * Blank tracking, reused by the empty model below.
             */
            val EMPTY = Tracking(
                campaignCategory = "",
                campaignId = "",
                campaignName = "",
                type = ""
            )
        }
    }

    companion object {
        /**
         * Placeholder with blank texts, no link and subscription type NONE. As a data class, it
         * equals any model built with these same values.
         */
        val EMPTY = CookbookCtaUiModel(
            title = "",
            subtitle = "",
            linkUrl = UrlPresentation.None,
            subscriptionType = CookbookSubscriptionType.NONE,
            tracking = Tracking.EMPTY
        )
    }
}

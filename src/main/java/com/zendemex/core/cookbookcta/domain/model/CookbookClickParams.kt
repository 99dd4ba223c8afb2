/*
 * Groups a resolved link, a subscription type and four campaign fields.
 */
package com.zendemex.core.cookbookcta.domain.model

import com.zendemex.base.presentation.model.UrlPresentation

data class CookbookClickParams(
    val linkUrl: UrlPresentation,
    private val subscriptionType: CookbookSubscriptionType,
    val campaignCategory: String,
    val campaignId: String,
    val campaignName: String,
    val type: String
)

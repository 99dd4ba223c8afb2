/*
 * Home-screen reactivation events grouped under one sealed class. Each nested event extends
 * ReactivationEvent directly, so none is a subtype of ReactivationHomeAnalyticsEvent, which serves
 * only as a namespace.
 */
package com.zendemex.domain.reactivation.tracking

internal sealed class ReactivationHomeAnalyticsEvent {

    /**
     * No label is given, so the empty default from ReactivationEvent is sent.
     */
    object SeeAllRecipesButtonClick : ReactivationEvent(
            name = "Reactivate_Button_Click",
            action = "seeAllRecipesClick"
    )

    data class RecipeCardClicked(private val recipeId: String) : ReactivationEvent(
            name = "Reactivate_recipeCardClick",
            action = "recipeCardClick",
            label = recipeId
    )

    /**
     * Both deliveries events use "-" as a fixed placeholder label.
     */
    data object ComingUpNextMenuViewButtonClick : ReactivationEvent(
            name = "Reactivate_deliveriesViewClick",
            action = "deliveriesViewClick",
            label = "-"
    )

    data object DeliveriesSectionMoreButtonClick : ReactivationEvent(
            name = "Reactivate_deliveriesMoreClick",
            action = "deliveriesMoreClick",
            label = "-"
    )

    object TipItemScroll : ReactivationEvent(
            name = "Reactivate_Carrousel_Scroll",
            action = "tipsCarousel",
            label = "scroll"
    )

    /**
     * The type is used both as the action and in the label; for example, campaignId "c1" with type
     * "promo" yields action "promo" and label "c1|promo".
     */
    data class BannerClick(
            private val campaignId: String,
            private val type: String
    ) : ReactivationEvent(
            name = "Reactivate_HP_Banner_click",
            action = type,
            label = "$campaignId|$type"
    )
}

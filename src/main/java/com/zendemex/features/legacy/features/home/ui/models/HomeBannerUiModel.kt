/*
 * Models the banners the home screen can show as a closed set of variants. Top carries its own
 * title, text and colours, Small and Big wrap a design-system promo banner model, and Cookbook
 * wraps a cookbook call-to-action model. Top, Small and Big share the same campaign, link and
 * subscription fields. Each variant has a companion Empty value built from blank strings, zeros
 * and UrlPresentation.None.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.core.cookbookcta.domain.model.CookbookCtaUiModel
import com.zendemex.design.component.banner.LegacyZestLargePromoBanner
import com.zendemex.design.component.banner.LegacyZestSmallPromoBanner
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation

/**
 * Being sealed, a when over this type can cover Top, Small, Big and Cookbook without an else
 * branch, and adding a variant breaks such exhaustive whens until they handle it.
 */
sealed class HomeBannerUiModel : UiModel {
    /**
     * Unlike Small and Big, Top holds its title, text and Int colours as plain fields instead of a
     * promo model.
     */
    data class Top(
        val imageURL: UrlPresentation,
        val linkURL: UrlPresentation,
        val campaignCategory: String,
        val campaignID: String,
        val campaignName: String,
        val type: String,
        val subscriptionType: SubscriptionType,
        val title: String,
        val text: String,
        val textColor: Int,
        val backgroundColor: Int
    ) : HomeBannerUiModel() {
        companion object {
            /**
             * Public, unlike the other Empty values, so callers can use Top.Empty as a placeholder
             * banner.
             */
            val Empty = Top(
                imageURL = UrlPresentation.None,
                linkURL = UrlPresentation.None,
                campaignCategory = "",
                campaignID = "",
                campaignName = "",
                type = "",
                subscriptionType = SubscriptionType.NONE,
                title = "",
                text = "",
                textColor = 0,
                backgroundColor = 0
            )
        }
    }

    data class Small(
        val imageURL: UrlPresentation,
        val linkURL: UrlPresentation,
        val campaignCategory: String,
        val campaignID: String,
        val campaignName: String,
        val type: String,
        val subscriptionType: SubscriptionType,
        val promoModel: LegacyZestSmallPromoBanner.UiModel
    ) : HomeBannerUiModel() {
        companion object {
            /**
             * Private, so Small.Empty is reachable only inside Small; its promo model takes two
             * blank strings and two zeros positionally.
             */
            private val Empty = Small(
                imageURL = UrlPresentation.None,
                linkURL = UrlPresentation.None,
                campaignCategory = "",
                campaignID = "",
                campaignName = "",
                type = "",
                subscriptionType = SubscriptionType.NONE,
                promoModel = LegacyZestSmallPromoBanner.UiModel("", "", 0, 0)
            )
        }
    }

    data class Big(
        val imageURL: UrlPresentation,
        val linkURL: UrlPresentation,
        val campaignCategory: String,
        val campaignID: String,
        val campaignName: String,
        val type: String,
        val subscriptionType: SubscriptionType,
        val promoModel: LegacyZestLargePromoBanner.UiModel
    ) : HomeBannerUiModel() {
        companion object {
            /**
             * The large promo model takes three blank strings, two zeros and a Configuration with
             * all four flags false.
             */
            private val Empty = Big(
                imageURL = UrlPresentation.None,
                linkURL = UrlPresentation.None,
                campaignCategory = "",
                campaignID = "",
                campaignName = "",
                type = "",
                subscriptionType = SubscriptionType.NONE,
                promoModel = LegacyZestLargePromoBanner.UiModel(
                    "",
                    "",
                    "",
                    0,
                    0,
                    LegacyZestLargePromoBanner.Configuration(false, false, false, false)
                )
            )
        }
    }

    data class Cookbook(val cookbookCtaUiModel: CookbookCtaUiModel) : HomeBannerUiModel() {
        companion object {
            /**
             * Reuses CookbookCtaUiModel.EMPTY instead of building a blank call-to-action model
             * here.
             */
            private val Empty = Cookbook(
                cookbookCtaUiModel = CookbookCtaUiModel.EMPTY
            )
        }
    }
}

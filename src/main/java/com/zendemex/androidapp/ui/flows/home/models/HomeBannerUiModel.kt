/*
 * Describes the three kinds of promotional banner the home screen can show. Each kind carries an
 * image URL, a link URL, campaign category, ID, name and type strings, and the design-system model
 * that draws it. Small and Big are data classes, so they compare by value and have copy().
 * Cookbook is a plain class, so two Cookbooks are equal only when they are the same instance. Each
 * kind has an EMPTY placeholder with blank strings and no icons.
 */
package com.zendemex.androidapp.ui.flows.home.models

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.design.component.HXDNavigationRow
import com.zendemex.design.component.banner.HXDLargePromoBanner
import com.zendemex.design.component.banner.HXDSmallPromoBanner

/**
 * Because the class is sealed, the compiler can check that a when over banners handles Small, Big
 * and Cookbook.
 */
sealed class HomeBannerUiModel : UiModel {

    /**
     * Pairs the banner fields with an HXDSmallPromoBanner model, which has a title, a label and
     * two icon resource IDs.
     */
    data class Small(
        val imageURL: UrlPresentation,
        val linkURL: UrlPresentation,
        val campaignCategory: String,
        val campaignID: String,
        val campaignName: String,
        val type: String,
        val promoModel: HXDSmallPromoBanner.UiModel,
    ) : HomeBannerUiModel() {

        companion object {
            /**
             * Placeholder with every string blank and both icon resource IDs set to 0, not
             * pointing at a real resource.
             */
            val EMPTY = Small(
                imageURL = UrlPresentation.fromValue(""),
                linkURL = UrlPresentation.fromValue(""),
                campaignCategory = "",
                campaignID = "",
                campaignName = "",
                type = "",
                promoModel = HXDSmallPromoBanner.UiModel(
                    title = "",
                    label = "",
                    primaryIconResId = 0,
                    secondaryIconResId = 0,
                )
            )
        }
    }


    /**
     * Has the same fields as Small, but its HXDLargePromoBanner model adds a description and a
     * Configuration with flags for background, primary icon, label and secondary icon.
     */
    data class Big(
        val imageURL: UrlPresentation,
        val linkURL: UrlPresentation,
        val campaignCategory: String,
        val campaignID: String,
        val campaignName: String,
        val type: String,
        val promoModel: HXDLargePromoBanner.UiModel,
    ) : HomeBannerUiModel() {

        companion object {
            /**
             * Every Configuration flag is false, so this placeholder asks for no background, no
             * icons and no label.
             */
            val EMPTY = Big(
                imageURL = UrlPresentation.fromValue(""),
                linkURL = UrlPresentation.fromValue(""),
                campaignCategory = "",
                campaignID = "",
                campaignName = "",
                type = "",
                promoModel = HXDLargePromoBanner.UiModel(
                    title = "",
                    description = "",
                    label = "",
                    primaryIconResId = 0,
                    secondaryIconResId = 0,
                    configuration = HXDLargePromoBanner.Configuration(
                        hasBackground = false,
                        hasPrimaryIcon = false,
                        hasLabel = false,
                        hasSecondaryIcon = false,
                    )
                )
            )
        }
    }

    /**
     * Unlike Small and Big, its fields are spelled linkUrl and campaignId, and it has no generated
     * equals, hashCode or copy.
     */
    class Cookbook(
        val imageURL: UrlPresentation,
        val linkUrl: UrlPresentation,
        val campaignCategory: String,
        val campaignId: String,
        val campaignName: String,
        val type: String,
        val navigationRowUiModel: HXDNavigationRow.UiModel,
    ): HomeBannerUiModel() {
        companion object {
            /**
             * Sets both URLs to UrlPresentation.None rather than building them with
             * UrlPresentation.fromValue.
             */
            val EMPTY = Cookbook(
                imageURL = UrlPresentation.None,
                linkUrl = UrlPresentation.None,
                campaignCategory = "",
                campaignId = "",
                campaignName = "",
                type = "",
                navigationRowUiModel = HXDNavigationRow.UiModel(
                    icon = "",
                    title = "",
                    hasBorder = false,
                )
            )
        }
    }
}

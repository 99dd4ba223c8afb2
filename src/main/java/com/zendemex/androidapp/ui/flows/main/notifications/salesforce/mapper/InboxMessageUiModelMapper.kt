/*
 * Turns domain inbox cards into UI models for two design components. Full cards become large promo
 * banners. Text cards become top-banner text cards. Banner cards become either kind, depending on
 * whether their image URL turns into a value. Each path first converts the raw URL strings with
 * UrlPresentation.fromValue. It then sets visibility flags from blank checks and from whether each
 * URL is a UrlPresentation.Value. Colors always come from colorProvider using fixed ids.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce.mapper

import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.model.InboxMessageUiModel
import com.zendemex.androidapp.util.color.ColorProvider
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.design.component.banner.HXDLargePromoBanner
import com.zendemex.design.component.banner.HXDTopBanner
import com.zendemex.domain.inbox.model.InboxMessageCardModel

class InboxMessageUiModelMapper(
    private val colorProvider: ColorProvider
) {

    /**
     * This when is used as an expression, so it must cover every card subtype. A new subtype needs
     * its own branch here.
     */
    fun apply(item: InboxMessageCardModel): InboxMessageUiModel = when (item) {
        is InboxMessageCardModel.Full -> getFullCardUiModel(item)
        is InboxMessageCardModel.Text -> getTextCardUiModel(item)
        is InboxMessageCardModel.Banner -> getBannerUiModel(item)
    }

    private fun getFullCardUiModel(full: InboxMessageCardModel.Full): InboxMessageUiModel {
        val ctaUrl = UrlPresentation.fromValue(full.ctaUrl)
        val imageUrl = UrlPresentation.fromValue(full.imageUrl)
        // A Full card is always a LargeBanner, even without an image. Whether the image shows is
        // left to isImageVisible in the configuration.
        return InboxMessageUiModel.LargeBanner(
            id = full.id,
            imageUrl = imageUrl,
            ctaUrl = ctaUrl,
            uiModel = getPromoBannerModel(full, ctaUrl, imageUrl)
        )
    }

    private fun getBannerUiModel(banner: InboxMessageCardModel.Banner): InboxMessageUiModel {
        val ctaUrl = UrlPresentation.fromValue(banner.ctaUrl)
        val imageUrl = UrlPresentation.fromValue(banner.imageUrl)
        // A Banner with an image becomes an image-only large banner with empty texts, and its
        // headline is dropped. Without an image, it falls back to a headline-only text card.
        return if (imageUrl is UrlPresentation.Value) {
            InboxMessageUiModel.LargeBanner(
                id = banner.id,
                imageUrl = imageUrl,
                ctaUrl = ctaUrl,
                uiModel = HXDLargePromoBanner.UiModel(
                    ctaText = "",
                    headline = "",
                    body = "",
                    primaryColor = colorProvider.getColor(2131099975),
                    secondaryColor = colorProvider.getColor(2131099975),
                    configuration = HXDLargePromoBanner.Configuration(
                        isImageVisible = true
                    )
                )
            )
        } else {
            getTitleOnlyUiModel(
                id = banner.id,
                headline = banner.headline,
                ctaUrl = ctaUrl
            )
        }
    }

    /**
     * This builds a text card with no image, an empty body and CTA text, and a default
     * HXDTopBanner configuration, so only the headline and colors come from the caller.
     */
    private fun getTitleOnlyUiModel(
        id: String,
        headline: String,
        ctaUrl: UrlPresentation
    ): InboxMessageUiModel = InboxMessageUiModel.TextCard(
        id = id,
        imageUrl = UrlPresentation.None,
        ctaUrl = ctaUrl,
        uiModel = HXDTopBanner.UiModel(
            headline = headline,
            body = "",
            ctaText = "",
            primaryColor = colorProvider.getColor(2131099975),
            secondaryColor = colorProvider.getColor(2131100030),
            imageUrl = "",
            configuration = HXDTopBanner.Configuration()
        )
    )

    private fun getPromoBannerModel(
        full: InboxMessageCardModel.Full,
        ctaUrl: UrlPresentation,
        imageUrl: UrlPresentation
    ): HXDLargePromoBanner.UiModel {
        // The CTA shows only if both parts are present. With ctaText "Open" but a ctaUrl that is
        // not a Value, the button stays hidden; a blank ctaText hides it whatever the URL.
        val isCtaVisible = full.ctaText.isNotBlank() && ctaUrl is UrlPresentation.Value
        return HXDLargePromoBanner.UiModel(
            ctaText = full.ctaText,
            headline = full.headline,
            body = full.body,
            primaryColor = colorProvider.getColor(2131099975),
            secondaryColor = colorProvider.getColor(2131100030),
            configuration = HXDLargePromoBanner.Configuration(
                isImageVisible = imageUrl is UrlPresentation.Value,
                isCtaVisible = isCtaVisible,
                isBodyVisible = full.body.isNotBlank(),
                isHeadlineVisible = full.headline.isNotBlank()
            )
        )
    }

    private fun getTextCardUiModel(text: InboxMessageCardModel.Text): InboxMessageUiModel {
        val ctaUrl = UrlPresentation.fromValue(text.ctaUrl)
        val imageUrl = UrlPresentation.fromValue(text.imageUrl)
        return InboxMessageUiModel.TextCard(
            id = text.id,
            imageUrl = imageUrl,
            ctaUrl = ctaUrl,
            uiModel = getTopBannerModel(text, ctaUrl, imageUrl)
        )
    }

    private fun getTopBannerModel(
        text: InboxMessageCardModel.Text,
        ctaUrl: UrlPresentation,
        imageUrl: UrlPresentation
    ): HXDTopBanner.UiModel {
        // The image URL travels on the TextCard's imageUrl field, not on the top banner. The
        // banner's own imageUrl is always the empty string, and this flag only controls whether
        // the image shows.
        val isImageVisible = imageUrl is UrlPresentation.Value
        val isCtaVisible = text.ctaText.isNotBlank() && ctaUrl is UrlPresentation.Value
        return HXDTopBanner.UiModel(
            headline = text.headline,
            body = text.body,
            ctaText = text.ctaText,
            primaryColor = colorProvider.getColor(2131099975),
            secondaryColor = colorProvider.getColor(2131100030),
            imageUrl = "",
            configuration = HXDTopBanner.Configuration(
                isImageVisible = isImageVisible,
                isBodyVisible = text.body.isNotBlank(),
                isCtaVisible = isCtaVisible
            )
        )
    }

}

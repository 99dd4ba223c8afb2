/*
 * Turns domain inbox card models into the list UI models that the inbox adapter delegates show.
 * apply dispatches on the card variant: full cards become large promo banners, text cards become
 * top-banner text cards, and banner cards become image-only large banners, or title-only text
 * cards when there is no usable image. Each path first converts the raw CTA and image URLs through
 * UrlPresentationFactory, then decides what is visible from those results and from blank checks on
 * the text fields. The mapper holds no state beyond its two injected providers.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.mapper

import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.design.component.banner.LegacyZestLargePromoBanner
import com.zendemex.design.component.banner.LegacyZestTopBannerView
import com.zendemex.domain.inbox.model.InboxMessageCardModel
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.model.InboxMessageUiModel
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.model.InboxMessageUiModel.LargeBanner
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.model.InboxMessageUiModel.TextCard
import com.zendemex.sharedui.color.ColorProvider
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.base.presentation.url.UrlPresentationFactory

class InboxMessageUiModelMapper(
    private val colorProvider: ColorProvider,
    private val urlPresentationFactory: UrlPresentationFactory
) {
    /**
     * The when has no else branch, so a new card variant stops this from compiling until it is
     * mapped here.
     */
    fun apply(item: InboxMessageCardModel): InboxMessageUiModel = when (item) {
        is InboxMessageCardModel.Full -> getFullCardUiModel(item)
        is InboxMessageCardModel.Text -> getTextCardUiModel(item)
        is InboxMessageCardModel.Banner -> getBannerUiModel(item)
    }

    private fun getFullCardUiModel(item: InboxMessageCardModel.Full) = with(item) {
        // Each URL is converted once, and the same value feeds both the visibility flags and the
        // LargeBanner, so the configuration always agrees with the URLs the card carries.
        val ctaUrlPresentation = urlPresentationFactory.fromValue(ctaUrl)
        val imageUrlPresentation = urlPresentationFactory.fromValue(imageUrl)

        val largePromoBannerModel = getPromoBannerModel(item, ctaUrlPresentation, imageUrlPresentation)

        LargeBanner(
            id = id,
            imageUrl = imageUrlPresentation,
            ctaUrl = ctaUrlPresentation,
            promoBannerModel = largePromoBannerModel,
            crmDataModel = crmDataModel
        )
    }

    private fun getBannerUiModel(item: InboxMessageCardModel.Banner) = with(item) {
        val ctaUrlPresentation = urlPresentationFactory.fromValue(ctaUrl)
        val imageUrlPresentation = urlPresentationFactory.fromValue(imageUrl)

        // Any image result other than UrlPresentation.Value drops the banner to a title-only
        // TextCard. On both paths the banner's headline is the only text that is read.
        return@with if (imageUrlPresentation !is UrlPresentation.Value) {
            getTitleOnlyUiModel(id, headline, ctaUrlPresentation, crmDataModel)
        } else {
            val backgroundColor = colorProvider.getColor(R.color.neutral_100)
            val textColor = colorProvider.getColor(R.color.neutral_100)

            // With an image, the large banner shows only the image: title, text and CTA text are
            // empty, and the configuration sets only image visibility.
            val largePromoBannerModel = LegacyZestLargePromoBanner.UiModel(
                title = "",
                text = "",
                ctaText = "",
                backgroundColor = backgroundColor,
                textColor = textColor,
                configuration = LegacyZestLargePromoBanner.Configuration(
                    isImageVisible = true
                )
            )

            LargeBanner(
                id = id,
                imageUrl = imageUrlPresentation,
                ctaUrl = ctaUrlPresentation,
                promoBannerModel = largePromoBannerModel,
                crmDataModel = crmDataModel
            )
        }
    }

    /**
     * Builds a TextCard whose banner shows just the headline, with an empty message and CTA text
     * and the default top-banner configuration. Its imageUrl is UrlPresentation.None, so the card
     * offers no image to load.
     */
    private fun getTitleOnlyUiModel(
        id: String,
        title: String,
        ctaUrl: UrlPresentation,
        crmDataModel: CrmDataModel
    ): TextCard {
        val backgroundColor = colorProvider.getColor(R.color.neutral_100)
        val textColor = colorProvider.getColor(R.color.primary_600)
        val configuration = LegacyZestTopBannerView.Configuration()
        val topBannerModel = LegacyZestTopBannerView.UiModel(
            headline = title,
            message = "",
            ctaText = "",
            backgroundColor = backgroundColor,
            textAndIconColor = textColor,
            actionIconAccessibility = "",
            configuration = configuration
        )

        return TextCard(
            id = id,
            imageUrl = UrlPresentation.None,
            ctaUrl = ctaUrl,
            topBannerModel = topBannerModel,
            crmDataModel = crmDataModel
        )
    }

    private fun getPromoBannerModel(item: InboxMessageCardModel.Full, ctaUrlPresentation: UrlPresentation, imageUrlPresentation: UrlPresentation): LegacyZestLargePromoBanner.UiModel {
        // The CTA shows only when both conditions hold. For example, ctaText "Shop now" with a URL
        // that resolves to a Value is shown, while the same text with a URL that does not resolve
        // to a Value is hidden, and so is blank text such as "  " with a good URL.
        val isCtaEnabled = item.ctaText.isBlank().not() && ctaUrlPresentation is UrlPresentation.Value
        val backgroundColor = colorProvider.getColor(R.color.neutral_100)
        val textColor = colorProvider.getColor(R.color.primary_600)
        // The image, text and headline flags each follow only their own input. A card with an
        // image but a blank body therefore shows the image and headline with no text.
        val configuration = LegacyZestLargePromoBanner.Configuration(
            isImageVisible = imageUrlPresentation is UrlPresentation.Value,
            isCtaVisible = isCtaEnabled,
            isTextVisible = item.body.isNotBlank(),
            isHeadlineVisible = item.headline.isNotBlank()
        )
        return LegacyZestLargePromoBanner.UiModel(
            ctaText = item.ctaText,
            title = item.headline,
            text = item.body,
            backgroundColor = backgroundColor,
            textColor = textColor,
            configuration = configuration
        )
    }

    /**
     * imageUrl is kept on the TextCard for the adapter delegate to load; the banner model carries
     * no image.
     */
    private fun getTextCardUiModel(item: InboxMessageCardModel.Text) = with(item) {
        // The same converted image URL sets isImageVisible in the banner configuration and is
        // stored on the TextCard, which keeps the two in step.
        val ctaUrlPresentation = urlPresentationFactory.fromValue(ctaUrl)
        val imageUrlPresentation = urlPresentationFactory.fromValue(imageUrl)

        val topBannerModel = getTopBannerModel(item, ctaUrlPresentation, imageUrlPresentation)

        TextCard(
            id = id,
            imageUrl = imageUrlPresentation,
            ctaUrl = ctaUrlPresentation,
            topBannerModel = topBannerModel,
            crmDataModel = item.crmDataModel
        )
    }

    /**
     * The CTA follows the same rule as in the large banner: ctaText must not be blank and the URL
     * must resolve to UrlPresentation.Value. The message line shows only when the body is not
     * blank.
     */
    private fun getTopBannerModel(item: InboxMessageCardModel.Text, ctaUrlPresentation: UrlPresentation, imageUrlPresentation: UrlPresentation): LegacyZestTopBannerView.UiModel {
        val isBannerImageEnabled = imageUrlPresentation is UrlPresentation.Value
        val isCtaEnabled = item.ctaText.isBlank().not() && ctaUrlPresentation is UrlPresentation.Value
        val backgroundColor = colorProvider.getColor(R.color.neutral_100)
        val textColor = colorProvider.getColor(R.color.primary_600)
        val isBodyEnabled = item.body.isNotBlank()
        val configuration = LegacyZestTopBannerView.Configuration(
            isImageVisible = isBannerImageEnabled,
            isMessageVisible = isBodyEnabled,
            isCtaVisible = isCtaEnabled
        )
        return LegacyZestTopBannerView.UiModel(
            headline = item.headline,
            message = item.body,
            ctaText = item.ctaText,
            backgroundColor = backgroundColor,
            textAndIconColor = textColor,
            actionIconAccessibility = "",
            configuration = configuration
        )
    }
}

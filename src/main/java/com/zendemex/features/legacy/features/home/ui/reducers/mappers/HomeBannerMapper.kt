/*
 * Turns raw home banner configuration into banner UI models, choosing the variant from the raw
 * type string. Callers filter with supportMapping before calling apply, which hands each item to
 * one builder per banner type. The top, small and big builders follow the same pattern: they
 * resolve text and URLs, put the subscription id into the link and fall back to neutral colours.
 * The cookbook case is handed to CookbookCtaUiModelMapper.
 */
package com.zendemex.features.legacy.features.home.ui.reducers.mappers

import com.zendemex.core.cookbookcta.domain.mapper.CookbookCtaUiModelMapper
import com.zendemex.core.cookbookcta.domain.model.CookbookSubscriptionType
import com.zendemex.data.configuration.model.feature.BannerType
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.design.component.banner.LegacyZestLargePromoBanner
import com.zendemex.design.component.banner.LegacyZestSmallPromoBanner
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.home.ui.models.HomeBannerUiModel
import com.zendemex.features.legacy.features.home.ui.models.SubscriptionType
import com.zendemex.features.legacy.features.home.ui.util.getStringWithArgs
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.color.ColorProvider
import com.zendemex.base.presentation.model.ColorPresentation
import com.zendemex.base.presentation.url.UrlPresentationFactory

/**
 * Holds no mutable state, so each call depends only on its arguments and the injected providers.
 */
class HomeBannerMapper(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val urlPresentationFactory: UrlPresentationFactory,
    private val cookbookCtaUiModelMapper: CookbookCtaUiModelMapper,
) {
    companion object

    /**
     * True for every type that BannerType.from recognises. apply throws for the rest, so this
     * check must come before each call.
     */
    fun supportMapping(item: HomeBannerRaw): Boolean = BannerType.from(item.type) != BannerType.UNKNOWN

    /**
     * subscriptionId only fills the link placeholder of the top, small and big variants. The
     * cookbook branch ignores it and converts the subscription type for its own mapper instead.
     */
    fun apply(
        item: HomeBannerRaw,
        subscriptionType: SubscriptionType,
        subscriptionId: String = "",
    ): HomeBannerUiModel {
        // The type is parsed again here instead of reusing the supportMapping result, so the same
        // raw string decides both the check and the branch.
        return when (BannerType.from(item.type)) {
            BannerType.BIG -> mapToBig(item, subscriptionType, subscriptionId)
            BannerType.SMALL -> mapToSmall(item, subscriptionType, subscriptionId)
            BannerType.TOP_BANNER -> mapToTop(item, subscriptionType, subscriptionId)
            BannerType.COOKBOOK -> mapToCookbook(item, subscriptionType.mapToCookbookSubscription())
            // Reached only when supportMapping was skipped or returned false for this item.
            BannerType.UNKNOWN -> throw IllegalArgumentException("Banner is not supported. Make sure to call supportMapping() before")
        }
    }

    /**
     * Title, text and colours sit directly on the top model. Image and link keys are resolved
     * through the string provider first. When ColorPresentation yields no colour, text falls back
     * to neutral_800 and background to neutral_100, and the small and big variants use the same
     * pair.
     */
    private fun mapToTop(
        homeBannerRaw: HomeBannerRaw,
        subscriptionType: SubscriptionType,
        subscriptionId: String,
    ) = HomeBannerUiModel.Top(
        imageURL = urlPresentationFactory.fromValue(stringProvider.getString(homeBannerRaw.imageURL ?: "")),
        linkURL = urlPresentationFactory.fromValue(
            formatDeeplink(
                linkUrl = stringProvider.getString(homeBannerRaw.linkURL),
                subscriptionId = subscriptionId
            )
        ),
        campaignCategory = homeBannerRaw.campaignCategory,
        campaignID = homeBannerRaw.campaignID,
        campaignName = homeBannerRaw.campaignName,
        type = homeBannerRaw.type,
        subscriptionType = subscriptionType,
        title = stringProvider.getString(homeBannerRaw.headline),
        text = stringProvider.getString(homeBannerRaw.message),
        textColor = ColorPresentation.fromValue(homeBannerRaw.fontColor)
            .extractColorOrDefault(colorProvider.getColor(R.color.neutral_800)),
        backgroundColor = ColorPresentation.fromValue(homeBannerRaw.backgroundColor)
            .extractColorOrDefault(colorProvider.getColor(R.color.neutral_100)),
    )

    /**
     * Resolves its fields the same way as the top banner, but wraps title, text and colours in a
     * small promo banner model instead of placing them on the banner itself.
     */
    private fun mapToSmall(
        item: HomeBannerRaw,
        subscriptionType: SubscriptionType,
        subscriptionId: String,
    ) = HomeBannerUiModel.Small(
        imageURL = urlPresentationFactory.fromValue(stringProvider.getString(item.imageURL ?: "")),
        linkURL = urlPresentationFactory.fromValue(
            formatDeeplink(
                linkUrl = stringProvider.getString(item.linkURL),
                subscriptionId = subscriptionId
            )
        ),
        campaignCategory = item.campaignCategory,
        campaignID = item.campaignID,
        campaignName = item.campaignName,
        type = item.type,
        promoModel = LegacyZestSmallPromoBanner.UiModel(
            title = stringProvider.getString(item.headline),
            text = stringProvider.getString(item.message),
            textColor = ColorPresentation.fromValue(item.fontColor)
                .extractColorOrDefault(colorProvider.getColor(R.color.neutral_800)),
            backgroundColor = ColorPresentation.fromValue(item.backgroundColor)
                .extractColorOrDefault(colorProvider.getColor(R.color.neutral_100)),
        ),
        subscriptionType = subscriptionType,
    )

    /**
     * Unlike the top and small variants, this one uses the image and link URLs as given instead of
     * resolving them through the string provider. Headline and message are formatted with their
     * argument lists. The configuration shows the CTA, headline and text but hides the image.
     */
    private fun mapToBig(item: HomeBannerRaw, subscriptionType: SubscriptionType, subscriptionId: String) =
        HomeBannerUiModel.Big(
            imageURL = urlPresentationFactory.fromValue(item.imageURL),
            linkURL = urlPresentationFactory.fromValue(
                formatDeeplink(
                    linkUrl = item.linkURL,
                    subscriptionId = subscriptionId
                )
            ),
            campaignCategory = item.campaignCategory,
            campaignID = item.campaignID,
            campaignName = item.campaignName,
            type = item.type,
            promoModel = LegacyZestLargePromoBanner.UiModel(
                ctaText = "",
                title = stringProvider.getStringWithArgs(item.headline, item.headlineArgs),
                text = stringProvider.getStringWithArgs(item.message, item.messageArgs),
                textColor = ColorPresentation.fromValue(item.fontColor)
                    .extractColorOrDefault(colorProvider.getColor(R.color.neutral_800)),
                backgroundColor = ColorPresentation.fromValue(item.backgroundColor)
                    .extractColorOrDefault(colorProvider.getColor(R.color.neutral_100)),
                configuration = LegacyZestLargePromoBanner.Configuration(
                    isCtaVisible = true,
                    isImageVisible = false,
                    isHeadlineVisible = true,
                    isTextVisible = true
                ),
            ),
            subscriptionType = subscriptionType,
        )

    /**
     * Leaves the whole cookbook layout to the shared cookbook CTA mapper and only wraps its
     * result.
     */
    private fun mapToCookbook(item: HomeBannerRaw, subscriptionType: CookbookSubscriptionType) =
        HomeBannerUiModel.Cookbook(cookbookCtaUiModelMapper.apply(item, subscriptionType))

    /**
     * Replaces every [SUBSCRIPTION_ID] token, matching case exactly. For example,
     * week/[SUBSCRIPTION_ID]/menu with id 42 gives week/42/menu, and a link without the token
     * comes back unchanged.
     */
    private fun formatDeeplink(linkUrl: String, subscriptionId: String) = linkUrl.replace(
        oldValue = "[SUBSCRIPTION_ID]",
        newValue = subscriptionId,
        ignoreCase = false
    )
}

/*
 * Turns banner entries from configuration into home-screen banner UI models, choosing the big,
 * small or cookbook variant from the item's type string as parsed by BannerType.from. Callers must
 * check supportMapping first, because apply throws for any type that parses to UNKNOWN. All three
 * variants copy the same image, link, campaign and type fields. The big and small variants resolve
 * headline and message through stringProvider and parse the configured colors with fixed
 * fallbacks, while the cookbook variant resolves its texts through the logging helper.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.androidapp.ui.flows.home.models.HomeBannerUiModel
import com.zendemex.androidapp.util.color.ColorProvider
import com.zendemex.base.presentation.model.ColorPresentation
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.data.configuration.model.feature.BannerType
import com.zendemex.data.configuration.model.feature.HomeBannerApiModel
import com.zendemex.design.component.HXDNavigationRow
import com.zendemex.design.component.banner.HXDLargePromoBanner
import com.zendemex.design.component.banner.HXDSmallPromoBanner
import com.zendemex.i18n.SydalioKeyLogger
import com.zendemex.i18n.StringProvider

class HomeBannerMapper(
    private val stringProvider: StringProvider,
    private val sydalioKeyLogger: SydalioKeyLogger,
    private val colorProvider: ColorProvider
) {

    /**
     * True for every type string that BannerType.from maps to BIG, SMALL or COOKBOOK. Use it to
     * filter items before calling apply, which throws for the rest.
     */
    fun supportMapping(item: HomeBannerApiModel) = BannerType.from(item.type) != BannerType.UNKNOWN

    /**
     * Parses the type again instead of reusing an earlier supportMapping result, so both methods
     * agree only because they call the same BannerType.from.
     */
    fun apply(item: HomeBannerApiModel): HomeBannerUiModel {
        return when (BannerType.from(item.type)) {
            BannerType.BIG -> mapToBig(item)
            BannerType.SMALL -> mapToSmall(item)
            BannerType.COOKBOOK -> mapToCookbook(item)
            BannerType.UNKNOWN -> {
                throw IllegalArgumentException("Banner is not supported. Make sure to call supportMapping() before")
            }
        }
    }

    /**
     * Font and background colors come from configuration. When ColorPresentation cannot extract a
     * color from the raw value, the color colorProvider returns for the fixed constant is used
     * instead. mapToBig uses the same two fallback constants.
     */
    private fun mapToSmall(model: HomeBannerApiModel): HomeBannerUiModel.Small = HomeBannerUiModel.Small(
        image = UrlPresentation.fromValue(model.imageURL),
        link = UrlPresentation.fromValue(model.linkURL),
        campaignCategory = model.campaignCategory,
        campaignID = model.campaignID,
        campaignName = model.campaignName,
        type = model.type,
        model = HXDSmallPromoBanner.UiModel(
            heading = stringProvider.getString(model.headline),
            content = stringProvider.getString(model.message),
            contentColor = ColorPresentation
                .fromValue(model.fontColor)
                .extractColorOrDefault(colorProvider.getColor(2131099987)),
            backgroundColor = ColorPresentation
                .fromValue(model.backgroundColor)
                .extractColorOrDefault(colorProvider.getColor(2131099975))
        )
    )

    /**
     * Same field copying and color fallbacks as mapToSmall, plus an empty endorsement and a
     * configuration that is identical for every big banner, whatever the API model holds.
     */
    private fun mapToBig(model: HomeBannerApiModel): HomeBannerUiModel.Big = HomeBannerUiModel.Big(
        image = UrlPresentation.fromValue(model.imageURL),
        link = UrlPresentation.fromValue(model.linkURL),
        campaignCategory = model.campaignCategory,
        campaignID = model.campaignID,
        campaignName = model.campaignName,
        type = model.type,
        model = HXDLargePromoBanner.UiModel(
            endorsement = "",
            heading = stringProvider.getString(model.headline),
            content = stringProvider.getString(model.message),
            contentColor = ColorPresentation
                .fromValue(model.fontColor)
                .extractColorOrDefault(colorProvider.getColor(2131099987)),
            backgroundColor = ColorPresentation
                .fromValue(model.backgroundColor)
                .extractColorOrDefault(colorProvider.getColor(2131099975)),
            configuration = HXDLargePromoBanner.Configuration(
                isDark = true,
                isRtl = false,
                paddingEnabled = true,
                endorsementVisible = true
            )
        )
    )

    /**
     * Headline and message go through getDynamicSydalioString rather than stringProvider directly,
     * so each key is also logged. showChevronIcon is false when imageURL is null, "" or whitespace
     * such as "  ".
     */
    private fun mapToCookbook(model: HomeBannerApiModel): HomeBannerUiModel.Cookbook = HomeBannerUiModel.Cookbook(
        image = UrlPresentation.fromValue(model.imageURL),
        link = UrlPresentation.fromValue(model.linkURL),
        campaignCategory = model.campaignCategory,
        campaignID = model.campaignID,
        campaignName = model.campaignName,
        type = model.type,
        model = HXDNavigationRow.UiModel(
            title = getDynamicSydalioString(model.headline),
            subtitle = getDynamicSydalioString(model.message),
            showChevronIcon = !model.imageURL.isNullOrBlank()
        )
    )

    /**
     * Resolves the key and reports both the key and its resolved text to sydalioKeyLogger,
     * because these keys come from configuration rather than from a fixed string table. Only the
     * cookbook banner goes through this path.
     */
    private fun getDynamicSydalioString(key: String): String =
        stringProvider.getString(key).also { result ->
            sydalioKeyLogger.logDynamicKey(key, result)
        }
}

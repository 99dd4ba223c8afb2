/*
 * Maps configured reactivation banners to the banners section of one subscription. apply resolves
 * each banner's type and maps the big, small and top types through mapToUi. Any other type becomes
 * an EMPTY placeholder, which is then filtered out. mapToUi looks up texts and URLs by string key,
 * puts the subscription id into the link, and uses neutral colors when a banner has none of its
 * own.
 */
package com.zendemex.features.reactivationhome.ui.mapper

import com.zendemex.data.configuration.model.feature.BannerType
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.features.reactivationhome.ui.model.ReactivationBanner
import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationBannerUi
import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationBannersSectionUiModel
import com.zendemex.features.reactivationhome.ui.model.uimodels.SectionHeaderUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.color.ColorProvider
import com.zendemex.base.presentation.url.UrlPresentationFactory

class ReactivationBannersSectionMapper(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val urlPresentationFactory: UrlPresentationFactory,
) {
    fun apply(params: Params): ReactivationBannersSectionUiModel {
        return ReactivationBannersSectionUiModel(
            subscriptionId = params.subscriptionId,
            banners = params.banners.map {
                // The three known types are mapped the same way. Any other type value becomes
                // EMPTY and is removed by the filter below, so it never reaches the UI.
                when (BannerType.from(it.type)) {
                    BannerType.BIG -> mapToUi(it, params.subscriptionId)
                    BannerType.SMALL -> mapToUi(it, params.subscriptionId)
                    BannerType.TOP_BANNER -> mapToUi(it, params.subscriptionId)
                    else -> ReactivationBannerUi.EMPTY
                }
            }.filterNot { it == ReactivationBannerUi.EMPTY },
            sectionHeaderUiModel = SectionHeaderUiModel(
                title = stringProvider.getString("home.reactivation.banners.section.title"),
                actionButtonText = stringProvider.getString("reactivation.home.section.more"),
            )
        )
    }

    data class Params(val subscriptionId: String, val banners: List<ReactivationBanner>)

    /**
     * The image, link, headline and message fields are used as string keys and looked up before
     * use. The link is looked up first, then has its placeholder replaced, then is wrapped by the
     * URL presentation factory. A missing font color falls back to neutral800 and a missing
     * background color to neutral100.
     */
    private fun mapToUi(item: ReactivationBanner, subscriptionId: String) = ReactivationBannerUi(
        imageURL = stringProvider.getString(item.imageURL),
        linkURL =
            urlPresentationFactory.fromValue(
                formatDeeplink(
                    stringProvider.getString(item.linkURL),
                    subscriptionId,
                ),
            ),
        campaignCategory = item.campaignCategory,
        campaignID = item.campaignID,
        campaignName = item.campaignName,
        type = BannerType.from(item.type),
        title = stringProvider.getString(item.headline),
        text = stringProvider.getString(item.message),
        textColor =
            colorProvider.parseColor(
                item.fontColor ?: Functional.neutral800.value.toString(),
            ),
        backgroundColor =
            colorProvider.parseColor(
                item.backgroundColor ?: Functional.neutral100.value.toString(),
            ),
    )

    /**
     * Replaces every occurrence of the placeholder. For example, "home/[SUBSCRIPTION_ID]/menu"
     * with id "42" becomes "home/42/menu", and a link without the placeholder comes back
     * unchanged.
     */
    private fun formatDeeplink(linkUrl: String, subscriptionId: String): String {
        return linkUrl.replace(SUBSCRIPTION_ID, subscriptionId)
    }

    companion object {
        private const val SUBSCRIPTION_ID = "[SUBSCRIPTION_ID]"
    }
}

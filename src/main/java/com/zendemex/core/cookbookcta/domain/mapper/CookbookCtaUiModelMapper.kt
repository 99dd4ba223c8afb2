/*
 * Builds the display model for a cookbook call-to-action from either a domain banner or a raw
 * configuration banner, paired with a subscription type. Both overloads pass the title and
 * subtitle through the string provider and turn the link string into a URL presentation through
 * the factory. They copy the four campaign fields into tracking unchanged. The two paths differ
 * only in the names of the source fields, for example headline instead of title.
 */
package com.zendemex.core.cookbookcta.domain.mapper

import com.zendemex.core.cookbookcta.domain.model.CookbookCtaUiModel
import com.zendemex.core.cookbookcta.domain.model.CookbookHomeBanner
import com.zendemex.core.cookbookcta.domain.model.CookbookSubscriptionType
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.base.presentation.url.UrlPresentationFactory

class CookbookCtaUiModelMapper(
    private val stringProvider: StringProvider,
    private val urlPresentationFactory: UrlPresentationFactory
) {

    fun apply(
        cookbookHomeBanner: CookbookHomeBanner,
        subscriptionType: CookbookSubscriptionType
    ): CookbookCtaUiModel {
        return CookbookCtaUiModel(
            title = cookbookHomeBanner.title.getDynamicSydalioString(),
            subtitle = cookbookHomeBanner.subtitle.getDynamicSydalioString(),
            linkUrl = cookbookHomeBanner.linkUrl.generateUrlPresentation(),
            subscriptionType = subscriptionType,
            tracking = CookbookCtaUiModel.Tracking(
                campaignCategory = cookbookHomeBanner.campaignCategory,
                campaignId = cookbookHomeBanner.campaignId,
                campaignName = cookbookHomeBanner.campaignName,
                type = cookbookHomeBanner.type
            )
        )
    }

    /**
     * Mirrors the banner overload but reads headline, message, linkURL and campaignID. Mapping a
     * raw banner through CookbookHomeBannerMapper first and then through the other overload passes
     * the same values to both collaborators.
     */
    fun apply(
        homeBannerRaw: HomeBannerRaw,
        subscriptionType: CookbookSubscriptionType
    ): CookbookCtaUiModel {
        return CookbookCtaUiModel(
            title = homeBannerRaw.headline.getDynamicSydalioString(),
            subtitle = homeBannerRaw.message.getDynamicSydalioString(),
            linkUrl = homeBannerRaw.linkURL.generateUrlPresentation(),
            subscriptionType = subscriptionType,
            tracking = CookbookCtaUiModel.Tracking(
                campaignCategory = homeBannerRaw.campaignCategory,
                campaignId = homeBannerRaw.campaignID,
                campaignName = homeBannerRaw.campaignName,
                type = homeBannerRaw.type
            )
        )
    }

    /**
     * Each helper sends one string to its injected collaborator, so both overloads share the same
     * conversion.
     */
    private fun String.generateUrlPresentation(): UrlPresentation {
        return urlPresentationFactory.fromValue(this)
    }

    /**
     * Passes the banner text to the string provider and returns whatever it gives back.
     */
    private fun String.getDynamicSydalioString(): String {
        return stringProvider.getString(this)
    }
}

/*
 * Builds the cookbook home banner from the home configuration. It takes the first promotional
 * segment, then the first banner in it whose type is the disclosure name, and passes that banner
 * to the mapper. If either lookup finds nothing, the Single emits CookbookHomeBanner.EMPTY and
 * does not fail.
 */
package com.zendemex.core.cookbookcta.domain.usecase

import com.zendemex.core.cookbookcta.domain.mapper.CookbookHomeBannerMapper
import com.zendemex.core.cookbookcta.domain.model.CookbookHomeBanner
import com.zendemex.core.home.domain.usecase.GetHomeConfigurationUseCase
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.data.configuration.model.feature.HomeConfigurationRaw
import com.zendemex.data.configuration.model.feature.SegmentRaw
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetCookbookHomeBannerUseCase(
    private val getHomeConfigurationUseCase: GetHomeConfigurationUseCase,
    private val cookbookHomeBannerMapper: CookbookHomeBannerMapper
) : UseCase<Unit, CookbookHomeBanner> {

    override fun get(params: Unit): Single<CookbookHomeBanner> {
        return getHomeConfigurationUseCase.get(Unit).map { configuration ->
            val promoSegment = getPromotionalSegments(configuration)
                ?: return@map CookbookHomeBanner.EMPTY

            // Only the first promotional segment is searched, so a disclosure banner in a later
            // promotional segment is never found.
            val disclosureBanner = getHomeDisclosureBanner(promoSegment.banners)
                ?: return@map CookbookHomeBanner.EMPTY

            cookbookHomeBannerMapper.apply(disclosureBanner)
        }
    }

    private fun getPromotionalSegments(homeConfigurationRaw: HomeConfigurationRaw) =
        homeConfigurationRaw.segments.filterIsInstance<SegmentRaw.Promotional>().firstOrNull()

    private fun getHomeDisclosureBanner(homeBanners: List<HomeBannerRaw>) =
        homeBanners.firstOrNull { banner -> banner.type == BANNER_TYPE_NAME }

    companion object {
        /**
         * HomeBannerRaw.type must equal this exactly, including case.
         */
        private const val BANNER_TYPE_NAME = "disclosureBanner"
    }
}

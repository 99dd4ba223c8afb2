/*
 * Filters the configured home banners down to those still eligible and emits the filtered list
 * once.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetBannersToBeDisplayedUseCase(
    private val cache: SharedPrefsHelper
) : ObservableUseCase<List<HomeBannerRaw>, List<HomeBannerRaw>> {

    override fun observe(bannerModels: List<HomeBannerRaw>): Observable<List<HomeBannerRaw>> {
        val bannersToShow = bannerModels.filter {
            shouldShowBanner(it)
        }

        return Observable.just(bannersToShow)
    }

    /**
     * A banner qualifies when it is not the EMPTY placeholder and the count stored under its
     * campaignID is below 2. A missing count reads as 0, so a stored count of 2 hides the banner.
     */
    private fun shouldShowBanner(bannerModel: HomeBannerRaw) =
        bannerModel != HomeBannerRaw.EMPTY &&
            cache.getInt(bannerModel.campaignID, 0) < MAXIMUM_SHOW_COUNT

    companion object {
        private const val MAXIMUM_SHOW_COUNT = 2
    }
}

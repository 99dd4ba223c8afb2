/*
 * Turns the banner-info stream into home-banner data. Visible info goes through the home mapper,
 * and anything else becomes HomeBannerRaw.EMPTY.
 */
package com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases

import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.features.legacy.features.home.ui.mapper.HomeUltimateUnpauseBannerMapper
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseBannerInfo
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetUltimateUnpauseBannerSegmentUseCase(
    private val getUltimateUnpauseBannerInfoUseCase: GetUltimateUnpauseBannerInfoUseCase,
    private val homeUltimateUnpauseBannerMapper: HomeUltimateUnpauseBannerMapper
) : ObservableUseCase<Unit, HomeBannerRaw> {
    override fun observe(params: Unit): Observable<HomeBannerRaw> {
        // An error, including one thrown by the mapper, makes the stream emit EMPTY once and
        // complete. After that, later flag or week changes no longer reach the home banner.
        return getUltimateUnpauseBannerInfoUseCase.observe(Unit)
            .map { bannerInfo ->
                if (bannerInfo is UltimateUnpauseBannerInfo.Visible) {
                    homeUltimateUnpauseBannerMapper.apply(bannerInfo)
                } else {
                    HomeBannerRaw.EMPTY
                }
            }
            .onErrorReturnItem(HomeBannerRaw.EMPTY)
    }
}

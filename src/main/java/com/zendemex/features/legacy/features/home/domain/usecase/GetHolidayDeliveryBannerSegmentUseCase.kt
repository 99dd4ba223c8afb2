/*
 * Produces the holiday delivery shift banner by passing every emission of the shift banner info
 * use case through HomeHolidayDeliveryShiftBannerMapper. The Unit parameter is only forwarded, and
 * upstream errors and completion pass through unchanged.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.features.legacy.features.home.domain.mappers.HomeHolidayDeliveryShiftBannerMapper
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetHolidayDeliveryBannerSegmentUseCase(
    private val getHolidayDeliveryShiftBannerInfoUseCase: GetHolidayDeliveryShiftBannerInfoUseCase,
    private val bannerMapper: HomeHolidayDeliveryShiftBannerMapper
) : ObservableUseCase<Unit, HomeBannerRaw> {

    override fun observe(params: Unit): Observable<HomeBannerRaw> {
        return getHolidayDeliveryShiftBannerInfoUseCase.observe(Unit)
            .map { holidayDeliveryShiftBannerInfo -> bannerMapper.apply(holidayDeliveryShiftBannerInfo) }
    }
}

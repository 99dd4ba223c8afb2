/*
 * Exposes the loyalty banner chosen by GetLoyaltyProgramBannerUseCase to the home screen as a
 * HomeBannerRaw, converting each emission through HomeLoyaltyProgramBannerMapper.
 */
package com.zendemex.core.loyaltyprogram.home.domain.usecase

import com.zendemex.core.loyaltyprogram.home.ui.HomeLoyaltyProgramBannerMapper
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

public class GetHomeLoyaltyProgramBannerUseCase(
    private val homeLoyaltyProgramMapper: HomeLoyaltyProgramBannerMapper,
    private val getLoyaltyProgramBannerUseCase: GetLoyaltyProgramBannerUseCase
) : ObservableUseCase<Unit, HomeBannerRaw> {

    /**
     * Params are ignored, and every upstream banner, None included, goes through the mapper; this
     * chain has no error handler of its own.
     */
    override fun observe(params: Unit): Observable<HomeBannerRaw> =
        getLoyaltyProgramBannerUseCase
            .observe(Unit)
            .map(homeLoyaltyProgramMapper::apply)
}

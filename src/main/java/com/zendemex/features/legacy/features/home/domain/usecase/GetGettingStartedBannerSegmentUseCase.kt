/*
 * Maps each emission of GetGettingStartedBannerUseCase through GettingStartedBannerMapper into a
 * home banner. The Unit parameter is passed straight through.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.features.legacy.features.home.domain.mappers.GettingStartedBannerMapper
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetGettingStartedBannerSegmentUseCase(
    private val getBannerUseCase: GetGettingStartedBannerUseCase,
    private val mapper: GettingStartedBannerMapper
) : ObservableUseCase<Unit, HomeBannerRaw> {

    override fun observe(params: Unit): Observable<HomeBannerRaw> {
        return getBannerUseCase.observe(Unit).map { mapper.apply(it) }
    }
}

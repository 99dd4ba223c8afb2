/*
 * Streams the loyalty challenge banner and converts each emitted banner through the injected
 * mapper into the HomeBannerRaw configuration model. Errors and completion of the upstream stream
 * pass through unchanged.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.core.loyaltychallenge.domain.home.usecase.GetLoyaltyChallengeBannerUseCase
import com.zendemex.core.loyaltychallenge.ui.home.mapper.HomeLoyaltyChallengeBannerMapper
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHomeLoyaltyChallengeBannerUseCase(
    private val getLoyaltyChallengeBannerUseCase: GetLoyaltyChallengeBannerUseCase,
    private val mapper: HomeLoyaltyChallengeBannerMapper
) : ObservableUseCase<Unit, HomeBannerRaw> {

    override fun observe(params: Unit): Observable<HomeBannerRaw> =
        getLoyaltyChallengeBannerUseCase.observe(Unit)
            .map(mapper::apply)
}

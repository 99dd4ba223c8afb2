/*
 * Picks the loyalty screen to open from the first value of the program-enabled stream.
 */
package com.zendemex.core.loyalty.domain.usecase

import com.zendemex.core.loyalty.domain.model.LoyaltyScreen
import com.zendemex.core.loyaltyprogram.domain.usecase.IsLoyaltyProgramEnabledUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetLoyaltyScreenUseCase(
    private val isProgramEnabledUseCase: IsLoyaltyProgramEnabledUseCase
) : UseCase<Unit, LoyaltyScreen> {

    /**
     * Only the first emission is used. Any error, including a stream that completes empty, becomes
     * false, so the screen falls back to CHALLENGE.
     */
    override fun get(params: Unit): Single<LoyaltyScreen> =
        isProgramEnabledUseCase.observe(Unit)
            .firstOrError()
            .onErrorReturn { false }
            .map { if (it) LoyaltyScreen.PROGRAM else LoyaltyScreen.CHALLENGE }
}

/*
 * Provides the referral credit for the home promo banner by calling the by-country credit use case
 * with true, and returns ReferralCredit.EMPTY instead of an error when that call fails.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

/**
 * use case for retrieving the home raf promo banner credit value
 */
class GetHomeRafPromoBannerCreditUseCase(
    private val getReferralCreditByCountryUseCase: GetReferralCreditByCountryUseCase
) : UseCase<Unit, ReferralCredit> {

    override fun get(params: Unit): Single<ReferralCredit> =
        getReferralCreditByCountryUseCase
            .get(true)
            .map { it }
            .onErrorReturn {
                ReferralCredit.EMPTY
            }
}

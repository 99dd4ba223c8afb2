/*
 * Tells whether a subscription's week has any customer wallet benefits.
 */
package com.zendemex.domain.customerwallet.delivery.usecase

import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsInfoUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class HasDiscountBadgeUseCase(private val getCustomerWalletBenefitsInfoUseCase: GetCustomerWalletBenefitsInfoUseCase) :
    ObservableUseCase<HasDiscountBadgeUseCase.Params, Boolean> {

    data class Params(val subscriptionId: String, internal val week: String)

    /**
     * Emits again whenever the wallet info emits, so the answer can change over time. An empty
     * benefits list gives false.
     */
    override fun observe(params: Params): Observable<Boolean> {
        return getCustomerWalletBenefitsInfoUseCase.observe(
            GetCustomerWalletBenefitsInfoUseCase.Params(
                subscriptionId = params.subscriptionId,
                weekId = params.week
            )
        ).map { walletInfo -> walletInfo.benefits.isNotEmpty() }
    }
}

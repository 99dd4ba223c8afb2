/*
 * Builds tracking info for a settings menu click from the first emitted wallet benefit count,
 * turning any failure into an ERROR state with a zero count.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.customerwallet.model.ClickSettingsMenuTrackingInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetClickSettingsMenuTrackingInfoUseCase(
    private val getCustomerWalletBenefitsCountUseCase: GetCustomerWalletBenefitsCountUseCase
) : UseCase<Unit, ClickSettingsMenuTrackingInfo> {

    override fun get(params: Unit): Single<ClickSettingsMenuTrackingInfo> =
        getCustomerWalletBenefitsCountUseCase.observe(params)
            .firstOrError()
            .map {
                ClickSettingsMenuTrackingInfo(
                    benefitCount = it,
                    walletState = getWalletState(it)
                )
            }
            .onErrorReturn {
                ClickSettingsMenuTrackingInfo(
                    benefitCount = NO_OFFERS,
                    walletState = ClickSettingsMenuTrackingInfo.WalletState.ERROR
                )
            }

    /**
     * Zero gives EMPTY; any other count, such as 3, gives OFFERS.
     */
    private fun getWalletState(benefitCount: Int) =
        if (benefitCount == 0) ClickSettingsMenuTrackingInfo.WalletState.EMPTY
        else ClickSettingsMenuTrackingInfo.WalletState.OFFERS

    private companion object {
        private const val NO_OFFERS = 0
    }
}

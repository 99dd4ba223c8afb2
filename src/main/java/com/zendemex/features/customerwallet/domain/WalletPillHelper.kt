/*
 * Decides whether the customer wallet pill is shown: only when the use case returned pill info and
 * the selected-recipes carousel flag is off.
 */
package com.zendemex.features.customerwallet.domain

import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillUseCase

class WalletPillHelper {
    fun isCustomerWalletVisible(
        pillResult: GetCustomerWalletPillUseCase.PillResult,
        menuViewInterfaceSelectedRecipesCarouselEnabled: Boolean
    ): Boolean {
        return pillResult is GetCustomerWalletPillUseCase.PillResult.PillInfo &&
            !menuViewInterfaceSelectedRecipesCarouselEnabled
    }
}

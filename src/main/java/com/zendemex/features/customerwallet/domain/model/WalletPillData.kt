/*
 * Pairs the customer wallet's enabled flag with a GetCustomerWalletPillUseCase pill result.
 */
package com.zendemex.features.customerwallet.domain.model

import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillUseCase

data class WalletPillData(
    val isCustomerWalletEnabled: Boolean,
    val pillResult: GetCustomerWalletPillUseCase.PillResult
)

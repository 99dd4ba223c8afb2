/*
 * Pairs pill details from the wallet pill use case with a country, usable as an editable menu
 * item.
 */
package com.zendemex.domain.customerwallet.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillDetailsUseCase
import com.zendemex.domain.menu.model.base.EditableMenuItem

data class WalletPillInfo(
    val pillInfo: GetCustomerWalletPillDetailsUseCase.PillResult.PillInfo,
    val country: Country,
) : EditableMenuItem {
}

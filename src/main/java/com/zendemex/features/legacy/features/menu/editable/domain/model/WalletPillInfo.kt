/*
 * Couples the wallet pill details with the country, so amounts can be formatted for that country
 * as one editable menu item.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillUseCase
import com.zendemex.domain.menu.model.base.EditableMenuItem

data class WalletPillInfo(
    val pillInfo: GetCustomerWalletPillUseCase.PillResult.PillInfo,
    val country: Country
) : EditableMenuItem

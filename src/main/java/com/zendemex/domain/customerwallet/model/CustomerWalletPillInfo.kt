package com.zendemex.domain.customerwallet.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillDetailsUseCase

/**
 * Represents the information displayed in the customer wallet pill UI component.
 *
 * This sealed class defines the possible states of the wallet pill:
 * - [Default]: The pill has details to display
 * - [Empty]: The pill has no details to display
 */
sealed class CustomerWalletPillInfo {
    /**
     * Represents the default state of the wallet pill.
     *
     * @param pillInfo The pill details to be displayed
     * @param country The country configuration for the current user
     */
    data class Default(
        val pillInfo: GetCustomerWalletPillDetailsUseCase.PillResult.PillInfo,
        val country: Country,
    ) : CustomerWalletPillInfo()

    /**
     * Represents the empty state of the wallet pill.
     */
    object Empty : CustomerWalletPillInfo()
}

/*
 * Turns the basket's box costs and country into the already-paid part of the price drawer. It
 * produces a formatted paid amount, whether any balance exists, whether the balance exceeds the
 * total before balance, and two localised labels.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketBalanceUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketInfo
import com.zendemex.localisation.StringProvider

class BasketBalanceMapper(
    private val stringProvider: StringProvider
) {

    fun apply(info: BasketInfo): BasketBalanceUiModel = BasketBalanceUiModel(
        alreadyPaidAmount = getBalance(info.boxCostsInfo.balance, info.country),
        userHasBalance = isBalanceMoreThanZero(info.boxCostsInfo.balance),
        isRefundAvailable = isRefundAvailable(info.boxCostsInfo),
        alreadyPaidLabel = stringProvider.getString("priceDrawer.alreadyPaid.label"),
        refundDisclaimer = stringProvider.getString("priceDrawer.refund.disclaimer.label")
    )

    /**
     * True when the balance is larger than the total before balance; for example, a balance of
     * 3500 against a total of 3000 gives true.
     */
    private fun isRefundAvailable(info: BoxCostsInfo): Boolean = info.totalBeforeBalance < info.balance

    /**
     * Amounts are in hundredths: a balance of 1250.9 truncates to 1250, is negated, and is
     * formatted from -12.5. A zero or negative balance gives an empty string.
     */
    private fun getBalance(balance: Float, country: Country): String {
        return if (isBalanceMoreThanZero(balance)) {
            country.formatPrice(-1 * balance.toInt(), isRemoveZeroes = false)
        } else {
            ""
        }
    }

    private fun Country.formatPrice(price: Int, isRemoveZeroes: Boolean) = this.formatMoney(
        price.toFloat() / 100,
        trimTrailingZeros = !isRemoveZeroes
    )

    private fun isBalanceMoreThanZero(balance: Float) = balance > 0.00
}

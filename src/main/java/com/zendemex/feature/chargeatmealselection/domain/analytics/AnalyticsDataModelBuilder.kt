/*
 * Turns a box's payment status, week and loyalty level into tracking values. These are the
 * distance between grand total and balance, formatted for the configured country; the payment's
 * type, method and provider; and a variant that depends on whether the charge-later option is
 * offered.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.chargeatmealselection.ChargeAtMealSelectionOptionChecker
import com.zendemex.domain.payment.repository.model.PaymentBoxStatus
import com.zendemex.food.menu.api.WeekId
import kotlin.math.abs

class AnalyticsDataModelBuilder(
    private val configurationRepository: ConfigurationRepository,
    private val chargeAtMealSelectionOptionChecker: ChargeAtMealSelectionOptionChecker,
) {
    private companion object

    fun build(
        boxStatus: PaymentBoxStatus,
        weekId: WeekId,
        loyalty: Int,
    ): AnalyticsDataModel {
        // abs keeps the amount non-negative whichever side is larger, e.g. total 50 and balance 70
        // give 20.
        val paymentAmount = abs(boxStatus.price.grandTotal - boxStatus.balance.amount)
        val formattedAmount = configurationRepository.country.formatMoney(paymentAmount)
        val variant = determineVariant()
        return AnalyticsDataModel(
            loyalty = loyalty,
            weekId = weekId.id,
            amount = formattedAmount,
            paymentType = boxStatus.payment.type.key,
            paymentMethod = boxStatus.payment.method.key,
            paymentProvider = boxStatus.payment.provider,
            variant = variant,
        )
    }

    /**
     * Asked afresh on each build, so the variant matches the checker's answer at that moment.
     */
    private fun determineVariant(): String =
        if (chargeAtMealSelectionOptionChecker.shouldShowChargeLaterOption()) {
            "payNowAndChargeLater"
        } else {
            "payNowOnly"
        }
}

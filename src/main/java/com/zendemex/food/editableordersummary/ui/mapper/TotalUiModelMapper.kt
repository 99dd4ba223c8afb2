/*
 * Assembles the total-price section of the editable order summary from the pricing mode, the
 * totals and two flags. toUiModel fills each field through a small private helper and delegates
 * the price text to TotalPriceAnnotatedStringMapper, passing its arguments through unchanged. Only
 * FirstEditableWeek counts as the next delivery week. That choice decides the label wording when
 * there is no refund, and it also decides whether the tax disclaimer can appear.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.domain.model.PricingDetailsMode
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryTotalPriceUiModel
import com.zendemex.food.editableordersummary.ui.model.FutureWeekDisclaimer
import com.zendemex.localisation.StringProvider

class TotalUiModelMapper(
    private val stringProvider: StringProvider,
    private val priceAndDiscountedPriceUiModelMapper: TotalPriceAnnotatedStringMapper
) {

    fun toUiModel(
        country: Country,
        total: Int,
        totalBeforeDiscount: Int,
        pricingDetailsMode: PricingDetailsMode,
        showTaxDisclaimer: Boolean,
        isRefundAvailable: Boolean
    ): EditableOrderSummaryTotalPriceUiModel {
        // The title, disclaimer and icon depend on the mode alone, while the label and tax message
        // combine a flag with the mode.
        return EditableOrderSummaryTotalPriceUiModel(
            title = getOrderSummaryTitle(pricingDetailsMode),
            futureWeekDisclaimer = getFutureWeekDisclaimer(pricingDetailsMode),
            label = getLabel(isRefundAvailable, isNextDeliveryWeek = isFirstEditableWeek(pricingDetailsMode)),
            totalPrice = priceAndDiscountedPriceUiModelMapper.toAnnotatedStringWrapper(
                country,
                total,
                totalBeforeDiscount,
                isRefundAvailable,
                pricingDetailsMode
            ),
            taxDisclaimerMessage = getTaxDisclaimerMessage(showTaxDisclaimer, isNextDeliveryWeek = isFirstEditableWeek(pricingDetailsMode)),
            iconId = getIconIdForTotalPriceRow(pricingDetailsMode)
        )
    }

    /**
     * Gives isNextDeliveryWeek: true for FirstEditableWeek only and false for every future-week
     * mode.
     */
    private fun isFirstEditableWeek(pricingDetailsMode: PricingDetailsMode) = pricingDetailsMode == PricingDetailsMode.FirstEditableWeek

    private fun getOrderSummaryTitle(pricingDetailsMode: PricingDetailsMode): String {
        // Only FutureWeekWithDisclaimerOnly gets the future-week title, and all other modes share
        // the default title key.
        val key = when (pricingDetailsMode) {
            PricingDetailsMode.FutureWeekWithDisclaimerOnly ->
                "myMenu.editableOrderSummary.orderSummary.title.futureWeek"

            else -> "myMenu.editableOrderSummary.orderSummary.title"
        }
        return stringProvider.getString(key)
    }

    private fun getFutureWeekDisclaimer(
        pricingDetailsMode: PricingDetailsMode
    ) =
        when (pricingDetailsMode) {
            PricingDetailsMode.FutureWeekWithDisclaimerOnly,
            PricingDetailsMode.FutureWeekWithoutDiscount ->
                FutureWeekDisclaimer.WithoutDiscountMessage(
                    message = stringProvider.getString(
                        key = "myMenu.editableOrderSummary.totalDisclaimer"
                    )
                )
            PricingDetailsMode.FutureWeekWithDiscount ->
                FutureWeekDisclaimer.MultipleWeekDiscountMessage(
                    calculationReminderMessage = stringProvider.getString(
                        "my-deliveries-experiments.eos.price-disclaimer-top"
                    ),
                    navigationToAccountSettingsMessage = stringProvider.getString(
                        "my-deliveries-experiments.eos.price-disclaimer-bottom"
                    )
                )
            else -> null
        }

    /**
     * A refund overrides the week-based wording: with isRefundAvailable true, the refund title is
     * used in every mode.
     */
    private fun getLabel(isRefundAvailable: Boolean, isNextDeliveryWeek: Boolean) =
        if (isRefundAvailable) {
            stringProvider.getString("eos.footerView.refund.title")
        } else {
            getTotalLabel(isNextDeliveryWeek)
        }

    /**
     * The next delivery week gets the plain total-price label, and future weeks get the
     * estimated-total label.
     */
    private fun getTotalLabel(isNextDeliveryWeek: Boolean) =
        when (isNextDeliveryWeek) {
            true ->
                stringProvider.getString(
                    key = "myDeliveries.editMode.basket.summary.totalPrice"
                )

            false ->
                stringProvider.getString(
                    key = "myMenu.editableOrderSummary.estimatedTotal"
                )
        }

    private fun getTaxDisclaimerMessage(showTaxDisclaimer: Boolean, isNextDeliveryWeek: Boolean) =
        when {
            // Both conditions are required, so a tax disclaimer requested for any future-week mode
            // yields null.
            showTaxDisclaimer && isNextDeliveryWeek ->
                stringProvider.getString(
                    key = "priceDrawer.taxDisclaimer.message"
                )
            else -> null
        }

    private fun getIconIdForTotalPriceRow(
        pricingDetailsMode: PricingDetailsMode
    ): Int? =
        if (pricingDetailsMode == PricingDetailsMode.FutureWeekWithDiscount) {
            R.drawable.ic_circle_info_outline_24
        } else {
            null
        }
}

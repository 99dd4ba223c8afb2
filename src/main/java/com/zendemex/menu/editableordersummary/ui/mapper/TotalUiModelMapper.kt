/*
 * Assembles the total-price section of the editable order summary from a pricing mode, a
 * refund-eligibility flag and a first-week feature flag. Each text field is picked by a small
 * Boolean extension that looks up a key from the companion object through StringProvider. The
 * price text is delegated to TotalPriceAnnotatedStringMapper, with the feature flag passed as its
 * isCustomer argument. Title and subtitle depend only on the mode, while the label and the two
 * disclaimers combine the mode with the flags.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.domain.model.PricingDetailsMode
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryTotalPriceUiModel

/**
 * A mapper for total Editable Order Summary Ui Model
 * @property stringProvider The localization properties
 * @property priceAndDiscountedPriceUiModelMapper The mapper building the annotated total price
 * @constructor Create TotalUiModelMapper
 */
@SuppressWarnings("UndocumentedPublicClass", "UndocumentedPublicFunction", "LongParameterList")
class TotalUiModelMapper(
    private val stringProvider: StringProvider,
    private val priceAndDiscountedPriceUiModelMapper: TotalPriceAnnotatedStringMapper
) {
    /**
     * Example: FirstEditableWeek, refund-eligible, feature enabled gives the order-summary title,
     * a null subtitle, the refund label, the tax message and the refund message. A future week
     * with the feature off gives the future-week title, the total disclaimer, the estimated-total
     * label and null tax and refund messages.
     */
    fun toUiModel(
        country: Country,
        totalPriceCents: Int,
        originalTotalPriceCents: Int,
        pricingDetailsMode: PricingDetailsMode,
        isRefundEligible: Boolean,
        isFirstWeekFeatureEnabled: Boolean
    ) = EditableOrderSummaryTotalPriceUiModel(
        title = pricingDetailsMode.isFirstEditableWeek()
            .getOrderSummaryTitle(),
        subTitle = pricingDetailsMode.isFirstEditableWeek()
            .getTotalDisclaimerMessage(),
        label = isFirstWeekFeatureEnabled.getLabel(pricingDetailsMode.isFirstEditableWeek()),
        priceAnnotatedString = priceAndDiscountedPriceUiModelMapper.toAnnotatedStringWrapper(
            country = country,
            totalPriceCents = totalPriceCents,
            originalPriceCents = originalTotalPriceCents,
            isCustomer = isFirstWeekFeatureEnabled,
            pricingDetailsMode = pricingDetailsMode
        ),
        taxDisclaimerMessage = isRefundEligible.getTaxDisclaimerMessage(pricingDetailsMode.isFirstEditableWeek()),
        refundDisclaimerMessage = isFirstWeekFeatureEnabled.getRefundDisclaimerMessage(pricingDetailsMode.isFirstEditableWeek())
    )

    /**
     * The helpers below take this result as their Boolean receiver or argument, so the true/false
     * meaning of each receiver differs per helper.
     */
    private fun PricingDetailsMode.isFirstEditableWeek() = this == PricingDetailsMode.FirstEditableWeek

    private fun Boolean.getOrderSummaryTitle() = if (this) {
        stringProvider.getString(MY_MENU_EOS_ORDER_SUMMARY_TITLE)
    } else {
        stringProvider.getString(MY_MENU_EOS_ORDER_SUMMARY_TITLE_FUTURE_WEEK)
    }

    /**
     * The total disclaimer appears only outside the first editable week; inside it the subtitle is
     * null.
     */
    private fun Boolean.getTotalDisclaimerMessage() = if (this) {
        null
    } else {
        stringProvider.getString(MY_MENU_EOS_TOTAL_DISCLAIMER)
    }

    /**
     * The feature flag wins over the week. When it is on, the refund label is used in every mode,
     * and the week only matters when it is off.
     */
    private fun Boolean.getLabel(isFirstEditableWeek: Boolean) = if (this) {
        stringProvider.getString(EOS_REFUND_LABEL)
    } else {
        getTotalLabel(isFirstEditableWeek)
    }

    /**
     * The isCustomer parameter receives isFirstEditableWeek here. True picks the basket
     * total-price key, false picks the estimated-total key.
     */
    private fun getTotalLabel(isCustomer: Boolean) =
        if (isCustomer) {
            stringProvider.getString(BASKET_SUMMARY_TOTAL_PRICE_KEY)
        } else {
            stringProvider.getString(MY_MENU_EOS_TOTAL_TITLE)
        }

    /**
     * The receiver is isRefundEligible, and the message appears only when that flag and the first
     * week are both true.
     */
    private fun Boolean.getTaxDisclaimerMessage(isFirstEditableWeek: Boolean) = if (this && isFirstEditableWeek) {
        stringProvider.getString(EOS_TAX_DISCLAIMER_MESSAGE)
    } else {
        null
    }

    /**
     * The receiver is the first-week feature flag, so this disclaimer follows the feature rather
     * than refund eligibility.
     */
    private fun Boolean.getRefundDisclaimerMessage(
        isFirstEditableWeek: Boolean
    ) = if (this && isFirstEditableWeek) {
        stringProvider.getString(EOS_REFUND_ELIGIBILITY_MESSAGE)
    } else {
        null
    }

    /**
     * Localisation keys passed to StringProvider.getString; the texts themselves come from the
     * provider.
     */
    private companion object {
        private const val MY_MENU_EOS_ORDER_SUMMARY_TITLE = "myMenu.editableOrderSummary.orderSummary.title"
        private const val MY_MENU_EOS_ORDER_SUMMARY_TITLE_FUTURE_WEEK =
            "myMenu.editableOrderSummary.orderSummary.title.futureWeek"
        private const val MY_MENU_EOS_TOTAL_DISCLAIMER = "myMenu.editableOrderSummary.totalDisclaimer"
        private const val EOS_REFUND_LABEL = "eos.footerView.refund.title"
        private const val BASKET_SUMMARY_TOTAL_PRICE_KEY = "myDeliveries.editMode.basket.summary.totalPrice"
        private const val MY_MENU_EOS_TOTAL_TITLE = "myMenu.editableOrderSummary.estimatedTotal"
        private const val EOS_TAX_DISCLAIMER_MESSAGE = "priceDrawer.taxDisclaimer.message"
        private const val EOS_REFUND_ELIGIBILITY_MESSAGE = "eos.disclaimerCell.refund"
    }
}

/*
 * Builds the `FeedbackUiModel` values for the charge-at-meal-selection feedback drawer, covering
 * order-based outcomes (charge as usual, success, refund, refund on pause) and failure outcomes
 * (soft, hard and insufficient-funds declines, default error). Each public method fetches
 * localized strings by key from `StringProvider` and fills bracketed placeholders with
 * `String.replace`, sending every date through `formatDate` to `DeliveryFormatter`. Order-based
 * outcomes use the success icon and choose their subtitle with a private helper keyed on
 * `isCutoffToday`. Failure outcomes take no input, use the dishes icon and a contained button. The
 * mapper keeps no mutable state, so its methods can be called in any order.
 */
package com.zendemex.feature.chargeatmealselection.ui.mapper

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.feature.chargeatmealselection.R
import com.zendemex.feature.chargeatmealselection.domain.OrderDetailsModel
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackCTAButtonType
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackType
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackUiModel
import com.zendemex.localisation.StringProvider

/**
 * Only holds the two injected collaborators; every result is rebuilt from string keys on each
 * call, so a changed locale or string set shows up on the next call.
 */
class FeedbackUiModelMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
) {

    /**
     * The header's `[AMOUNT]` is filled with `orderDetails.amount` exactly as given, with no
     * currency formatting here. `[DELIVERY_DATE]` is filled with the formatted `chargeDate`, not a
     * delivery date field. `replace` swaps every occurrence and leaves the text unchanged if a
     * placeholder is missing. This is the only order-based outcome with a contained button; the
     * others use an outline button.
     */
    fun toChargeModel(orderDetails: OrderDetailsModel) = FeedbackUiModel(
        feedbackType = FeedbackType.CHARGE_AS_USUAL_SUCCESS,
        header = stringProvider.getString("chargeAtMealSelection.chargeAsUsualDrawer.header")
            .replace("[AMOUNT]", orderDetails.amount)
            .replace("[DELIVERY_DATE]", formatDate(dateAsString = orderDetails.chargeDate)),
        icon = R.drawable.ic_box_success,
        subtitle = getSubtitleLabel(
            cutoffDate = orderDetails.cutoffDate,
            isCutoffDate = orderDetails.isCutoffToday,
        ),
        cta = stringProvider.getString("chargeAtMealSelection.chargeAsUsualDrawer.gotItButton.title"),
        ctaButtonType = FeedbackCTAButtonType.BUTTON_CONTAINED,
    )

    /**
     * The header has no placeholders, so only the subtitle depends on the order, through its
     * cutoff flag and date; `amount` and `chargeDate` are not read.
     */
    fun toSuccessModel(orderDetails: OrderDetailsModel) = FeedbackUiModel(
        feedbackType = FeedbackType.CHARGE_SUCCESS,
        header = stringProvider.getString("chargeAtMealSelection.successDrawer.header"),
        icon = R.drawable.ic_box_success,
        subtitle = getSuccessSubtitleLabel(
            isCutoffDate = orderDetails.isCutoffToday,
            cutoffDate = orderDetails.cutoffDate,
        ),
        cta = stringProvider.getString("chargeAtMealSelection.successDrawer.gotItButton.title"),
        ctaButtonType = FeedbackCTAButtonType.BUTTON_OUTLINE,
    )

    /**
     * Unlike `toChargeModel`, the amount goes into the subtitle, while the header is a fixed
     * string.
     */
    fun toRefundModel(orderDetails: OrderDetailsModel) = FeedbackUiModel(
        feedbackType = FeedbackType.REFUND,
        header = stringProvider.getString("chargeAtMealSelection.refund.header"),
        icon = R.drawable.ic_box_success,
        subtitle = getRefundSubtitleLabel(
            amount = orderDetails.amount,
            cutoffDate = orderDetails.cutoffDate,
            isCutoffDate = orderDetails.isCutoffToday,
        ),
        cta = stringProvider.getString("chargeAtMealSelection.refund.button.title"),
        ctaButtonType = FeedbackCTAButtonType.BUTTON_OUTLINE,
    )

    /**
     * Takes the three values as separate arguments rather than an `OrderDetailsModel`, so a caller
     * can build it without a full order. Apart from that it mirrors `toRefundModel`, using the
     * `refundOnPause` keys.
     */
    fun toRefundOnPauseModel(
        amount: String,
        cutoffDate: String,
        isCutoffToday: Boolean,
    ) = FeedbackUiModel(
        feedbackType = FeedbackType.REFUND_ON_PAUSE,
        header = stringProvider.getString("chargeAtMealSelection.refundOnPause.header"),
        icon = R.drawable.ic_box_success,
        subtitle = getRefundOnPauseSubtitleLabel(
            amount = amount,
            cutoffDate = cutoffDate,
            isCutoffDate = isCutoffToday,
        ),
        cta = stringProvider.getString("chargeAtMealSelection.refundOnPause.button.title"),
        ctaButtonType = FeedbackCTAButtonType.BUTTON_OUTLINE,
    )

    /**
     * Every text is a fixed localized string; nothing depends on the order.
     */
    fun toSoftDeclineModel() = FeedbackUiModel(
        feedbackType = FeedbackType.SOFT_DECLINE_FAILURE,
        header = stringProvider.getString("chargeAtMealSelection.softDecline.header"),
        icon = R.drawable.ic_404_dishes,
        subtitle = stringProvider.getString("chargeAtMealSelection.softDecline.subtitle"),
        cta = stringProvider.getString("chargeAtMealSelection.softDecline.button.title"),
        ctaButtonType = FeedbackCTAButtonType.BUTTON_CONTAINED,
    )

    fun toHardDeclineModel() = FeedbackUiModel(
        feedbackType = FeedbackType.HARD_DECLINE_FAILURE,
        header = stringProvider.getString("chargeAtMealSelection.hardDecline.header"),
        icon = R.drawable.ic_404_dishes,
        subtitle = stringProvider.getString("chargeAtMealSelection.hardDecline.subtitle"),
        cta = stringProvider.getString("chargeAtMealSelection.hardDecline.button.title"),
        ctaButtonType = FeedbackCTAButtonType.BUTTON_CONTAINED,
    )

    fun toInsufficientFundsModel() = FeedbackUiModel(
        feedbackType = FeedbackType.INSUFFICIENT_FUNDS_FAILURE,
        header = stringProvider.getString("chargeAtMealSelection.fundsDecline.header"),
        icon = R.drawable.ic_404_dishes,
        subtitle = stringProvider.getString("chargeAtMealSelection.fundsDecline.subtitle"),
        cta = stringProvider.getString("chargeAtMealSelection.fundsDecline.button.title"),
        ctaButtonType = FeedbackCTAButtonType.BUTTON_CONTAINED,
    )

    /**
     * Has the same shape as the three decline models; only the string keys and `feedbackType`
     * differ.
     */
    fun toDefaultErrorModel() = FeedbackUiModel(
        feedbackType = FeedbackType.DEFAULT_ERROR,
        header = stringProvider.getString("chargeAtMealSelection.defaultError.header"),
        icon = R.drawable.ic_404_dishes,
        subtitle = stringProvider.getString("chargeAtMealSelection.defaultError.subtitle"),
        cta = stringProvider.getString("chargeAtMealSelection.defaultError.button.title"),
        ctaButtonType = FeedbackCTAButtonType.BUTTON_CONTAINED,
    )

    /**
     * The output format is decided entirely by `DeliveryFormatter.formatDateWithDayAndMonth`.
     * Whatever date string it is given, whether a charge date or a cutoff date, is passed through
     * unchanged.
     */
    private fun formatDate(dateAsString: String) = deliveryFormatter.formatDateWithDayAndMonth(dateAsString)

    /**
     * When `isCutoffDate` is true, the plain subtitle is returned and `cutoffDate` is never
     * formatted. For example, with `isCutoffToday = false`, the `.cutoff` variant is used and its
     * `[CUTOFF_DATE]` becomes the formatted cutoff date.
     */
    private fun getSubtitleLabel(cutoffDate: String, isCutoffDate: Boolean): String {
        return if (isCutoffDate) {
            stringProvider.getString("chargeAtMealSelection.chargeAsUsualDrawer.subtitle")
        } else {
            stringProvider.getString("chargeAtMealSelection.chargeAsUsualDrawer.subtitle.cutoff")
                .replace("[CUTOFF_DATE]", formatDate(dateAsString = cutoffDate))
        }
    }

    /**
     * Same branching as `getSubtitleLabel`, but the parameter order is swapped; callers pass named
     * arguments, so they are unaffected.
     */
    private fun getSuccessSubtitleLabel(isCutoffDate: Boolean, cutoffDate: String): String {
        return if (isCutoffDate) {
            stringProvider.getString("chargeAtMealSelection.successDrawer.subtitle")
        } else {
            stringProvider.getString("chargeAtMealSelection.successDrawer.subtitle.cutoff")
                .replace("[CUTOFF_DATE]", formatDate(dateAsString = cutoffDate))
        }
    }

    /**
     * `[AMOUNT]` is substituted in both branches, while `[CUTOFF_DATE]` is substituted only in the
     * `.cutoff` variant, after the amount.
     */
    private fun getRefundSubtitleLabel(amount: String, cutoffDate: String, isCutoffDate: Boolean): String {
        return if (isCutoffDate) {
            stringProvider.getString("chargeAtMealSelection.refund.subtitle")
                .replace("[AMOUNT]", amount)
        } else {
            stringProvider.getString("chargeAtMealSelection.refund.subtitle.cutoff")
                .replace("[AMOUNT]", amount)
                .replace("[CUTOFF_DATE]", formatDate(dateAsString = cutoffDate))
        }
    }

    /**
     * Same logic as `getRefundSubtitleLabel`, reading the `refundOnPause` keys instead.
     */
    private fun getRefundOnPauseSubtitleLabel(amount: String, cutoffDate: String, isCutoffDate: Boolean): String {
        return if (isCutoffDate) {
            stringProvider.getString("chargeAtMealSelection.refundOnPause.subtitle")
                .replace("[AMOUNT]", amount)
        } else {
            stringProvider.getString("chargeAtMealSelection.refundOnPause.subtitle.cutoff")
                .replace("[AMOUNT]", amount)
                .replace("[CUTOFF_DATE]", formatDate(dateAsString = cutoffDate))
        }
    }

    companion object
}

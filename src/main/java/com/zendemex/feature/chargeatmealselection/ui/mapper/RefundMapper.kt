/*
 * Turns order details into the feedback content for a refund: a fixed header and button title, the
 * calendar image, an outlined button and the inverted style. The subtitle's wording depends on the
 * cutoff flag. apply passes the amount, cutoff date and isCutoffToday to getRefundSubtitleLabel,
 * which fills placeholders in a localised template and calls DeliveryFormatter only when a date
 * must be shown.
 */
package com.zendemex.feature.chargeatmealselection.ui.mapper

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.feature.chargeatmealselection.R
import com.zendemex.feature.chargeatmealselection.domain.OrderDetailsModel
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackCTAButtonType
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackStyle
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackType
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class RefundMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) : Mapper<OrderDetailsModel, FeedbackUiModel> {

    override fun apply(input: OrderDetailsModel): FeedbackUiModel {
        return FeedbackUiModel(
            type = FeedbackType.REFUND,
            header = stringProvider.getString("chargeAtMealSelection.refund.header"),
            image = R.drawable.calendar_change,
            subtitle = getRefundSubtitleLabel(
                input.amount, input.cutoffDate, input.isCutoffToday
            ),
            buttonTitle = stringProvider.getString("chargeAtMealSelection.refund.button.title"),
            buttonType = FeedbackCTAButtonType.BUTTON_OUTLINE,
            style = FeedbackStyle.INVERTED
        )
    }

    /**
     * The isCutoffDate parameter receives input.isCutoffToday. When it is true, the plain template
     * is used and only [AMOUNT] is filled, so the cutoff date is never formatted. When it is
     * false, the cutoff template gets both [AMOUNT] and [CUTOFF_DATE]. String.replace swaps every
     * occurrence of a placeholder and leaves the text unchanged if the placeholder is absent.
     */
    private fun getRefundSubtitleLabel(
        amount: String,
        cutoffDate: String,
        isCutoffDate: Boolean
    ): String {
        return if (isCutoffDate) {
            stringProvider.getString("chargeAtMealSelection.refund.subtitle")
                .replace("[AMOUNT]", amount)
        } else {
            stringProvider.getString("chargeAtMealSelection.refund.subtitle.cutoff")
                .replace("[AMOUNT]", amount).replace(
                    "[CUTOFF_DATE]", formatDate(cutoffDate)
                )
        }
    }

    /**
     * Keeps the date formatting in one place, so the subtitle uses whatever day-and-month text
     * formatDateWithDayAndMonth returns for the raw cutoff string.
     */
    private fun formatDate(dateAsString: String): String {
        return deliveryFormatter.formatDateWithDayAndMonth(dateAsString)
    }

    private companion object
}

/*
 * Builds the feedback content for a refund tied to a pause. It matches the refund screen's image,
 * outlined button and inverted style, but uses its own refundOnPause string keys and the
 * REFUND_ON_PAUSE type. Unlike RefundMapper, the subtitle helper takes the whole OrderDetailsModel
 * and reads the amount, cutoff flag and cutoff date from it directly.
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

class RefundOnPauseMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) : Mapper<OrderDetailsModel, FeedbackUiModel> {

    override fun apply(input: OrderDetailsModel): FeedbackUiModel {
        return FeedbackUiModel(
            type = FeedbackType.REFUND_ON_PAUSE,
            header = stringProvider.getString("chargeAtMealSelection.refundOnPause.header"),
            image = R.drawable.calendar_change,
            subtitle = getRefundOnPauseSubtitleLabel(input),
            buttonTitle = stringProvider.getString("chargeAtMealSelection.refundOnPause.button.title"),
            buttonType = FeedbackCTAButtonType.BUTTON_OUTLINE,
            style = FeedbackStyle.INVERTED
        )
    }

    private fun getRefundOnPauseSubtitleLabel(
        input: OrderDetailsModel
    ): String {
        // Example: with isCutoffToday true and amount "£20", the plain template's [AMOUNT] becomes
        // "£20" and DeliveryFormatter is not called. With it false, the cutoff template's [AMOUNT]
        // becomes "£20" as well, and [CUTOFF_DATE] is replaced by the formatter's result for
        // input.cutoffDate.
        return if (input.isCutoffToday) {
            stringProvider.getString("chargeAtMealSelection.refundOnPause.subtitle")
                .replace("[AMOUNT]", input.amount)
        } else {
            stringProvider.getString("chargeAtMealSelection.refundOnPause.subtitle.cutoff")
                .replace("[AMOUNT]", input.amount).replace(
                    "[CUTOFF_DATE]", formatDate(input.cutoffDate)
                )
        }
    }

    private fun formatDate(dateAsString: String): String {
        return deliveryFormatter.formatDateWithDayAndMonth(dateAsString)
    }

    private companion object
}

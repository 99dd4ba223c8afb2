/*
 * Builds the feedback drawer model shown after an order has been charged successfully. apply reads
 * the header and button texts from StringProvider by key, and uses an outlined button and the
 * inverted style. It picks the subtitle by whether the cut-off is today. Only the subtitle for a
 * cut-off on another day needs a date, which DeliveryFormatter formats before it replaces the
 * placeholder.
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

/**
 * Mapper used for mapping the [OrderDetailsModel] to [FeedbackUiModel] in order to show the
 * "charge successful" UI which indicates that the order has been successfully charged.
 */
class ChargeSuccessMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) : Mapper<OrderDetailsModel, FeedbackUiModel> {

    /**
     * with(input) lets isCutoffToday and cutoffDate be read from the order as bare names.
     */
    override fun apply(input: OrderDetailsModel): FeedbackUiModel = with(input) {
        FeedbackUiModel(
            type = FeedbackType.CHARGE_SUCCESS,
            header = stringProvider.getString("chargeAtMealSelection.successDrawer.header"),
            image = R.drawable.ic_pig_bank,
            subtitle = getSuccessSubtitleLabel(isCutoffDate = isCutoffToday, cutoffDate = cutoffDate),
            buttonTitle = stringProvider.getString("chargeAtMealSelection.successDrawer.gotItButton.title"),
            buttonType = FeedbackCTAButtonType.BUTTON_OUTLINE,
            style = FeedbackStyle.INVERTED
        )
    }

    /**
     * When the cut-off is today, the plain subtitle key is returned. Any other day loads the
     * ".cutoff" variant and swaps every [CUTOFF_DATE] for the formatted cutoffDate string.
     */
    private fun getSuccessSubtitleLabel(isCutoffDate: Boolean, cutoffDate: String): String =
        if (isCutoffDate) {
            stringProvider.getString("chargeAtMealSelection.successDrawer.subtitle")
        } else {
            stringProvider.getString("chargeAtMealSelection.successDrawer.subtitle.cutoff")
                .replace(CUTOFF_DATE_PLACEHOLDER, formatDate(cutoffDate))
        }

    private fun formatDate(dateAsString: String): String =
        deliveryFormatter.formatDateWithDayAndMonth(dateAsString)

    private companion object {
        const val CUTOFF_DATE_PLACEHOLDER = "[CUTOFF_DATE]"
    }
}

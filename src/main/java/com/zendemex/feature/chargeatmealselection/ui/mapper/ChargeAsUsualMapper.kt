/*
 * Builds the feedback drawer model for an order that will be charged as usual on a later date.
 * apply fills every field of FeedbackUiModel by looking up each text in StringProvider by key and
 * substituting bracketed placeholders. Dates go through
 * DeliveryFormatter.formatDateWithDayAndMonth before they are substituted. Whether the order's
 * cut-off is today decides which subtitle key is used.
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
 * "on cut-off date charge as usual" UI which indicates that the order will be charged at later time.
 */
class ChargeAsUsualMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) : Mapper<OrderDetailsModel, FeedbackUiModel> {

    /**
     * The header's [DELIVERY_DATE] slot is filled with the formatted charge date, not the delivery
     * date. replace swaps every occurrence of a placeholder and leaves the text unchanged when the
     * placeholder is absent.
     */
    override fun apply(input: OrderDetailsModel): FeedbackUiModel =
        FeedbackUiModel(
            type = FeedbackType.CHARGE_AS_USUAL_SUCCESS,
            header = stringProvider.getString("chargeAtMealSelection.chargeAsUsualDrawer.header")
                .replace(AMOUNT_PLACEHOLDER, input.amount)
                .replace(DELIVERY_DATE_PLACEHOLDER, formatDate(input.chargeDate)),
            image = R.drawable.calendar_allowed,
            subtitle = getSubtitleLabel(input.cutoffDate, input.isCutoffToday),
            buttonTitle = stringProvider.getString("chargeAtMealSelection.chargeAsUsualDrawer.gotItButton.title"),
            buttonType = FeedbackCTAButtonType.BUTTON_CONTAINED,
            style = FeedbackStyle.INVERTED
        )

    /**
     * When isCutoffDate is true (the cut-off is today), the plain subtitle is returned and
     * cutoffDate is never formatted. Otherwise the cut-off text gets the formatted date.
     */
    private fun getSubtitleLabel(cutoffDate: String, isCutoffDate: Boolean): String =
        if (isCutoffDate) {
            stringProvider.getString("chargeAtMealSelection.chargeAsUsualDrawer.subtitle")
        } else {
            stringProvider.getString("chargeAtMealSelection.chargeAsUsualDrawer.subtitle.cutoff")
                .replace(CUTOFF_DATE_PLACEHOLDER, formatDate(cutoffDate))
        }

    private fun formatDate(dateAsString: String): String =
        deliveryFormatter.formatDateWithDayAndMonth(dateAsString)

    /**
     * These tokens must match the bracketed tokens in the localised strings exactly, because
     * replace only substitutes exact matches.
     */
    private companion object {
        const val AMOUNT_PLACEHOLDER = "[AMOUNT]"
        const val DELIVERY_DATE_PLACEHOLDER = "[DELIVERY_DATE]"
        const val CUTOFF_DATE_PLACEHOLDER = "[CUTOFF_DATE]"
    }
}

/*
 * Builds the checkout screen model from an order and a flag saying whether the charge-later option
 * is visible. apply derives each text from StringProvider keys, formatting dates with
 * DeliveryFormatter before substituting bracketed placeholders. The visibility flag passes through
 * unchanged. The accessibility label joins the header and pill texts with a single space.
 */
package com.zendemex.feature.chargeatmealselection.ui.mapper

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.feature.chargeatmealselection.domain.OrderDetailsModel
import com.zendemex.feature.chargeatmealselection.ui.model.CheckoutUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

/**
 * Mapper used for mapping the [OrderDetailsModel] to [CheckoutUiModel] in order to create
 * checkout screen UI (header, pill, checkout message etc.).
 */
class CheckoutUiModelMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) : Mapper<CheckoutUiModelMapper.Params, CheckoutUiModel> {

    data class Params(
        val orderDetails: OrderDetailsModel,
        val isChargeLaterVisible: Boolean
    )

    /**
     * getHeaderLabel and getPillMessage each run twice, once for their own fields and again for
     * accessibilityLabel, so the delivery date is formatted twice per call. For example, header
     * "H" and pill "P" give "H P".
     */
    override fun apply(input: Params) = with(input) {
        CheckoutUiModel(
            header = getHeaderLabel(orderDetails.deliveryDate),
            footerMessage = getFooterMessage(orderDetails.chargeDate),
            pillMessage = getPillMessage(),
            payLaterButton = getPayNowLabel(isCutoffDate = orderDetails.isCutoffToday),
            accessibilityLabel = "${getHeaderLabel(orderDetails.deliveryDate)} ${getPillMessage()}",
            isChargeLaterVisible = isChargeLaterVisible
        )
    }

    /**
     * The footer's [DATE] slot receives the formatted charge date.
     */
    private fun getFooterMessage(chargeDate: String) =
        stringProvider.getString("chargeAtMealSelection.payNowDrawer.chargeDate")
            .replace(DATE_PLACEHOLDER, formatDate(chargeDate))

    private fun formatDate(dateAsString: String): String =
        deliveryFormatter.formatDateWithDayAndMonth(dateAsString)

    private fun getPillMessage() =
        stringProvider.getString("chargeAtMealSelection.payNowDrawer.header.subtitle")

    private fun getHeaderLabel(deliveryDate: String) =
        stringProvider.getString("chargeAtMealSelection.payNowDrawer.header.title")
            .replace(DELIVERY_DATE_PLACEHOLDER, formatDate(deliveryDate))

    /**
     * The payLaterButton text depends on the cut-off: today uses the base title key, and any other
     * day uses the ".later" key.
     */
    private fun getPayNowLabel(isCutoffDate: Boolean) =
        stringProvider.getString(
            if (isCutoffDate) {
                "chargeAtMealSelection.payNowDrawer.payLaterButton.title"
            } else {
                "chargeAtMealSelection.payNowDrawer.payLaterButton.title.later"
            }
        )

    companion object {
        private const val DATE_PLACEHOLDER = "[DATE]"
        private const val DELIVERY_DATE_PLACEHOLDER = "[DELIVERY_DATE]"
    }
}

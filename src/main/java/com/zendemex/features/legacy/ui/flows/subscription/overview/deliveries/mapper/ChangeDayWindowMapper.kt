/*
 * Builds the time-window list for one change day, with one model per window in the same order.
 * Each model holds a formatted time slot, the window's handle, a price label and whether that
 * handle equals the selected one. The day's country is read once and reused for every window's
 * price.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeWindowOption
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayWindowModel

class ChangeDayWindowMapper(
    private val deliveryFormatter: DeliveryFormatter
) {
    fun toChangeDayWindowUiModel(
        deliveryOneOffChangeDayOption: DeliveryOneOffChangeDayOption,
        selectedHandle: String
    ): List<ChangeDayWindowModel> {
        val deliveryOptionModels = mutableListOf<ChangeDayWindowModel>()
        val country = deliveryOneOffChangeDayOption.country
        // Every window gets large padding only when the day has exactly two windows; with one or
        // three it is false for all of them.
        val addPadding = deliveryOneOffChangeDayOption.windows.size == 2

        deliveryOneOffChangeDayOption.windows.forEach { deliveryOneOffChangeWindowOption ->
            deliveryOptionModels.add(
                createModel(
                    deliveryOneOffChangeWindowOption,
                    selectedHandle,
                    addPadding,
                    country
                )
            )
        }

        return deliveryOptionModels
    }

    private fun createModel(
        deliveryOption: DeliveryOneOffChangeWindowOption,
        selectedDeliveryOptionHandle: String,
        addPadding: Boolean,
        country: Country
    ) = ChangeDayWindowModel(
        text = deliveryFormatter.formatTimeSlot(
            deliveryOption.deliveryFrom,
            deliveryOption.deliveryTo
        ),
        handle = deliveryOption.handle,
        price = getFormattedPrice(deliveryOption, country),
        isSelected = deliveryOption.handle == selectedDeliveryOptionHandle,
        withLargePadding = addPadding
    )

    /**
     * Null, zero and negative prices give an empty label; a positive price is divided by 100, so
     * 350 reaches formatMoney as 3.5.
     */
    private fun getFormattedPrice(
        deliveryOption: DeliveryOneOffChangeWindowOption,
        country: Country
    ): String = deliveryOption.price?.takeIf { price -> price > 0 }?.let { price ->
        country.formatMoney(price / 100f)
    }.orEmpty()

    companion object
}

/*
 * Applies a date or window choice to the change-delivery-date state. From the stored day options
 * and the chosen handle, it builds day models through ChangeDayMapper and window models for the
 * day that owns that window. It then flags the matching window objects as selected in place and
 * derives a price label from the selected models. The results go into a copy of the date-time UI
 * model, while the option list is written back as the same instance it read.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.reducers

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayOptionModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayWindowMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayWindowModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateState
import com.zendemex.base.presentation.Reducer
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeWindowOption
import com.zendemex.i18n.StringProvider

class SelectDateReducer(
    private val changeDayMapper: ChangeDayMapper,
    private val changeDayWindowMapper: ChangeDayWindowMapper,
    private val stringProvider: StringProvider
) :
    Reducer<DemandSteeringChangeDeliveryDateState, DemandSteeringChangeDeliveryDateIntents.SelectDate> {

    override fun invoke(
        old: DemandSteeringChangeDeliveryDateState,
        intent: DemandSteeringChangeDeliveryDateIntents.SelectDate
    ): DemandSteeringChangeDeliveryDateState {
        // This is the same list that is written back at the end; setWindowsSelection changes the
        // window objects inside it rather than building a new list.
        val moreShippingDaysToChoose = old.oneOffChangeOptions
        val dateTimeUiModel = old.dateTimeUiModel

        val dayOptions =
            changeDayMapper.toChangeDayUiModel(moreShippingDaysToChoose, intent.optionHandle)
        val windowOptions = toWindowModels(moreShippingDaysToChoose, intent.optionHandle)
        // Runs after both mappers have been called, so any selection flags they read are the ones
        // from before this intent.
        setWindowsSelection(moreShippingDaysToChoose, intent.optionHandle)

        val price = calculatePrice(dayOptions, windowOptions)

        val updatedModel = dateTimeUiModel.copy(
            price = price,
            dayOptions = dayOptions,
            windowOptions = windowOptions
        )
        return old.copy(
            oneOffChangeOptions = moreShippingDaysToChoose,
            dateTimeUiModel = updatedModel
        )
    }

    private fun calculatePrice(
        dayOptions: List<ChangeDayOptionModel>,
        windowOptions: List<ChangeDayWindowModel>
    ): String {
        // A selected window's price wins over the selected day's. The day is consulted only when
        // no window is selected or that window's price is null. Example: a selected window priced
        // "" and a selected day priced "2" gives "", because the blank check below turns it into
        // an empty label.
        var price = windowOptions.firstOrNull { it.isSelected }?.price
        if (price == null) {
            price = dayOptions.firstOrNull { it.isSelected }?.price
        }

        return if (price.isNullOrBlank()) {
            ""
        } else {
            // The localized text needs a [PRICE] placeholder; without one, the text is shown
            // without any price.
            val originalText =
                stringProvider.getString("mydeliveries.manageweek.changeday.additionalprices")
            originalText.replace("[PRICE]", price)
        }
    }

    private fun toWindowModels(
        moreShippingDaysToChoose: List<DeliveryOneOffChangeDayOption>,
        window: String
    ): List<ChangeDayWindowModel> {
        // Takes the first day whose windows include the handle; when no day does, no window models
        // are shown.
        val changeDayOption =
            moreShippingDaysToChoose.find { it.windows.any { windowOption -> windowOption.handle == window } }
        return if (changeDayOption != null) {
            changeDayWindowMapper.toChangeDayWindowUiModel(changeDayOption, window)
        } else {
            emptyList()
        }
    }

    // Marks, in place, only the window option whose handle matches as selected.
    private fun setWindowsSelection(
        moreShippingDaysToChoose: List<DeliveryOneOffChangeDayOption>,
        window: String
    ) {
        val windows = mutableListOf<DeliveryOneOffChangeWindowOption>()
        moreShippingDaysToChoose.forEach {
            windows.addAll(it.windows)
        }
        // Every window of every day is reset here, so a choice on one day clears a choice made on
        // another, and all windows that share the handle end up selected.
        windows.forEach { it.isSelected = it.handle == window }
    }
}

/*
 * Assembles the dialog's UI model from the loaded day options and the currently selected handle.
 * The title is the localized change-day subtitle, and the date-time content comes from
 * ChangeDeliveryDateTimeMapper given the same handle and list. The presenter calls this after
 * loading and after every day or window tap, so the model is rebuilt each time rather than updated
 * in place.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.model.EditDeliveryRescheduleUiModel
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.i18n.StringProvider

class EditDeliveryRescheduleMapper(
    private val changeDeliveryDateTimeMapper: ChangeDeliveryDateTimeMapper,
    private val stringProvider: StringProvider
) {
    fun apply(
        selectedHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ): EditDeliveryRescheduleUiModel {
        val subTitle = stringProvider.getString("mydeliveries.manageweek.changeday.subtitle")
        val daysModel = changeDeliveryDateTimeMapper.apply(selectedHandle, oneOffChangeDays)
        return EditDeliveryRescheduleUiModel(
            title = subTitle,
            dateTimeModel = daysModel
        )
    }
}

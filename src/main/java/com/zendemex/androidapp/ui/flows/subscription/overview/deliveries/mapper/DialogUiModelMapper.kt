/*
 * Turns a dialog type and the next delivery date string into a dialog UI model, with the text
 * taken from the string provider. For an updated preference, the ISO date-time is parsed and
 * reformatted as day, short month and year, then put into placeholders in the localized strings.
 * The multiple-ups dialog reads fixed keys. Manage-week returns a singleton model that carries no
 * text.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants.DialogType
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DialogUiModel
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.i18n.StringProvider

class DialogUiModelMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider
) {

    /**
     * `run` makes the dialog type the receiver, so `newPreference` is read from the smart-cast
     * PreferenceUpdated. Because the `when` is an expression returning DialogUiModel, it must
     * cover every DialogType.
     */
    fun apply(item: Param): DialogUiModel = item.dialogType.run {
        when (this) {
            is DialogType.PreferenceUpdated -> {
                getPreferenceUpdatedDialogUiModel(newPreference, item.nextDeliveryDate)
            }
            DialogType.MultipleUp -> getMultipleUpsDialogUiModel()
            DialogType.ManageWeek -> DialogUiModel.ManageWeekDialogUiModel
        }
    }

    private fun getPreferenceUpdatedDialogUiModel(
        newPreference: String,
        nextDeliveryDate: String
    ): DialogUiModel.PrefsUpdatedDialogUiModel {
        // nextDeliveryDate must match the ISO pattern, for example "2021-03-05T00:00:00+0000".
        // With an English locale this becomes "05 Mar 2021".
        val deliveryDate = dateTimeUtils.fromString(nextDeliveryDate, ISO_DATE_TIME_FORMAT)
        val formattedDeliveryDate = dateTimeUtils.dateToString(deliveryDate, ddMMMyyyy)

        // `replace` swaps every occurrence of the literal placeholder. A localized string without
        // the placeholder passes through unchanged.
        return DialogUiModel.PrefsUpdatedDialogUiModel(
            title = stringProvider.getString("dialog.preferencesUpdated.title.dynamic").replace(
                oldValue = "[MEAL_PREFERENCE]",
                newValue = newPreference
            ),
            description = stringProvider.getString("dialog.preferencesUpdated.description.dynamic").replace(
                oldValue = "[DELIVERY_DATE]",
                newValue = formattedDeliveryDate
            ),
            buttonText = stringProvider.getString("dialog.preferencesUpdated.button.dismiss")
        )
    }
    private fun getMultipleUpsDialogUiModel() = DialogUiModel.MultipleUpsDialogUiModel(
        title = stringProvider.getString("dialog.multipleUps.title"),
        description = stringProvider.getString("dialog.multipleUps.description"),
        buttonText = stringProvider.getString("dialog.multipleUps.button.dismiss")
    )

    /**
     * nextDeliveryDate is only read for the PreferenceUpdated branch.
     */
    class Param(val dialogType: DialogType, val nextDeliveryDate: String)

    companion object {
        private const val ISO_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val ddMMMyyyy = "dd MMM yyyy"
    }
}

/*
 * Builds the dialog model for a given dialog type. Preference-updated text is made by filling
 * placeholders in localised strings. Multiple-ups reads three fixed string keys. Edit-delivery
 * returns one shared object that carries no text.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants.DialogType
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DialogUiModel
import com.zendemex.localisation.StringProvider

class DialogUiModelMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider,
) {

    /**
     * This when is an expression with no else branch, so it must cover every DialogType case, and
     * a new case fails to compile until a branch is added here. nextDeliveryDate is read only by
     * the preference-updated branch.
     */
    fun apply(item: Param): DialogUiModel =
        when (val dialogType = item.dialogType) {
            is DialogType.PreferenceUpdated -> getPreferenceUpdatedDialogUiModel(
                newPreference = dialogType.newPreference,
                nextDeliveryDate = item.nextDeliveryDate,
            )
            DialogType.MultipleUp -> getMultipleUpsDialogUiModel()
            DialogType.EditDelivery -> DialogUiModel.EditDeliveryDialogUiModel
        }

    /**
     * Every occurrence of a placeholder is replaced, and a string without the placeholder comes
     * back unchanged. nextDeliveryDate is parsed with the ISO-like pattern and then re-rendered as
     * day, short month and year.
     */
    private fun getPreferenceUpdatedDialogUiModel(newPreference: String, nextDeliveryDate: String): DialogUiModel.PrefsUpdatedDialogUiModel =
        DialogUiModel.PrefsUpdatedDialogUiModel(
            title = stringProvider.getString("dialog.preferencesUpdated.title.dynamic")
                .replace("[MEAL_PREFERENCE]", newPreference),
            description = stringProvider.getString("dialog.preferencesUpdated.description.dynamic")
                .replace(
                    "[DELIVERY_DATE]",
                    dateTimeUtils.dateToString(
                        dateTimeUtils.fromString(nextDeliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ"),
                        "dd MMM yyyy",
                    ),
                ),
            buttonText = stringProvider.getString("dialog.preferencesUpdated.button.dismiss"),
        )

    private fun getMultipleUpsDialogUiModel(): DialogUiModel.MultipleUpsDialogUiModel =
        DialogUiModel.MultipleUpsDialogUiModel(
            title = stringProvider.getString("dialog.multipleUps.title"),
            description = stringProvider.getString("dialog.multipleUps.description"),
            buttonText = stringProvider.getString("dialog.multipleUps.button.dismiss"),
        )

    /**
     * nextDeliveryDate must be in the "yyyy-MM-dd'T'HH:mm:ssZ" form whenever dialogType is
     * PreferenceUpdated.
     */
    class Param(
        val dialogType: DialogType,
        val nextDeliveryDate: String
    )

    companion object
}

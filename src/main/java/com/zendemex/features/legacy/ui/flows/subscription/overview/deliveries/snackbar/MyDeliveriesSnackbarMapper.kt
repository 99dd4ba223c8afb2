/*
 * Maps each deliveries-screen snackbar info case to a snackbar UI model, using the string provider
 * to fetch the message and action text by key.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.snackbar

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.discountcommunication.SnackbarUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.MyDeliveriesSnackbarInfo
import com.zendemex.localisation.StringProvider

class MyDeliveriesSnackbarMapper(
    private val stringProvider: StringProvider
) {
    /**
     * The when is exhaustive over the three info cases. None maps straight to the hidden model,
     * and the other two build visible models tagged with their source.
     */
    fun apply(item: MyDeliveriesSnackbarInfo) = when (item) {
        is MyDeliveriesSnackbarInfo.Donate -> getDonationSnackbarUiModel()
        is MyDeliveriesSnackbarInfo.MealChoiceSuccess -> getMealChoiceSnackbarUiModel()
        is MyDeliveriesSnackbarInfo.None -> SnackbarUiModel.None
    }

    private fun getDonationSnackbarUiModel() = SnackbarUiModel.Visible(
        messageText = stringProvider.getString("new_donation_message"),
        actionText = stringProvider.getString("undonate"),
        source = SnackbarUiModel.Source.DONATION
    )

    /**
     * Unlike the donation snackbar, this one sets no action label: the action text is left empty.
     */
    private fun getMealChoiceSnackbarUiModel() = SnackbarUiModel.Visible(
        messageText = stringProvider.getString("meal_choice_menu_saved"),
        actionText = "",
        source = SnackbarUiModel.Source.MEAL_CHOICE
    )
}

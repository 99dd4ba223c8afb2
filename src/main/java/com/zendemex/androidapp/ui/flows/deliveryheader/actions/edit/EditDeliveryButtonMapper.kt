/*
 * Maps a domain EditDeliveryButtonInfo to the UI model that the button view renders, filling
 * titles and accessibility texts from StringProvider keys. Each call builds a new model. Any info
 * subtype that is not matched yields NoButton. Every variant reads its title and accessibility
 * text from the same key, except the badge variant, which appends an extra phrase.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit

import com.zendemex.domain.delivery.header.actions.edit.EditDeliveryButtonInfo
import com.zendemex.localisation.StringProvider

class EditDeliveryButtonMapper(private val stringProvider: StringProvider) {

    /**
     * The else branch covers any EditDeliveryButtonInfo subtype that is not listed, and it maps
     * that subtype to NoButton.
     */
    fun apply(model: EditDeliveryButtonInfo): EditDeliveryButtonUiModel =
        when (model) {
            is EditDeliveryButtonInfo.Unskip -> unskipModel()
            is EditDeliveryButtonInfo.ManageWeek -> {
                // showBadge only selects the subtype. Both ManageWeek models carry the same title;
                // only the badge model adds the badge text to its accessibility text.
                if (model.showBadge) manageWeekWithBadgeModel()
                else manageWeekModel()
            }
            is EditDeliveryButtonInfo.DeliveryCheckIn -> deliveryCheckInModel()
            else -> EditDeliveryButtonUiModel.NoButton
        }

    /**
     * The same key is used for both fields, so a screen reader announces the visible label.
     */
    private fun unskipModel(): EditDeliveryButtonUiModel.WithButton.Unskip =
        EditDeliveryButtonUiModel.WithButton.Unskip(
            title = stringProvider.getString("mydeliveries.uabf.toolbar.unskip"),
            accessibility = stringProvider.getString("mydeliveries.uabf.toolbar.unskip")
        )

    private fun manageWeekModel(): EditDeliveryButtonUiModel.WithButton.ManageWeek.Normal =
        EditDeliveryButtonUiModel.WithButton.ManageWeek.Normal(
            title = stringProvider.getString("mydeliveries.manageweek.managebuttontext"),
            accessibility = stringProvider.getString("mydeliveries.manageweek.managebuttontext")
        )

    /**
     * The accessibility text is the button label and the badge accessibility phrase joined by one
     * space. The badge text itself comes from a separate key and is shown only on the badge view.
     */
    private fun manageWeekWithBadgeModel(): EditDeliveryButtonUiModel.WithButton.ManageWeek.WithBadge =
        EditDeliveryButtonUiModel.WithButton.ManageWeek.WithBadge(
            title = stringProvider.getString("mydeliveries.manageweek.managebuttontext"),
            accessibility = stringProvider.getString("mydeliveries.manageweek.managebuttontext") + " " +
                stringProvider.getString("mydeliveries.manageweek.onboarding.badgeaccessibilitytext"),
            badgeText = stringProvider.getString("mydeliveries.manageweek.onboarding.badgetext")
        )

    private fun deliveryCheckInModel(): EditDeliveryButtonUiModel.WithButton.DeliveryCheckIn =
        EditDeliveryButtonUiModel.WithButton.DeliveryCheckIn(
            title = stringProvider.getString("deliveryCheckIn.deliverysupport.button"),
            accessibility = stringProvider.getString("deliveryCheckIn.deliverysupport.button")
        )
}

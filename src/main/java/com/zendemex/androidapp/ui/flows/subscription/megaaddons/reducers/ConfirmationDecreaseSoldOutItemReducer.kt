/*
 * Builds the confirmation dialog for lowering a sold-out add-on and places it on the state as an
 * event. The add-on id from the intent is carried into the dialog model alongside four localized
 * texts, so whoever handles the user's choice knows which add-on it concerns.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers

import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.mvibase.Reducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonSingleEvents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.DialogConfirmationDecreaseSoldOutModel

class ConfirmationDecreaseSoldOutItemReducer(
    private val stringProvider: StringProvider
) : Reducer<AddonsState, AddonsIntents.ShowConfirmationDecreaseSoldOutItem> {

    override fun invoke(
        old: AddonsState,
        intent: AddonsIntents.ShowConfirmationDecreaseSoldOutItem
    ): AddonsState {
        return old.copy(showConfirmationDecreaseSoldOutEvent = getShowConfirmationDecreaseSoldOutEvent(intent.addonId))
    }

    /**
     * Title, description and the remove and keep labels each come from their own key in the
     * sold-out alert group; only the add-on id differs between calls.
     */
    private fun getShowConfirmationDecreaseSoldOutEvent(addonId: String): AddonSingleEvents.ShowConfirmationDecreaseSoldOutEvent {
        val model = DialogConfirmationDecreaseSoldOutModel(
            addonId = addonId,
            title = getTitle(),
            description = getDescription(),
            removeOption = getRemoveOption(),
            keepOption = getKeepOption()
        )
        return AddonSingleEvents.ShowConfirmationDecreaseSoldOutEvent(model)
    }

    private fun getTitle(): String = stringProvider.getString("myMenu.soldOut.alert.title")

    private fun getDescription(): String = stringProvider.getString("myMenu.soldOut.alert.description")

    private fun getRemoveOption(): String = stringProvider.getString("myMenu.soldOut.alert.remove")

    private fun getKeepOption(): String = stringProvider.getString("myMenu.soldOut.alert.keep")
}

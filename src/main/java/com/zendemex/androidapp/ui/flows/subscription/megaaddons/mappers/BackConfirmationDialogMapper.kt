/*
 * Builds the discard-changes dialog model from localized strings.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.BackConfirmationDialogUiModel
import com.zendemex.i18n.StringProvider

class BackConfirmationDialogMapper(
    private val stringProvider: StringProvider
) {
    fun apply() = BackConfirmationDialogUiModel(
        title = stringProvider.getString("dialog.discardChanges.title"),
        subTitle = stringProvider.getString("dialog.discardChanges.message.mealChoice"),
        positiveCta = stringProvider.getString("dialog.discardChanges.cancel.mealChoice"),
        negativeCta = stringProvider.getString("discard")
    )
}

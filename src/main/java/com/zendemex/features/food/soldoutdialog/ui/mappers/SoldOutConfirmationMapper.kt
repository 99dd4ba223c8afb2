/*
 * Turns the action the sold-out dialog must confirm into the dialog's texts and the confirmation
 * value it carries. Each branch fetches four localised strings from the StringProvider by key and
 * pairs them with a SoldOutConfirmed variant holding the action's recipeId.
 */
package com.zendemex.features.food.soldoutdialog.ui.mappers

import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationUiModel
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmed
import com.zendemex.localisation.StringProvider
import com.zendemex.route.SoldOutConfirmationDialogRoute.ActionToConfirm

class SoldOutConfirmationMapper(
    private val stringProvider: StringProvider
) {

    /**
     * UnpairAddon gets its own modular-addon keys, while RemoveAddon and every other action share
     * the generic alert keys and differ only in the variant. For recipe "r1", RemoveAddon yields
     * AddOn("r1") and any other action yields Course("r1"). The else branch reads recipeId without
     * a smart cast, so ActionToConfirm itself must declare it.
     */
    fun toUiModel(action: ActionToConfirm) = when (action) {
        is ActionToConfirm.UnpairAddon -> SoldOutConfirmationUiModel(
            title = stringProvider.getString("myMenu.soldOut.alert.modularAddon.title"),
            description = stringProvider.getString("myMenu.soldOut.alert.modularAddon.description"),
            positiveText = stringProvider.getString("myMenu.soldOut.alert.modularAddon.remove"),
            negativeText = stringProvider.getString("myMenu.soldOut.alert.modularAddon.keep"),
            confirmation = SoldOutConfirmed.ModularAddon(action.recipeId)
        )
        is ActionToConfirm.RemoveAddon -> SoldOutConfirmationUiModel(
            title = stringProvider.getString("myMenu.soldOut.alert.title"),
            description = stringProvider.getString("myMenu.soldOut.alert.description"),
            positiveText = stringProvider.getString("myMenu.soldOut.alert.remove"),
            negativeText = stringProvider.getString("myMenu.soldOut.alert.keep"),
            confirmation = SoldOutConfirmed.AddOn(action.recipeId)
        )
        else -> SoldOutConfirmationUiModel(
            title = stringProvider.getString("myMenu.soldOut.alert.title"),
            description = stringProvider.getString("myMenu.soldOut.alert.description"),
            positiveText = stringProvider.getString("myMenu.soldOut.alert.remove"),
            negativeText = stringProvider.getString("myMenu.soldOut.alert.keep"),
            confirmation = SoldOutConfirmed.Course(action.recipeId)
        )
    }
}

/*
 * Builds the confirmation dialog shown before a sold-out add-on's quantity is lowered, without
 * reading the current state. The add-on id from the intent is carried as deltaId so the answer can
 * be tied back to that add-on, and all four texts come from the string provider by fixed keys.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.DialogConfirmationDecreaseSoldOutModel
import com.zendemex.base.presentation.EffectHandler
import com.zendemex.i18n.StringProvider

class ConfirmationDecreaseSoldOutItemEffectHandler(
    private val stringProvider: StringProvider
) : EffectHandler<AddonsIntents.ShowConfirmationDecreaseSoldOutItem, AddonsState,
    AddonsEffect.ShowConfirmationDecreaseSoldOut> {
    /**
     * The approve button takes the "remove" string and the decline button takes the "keep" string,
     * so approving means the sold-out item is dropped.
     */
    override fun invoke(
        intent: AddonsIntents.ShowConfirmationDecreaseSoldOutItem,
        currentState: AddonsState
    ) = AddonsEffect.ShowConfirmationDecreaseSoldOut(
        model = DialogConfirmationDecreaseSoldOutModel(
            deltaId = intent.addonId,
            title = stringProvider.getString("myMenu.soldOut.alert.title"),
            description = stringProvider.getString("myMenu.soldOut.alert.description"),
            approveText = stringProvider.getString("myMenu.soldOut.alert.remove"),
            declineText = stringProvider.getString("myMenu.soldOut.alert.keep")
        )
    )
}

/*
 * Maps a request to decrease a sold-out addon into an effect that opens the sold-out confirmation
 * dialog, with removal of that addon id as the action to confirm. The state is not read, and this
 * handler removes nothing itself; it only asks for confirmation.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.presentation.mvi.EffectHandler

class ConfirmationDecreaseSoldOutItemEffectHandler :
    EffectHandler<AddonsIntents.ShowConfirmationDecreaseSoldOutItem, AddonsState, AddonsEffect.ShowConfirmationDecreaseSoldOut> {
    override fun invoke(
        intent: AddonsIntents.ShowConfirmationDecreaseSoldOutItem,
        state: AddonsState,
    ) = AddonsEffect.ShowConfirmationDecreaseSoldOut(
        action = SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveAddon(intent.addonId),
    )
}

/*
 * Opens the addon subscription drawer for a clicked recipe id through the view inherited from the
 * base menu associate.
 */
package com.zendemex.features.legacy.features.addonsubscription.ui.delegate

import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu.MyMenuContract.AddonSubscriptionListener.Listener

internal class AddonSubscriptionClickedDelegate :
    BaseEditableMenuAssociate(),
    Listener {
    override fun onCheckClick(recipeId: String) {
        // With no view attached, the safe call drops the click.
        view?.showAddonSubscriptionDrawer(recipeId)
    }
}

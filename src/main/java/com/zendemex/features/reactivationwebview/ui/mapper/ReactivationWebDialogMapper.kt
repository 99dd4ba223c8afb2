/*
 * Builds the success dialog shown after reactivation. Its three texts come from localized string
 * keys. The screen to open next depends on whether the flow began from the menu and how many
 * subscriptions are available.
 */
package com.zendemex.features.reactivationwebview.ui.mapper

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.reactivationwebview.ui.model.ReactivationWebDialogUiModel
import com.zendemex.localisation.StringProvider

class ReactivationWebDialogMapper(
    private val stringProvider: StringProvider
) {

    fun apply(
        isMyMenu: Boolean,
        availableSubscriptions: List<Subscription>
    ) = ReactivationWebDialogUiModel(
        title = stringProvider.getString("reactivation.dialog.success.title"),
        message = stringProvider.getString("reactivation.dialog.success.message"),
        confirm = stringProvider.getString("reactivation.dialog.success.confirm"),
        nextScreen = getNextScreen(isMyMenu, availableSubscriptions)
    )

    private fun getNextScreen(
        isMyMenu: Boolean,
        availableSubscriptions: List<Subscription>
    ): ReactivationWebDialogUiModel.NextScreen {
        // This is true only when exactly one subscription exists, because size <= 1 together with
        // non-empty means size == 1. The same check keeps first() below from running on an empty
        // list.
        val shouldNavigateToMyMenu = isMyMenu && availableSubscriptions.size <= 1 && availableSubscriptions.isNotEmpty()
        return when {
            shouldNavigateToMyMenu -> ReactivationWebDialogUiModel.NextScreen.MyMenu(
                availableSubscriptions.first().id
            )
            // A menu entry with zero or several subscriptions, for example two, leads to the
            // subscription list. Any non-menu entry goes to settings whatever the list holds.
            isMyMenu -> ReactivationWebDialogUiModel.NextScreen.SubscriptionList
            else -> ReactivationWebDialogUiModel.NextScreen.Settings
        }
    }

    companion object
}

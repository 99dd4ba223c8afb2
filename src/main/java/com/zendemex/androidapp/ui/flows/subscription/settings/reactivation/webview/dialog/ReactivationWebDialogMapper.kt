/*
 * Builds the success dialog content shown after reactivation: three localized strings read by
 * fixed keys, plus the screen to open once the dialog is confirmed, chosen from the caller's flag.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.dialog

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.dialog.ReactivationWebDialogUiModel.NextScreen.MY_MENU
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.dialog.ReactivationWebDialogUiModel.NextScreen.SETTINGS
import com.zendemex.i18n.StringProvider

class ReactivationWebDialogMapper(private val stringProvider: StringProvider) {

    fun apply(isMyMenu: Boolean) = ReactivationWebDialogUiModel(
        title = stringProvider.getString("reactivation.dialog.success.title"),
        message = stringProvider.getString("reactivation.dialog.success.message"),
        confirm = stringProvider.getString("reactivation.dialog.success.confirm"),
        nextScreen = getNextScreen(isMyMenu),
    )

    /**
     * True leads to MY_MENU and false to SETTINGS; there is no third outcome.
     */
    private fun getNextScreen(isMyMenu: Boolean) = if (isMyMenu) MY_MENU else SETTINGS
}

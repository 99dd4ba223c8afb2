/*
 * Holds the reactivation dialog's title, message and confirm label, together with where to
 * navigate after confirming.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.dialog

import com.zendemex.base.presentation.model.UiModel

data class ReactivationWebDialogUiModel(
    val title: String,
    val message: String,
    val confirm: String,
    val nextScreen: NextScreen,
) : UiModel {
    enum class NextScreen {
        MY_MENU,
        SETTINGS,
    }
}

/*
 * Models the four things the inbox screen can show: an empty inbox, an error, a list of
 * notification ui models, or a promo with flags for opening a deeplink or a webview, each carrying
 * a title.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce

import com.zendemex.features.sustainabilitypromo.ui.model.NotificationPromoUiModel
import com.zendemex.base.presentation.mvi.State
import com.zendemex.base.presentation.model.UiModel

sealed class InboxState : State {
    data class Empty(
        val title: String,
        val message: String = ""
    ) : InboxState()

    data class Error(
        val title: String,
        private val message: String
    ) : InboxState()

    data class ListItems(
        val title: String,
        val notifications: List<UiModel>
    ) : InboxState()

    data class Promo(
        val title: String,
        val uiModel: NotificationPromoUiModel,
        val openDeeplink: Boolean,
        val openWebview: Boolean
    ) : InboxState()
}

/*
 * Maps a CustomerNotificationMessage to a list-row UI model. A non-empty Android image URL selects
 * the high-priority row, and anything else selects the low-priority row. Both builders share the
 * same deep-link and read-colour helpers, and missing action fields become empty strings.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.mapper

import com.zendemex.androidapp.R
import com.zendemex.androidapp.data.customeronboarding.model.AndroidMessageAction
import com.zendemex.androidapp.data.customeronboarding.model.CustomerNotificationMessage
import com.zendemex.androidapp.ui.flows.main.notifications.messages.model.HighPriorityMessageUiModel
import com.zendemex.androidapp.ui.flows.main.notifications.messages.model.LowPriorityMessageUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

class MessageNotificationsMapper {

    fun apply(item: CustomerNotificationMessage): ListItemUiModel {
        val android = item.action.android
        val imageUrl = android?.imageUrl
        // A null action.android and a null or empty imageUrl both lead to the low-priority row, so
        // only rows with an image get the high-priority model.
        return if (imageUrl.isNullOrEmpty()) {
            toLowPriorityMessageUiModel(item)
        } else {
            toHighPriorityMessageUiModel(item)
        }
    }

    private fun toHighPriorityMessageUiModel(
        message: CustomerNotificationMessage
    ): HighPriorityMessageUiModel = HighPriorityMessageUiModel(
        id = message.id,
        title = message.title,
        message = message.message,
        actionTitle = message.action.android?.title ?: "",
        deepLink = getDeepLinkUrl(message.action.android),
        imageUrl = message.action.android?.imageUrl ?: "",
        backgroundColor = getBackgroundColor(message.read)
    )

    private fun toLowPriorityMessageUiModel(
        data: CustomerNotificationMessage
    ): LowPriorityMessageUiModel = LowPriorityMessageUiModel(
        id = data.id,
        title = data.title,
        message = data.message,
        actionTitle = data.action.android?.title ?: "",
        deepLink = getDeepLinkUrl(data.action.android),
        backgroundColor = getBackgroundColor(data.read)
    )

    /**
     * Returns an empty string when there is no Android action, so callers never see null.
     */
    private fun getDeepLinkUrl(action: AndroidMessageAction?) = when {
        action == null -> ""
        action.url == SHOW_WEBVIEW_DEEP_LINK -> action.webViewUrl ?: ""
        else -> action.url ?: ""
    }

    /**
     * Returns a colour resource id. Read messages get grey_100 and unread ones get grey_700.
     */
    private fun getBackgroundColor(read: Boolean) =
        if (read) R.color.grey_100 else R.color.grey_700

    companion object {
        private const val SHOW_WEBVIEW_DEEP_LINK = "zendemex://webview"
    }
}

/*
 * Immutable list-item model for a low-priority message. It carries the same fields as the
 * high-priority model except for the image URL. The hand-written equals, hashCode and toString
 * cover all six properties, so instances with identical values are equal and hash alike.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.model

import com.zendemex.base.presentation.model.ListItemUiModel

class LowPriorityMessageUiModel(
    override val id: String,
    val title: String,
    val message: String,
    val actionTitle: String,
    val actionUrl: String,
    val backgroundColor: Int
) : ListItemUiModel {
    override fun toString() =
        "LowPriorityMessageUiModel(id=$id, title=$title, message=$message, actionTitle=$actionTitle, actionUrl=$actionUrl, backgroundColor=$backgroundColor)"

    /**
     * An instance of another ListItemUiModel type, even the high-priority one with the same
     * fields, is never equal to this one.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other is LowPriorityMessageUiModel -> other.id == id &&
            other.title == title &&
            other.message == message &&
            other.actionTitle == actionTitle &&
            other.actionUrl == actionUrl &&
            other.backgroundColor == backgroundColor
        else -> false
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + actionTitle.hashCode()
        result = 31 * result + actionUrl.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }
}

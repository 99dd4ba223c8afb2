/*
 * Immutable list-item model for a high-priority message: title, body, an action title and URL, an
 * image URL and a background color, with an id from ListItemUiModel. It hand-writes the members a
 * data class would generate, and equals, hashCode and toString each cover all seven properties.
 * Two instances with the same values therefore compare equal and hash alike.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.model

import com.zendemex.base.presentation.model.ListItemUiModel

class HighPriorityMessageUiModel(
    override val id: String,
    val title: String,
    val message: String,
    val actionTitle: String,
    val actionUrl: String,
    val imageUrl: String,
    val backgroundColor: Int
) : ListItemUiModel {
    override fun toString() =
        "HighPriorityMessageUiModel(id=$id, title=$title, message=$message, actionTitle=$actionTitle, actionUrl=$actionUrl, imageUrl=$imageUrl, backgroundColor=$backgroundColor)"

    override fun equals(other: Any?) = when {
        this === other -> true
        other is HighPriorityMessageUiModel -> other.id == id &&
            other.title == title &&
            other.message == message &&
            other.actionTitle == actionTitle &&
            other.actionUrl == actionUrl &&
            other.imageUrl == imageUrl &&
            other.backgroundColor == backgroundColor
        else -> false
    }

    /**
     * Folds each field's hash in with multiplier 31, e.g. after two steps result = 31 *
     * id.hashCode() + title.hashCode(); Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + actionTitle.hashCode()
        result = 31 * result + actionUrl.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }
}

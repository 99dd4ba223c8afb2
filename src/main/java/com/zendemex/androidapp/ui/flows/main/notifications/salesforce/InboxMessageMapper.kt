/*
 * Maps an InboxMessage to a card model by its "layout" custom key, then reads the other custom
 * keys for the card's content.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce

import com.zendemex.androidapp.data.inboxmessages.datasource.model.InboxMessage

/**
 * Converter which converts Salesforce InboxMessage to Text, Full, Banner representation
 * [InboxMessageCardModel]
 *
 */
class InboxMessageMapper {
    /**
     * "full-card" gives Full and "banner" gives Banner. "text", a missing layout or any other
     * value gives Text.
     */
    fun apply(item: InboxMessage): InboxMessageCardModel {
        return when (val type = getType(item)) {
            "full-card" -> getFullCardModel(item)
            "banner" -> getBannerModel(item)
            "text" -> getTextModel(item)
            else -> getTextModel(item)
        }
    }

    /**
     * Each field falls back when its key is absent: headline falls back to the message subject and
     * the rest to an empty string. A value that is present but not a String makes the cast throw.
     */
    private fun getFullCardModel(message: InboxMessage): InboxMessageCardModel.Full {
        return InboxMessageCardModel.Full(
            id = message.id,
            headline = message.customKeys["headline"] as String? ?: message.subject,
            imageUrl = message.customKeys["image"] as String? ?: "",
            body = message.customKeys["body_text"] as String? ?: "",
            ctaText = message.customKeys["cta_text"] as String? ?: "",
            ctaUrl = message.customKeys["cta_url"] as String? ?: ""
        )
    }

    private fun getTextModel(message: InboxMessage): InboxMessageCardModel.Text {
        return InboxMessageCardModel.Text(
            id = message.id,
            headline = message.customKeys["headline"] as String? ?: message.subject,
            imageUrl = message.customKeys["image"] as String? ?: "",
            body = message.customKeys["body_text"] as String? ?: "",
            ctaText = message.customKeys["cta_text"] as String? ?: "",
            ctaUrl = message.customKeys["cta_url"] as String? ?: ""
        )
    }

    /**
     * Banner reads only headline, image and cta_url, so body_text and cta_text are ignored.
     */
    private fun getBannerModel(message: InboxMessage): InboxMessageCardModel.Banner {
        return InboxMessageCardModel.Banner(
            id = message.id,
            headline = message.customKeys["headline"] as String? ?: message.subject,
            imageUrl = message.customKeys["image"] as String? ?: "",
            ctaUrl = message.customKeys["cta_url"] as String? ?: ""
        )
    }

    /**
     * An absent layout key yields "", which apply treats as Text.
     */
    private fun getType(message: InboxMessage): String {
        return message.customKeys.getOrDefault("layout", "") as String
    }
}

/*
 * Defines the three card shapes the inbox UI draws. Text and Full carry the same fields, Banner
 * drops body and ctaText, and all three keep id and headline in the base class.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce

/**
 * Model which represents UI model for InboxMessage card. InboxMessage has 3 types: text, full and banner from
 * Salesforce and they are mapped to 3 types of [InboxMessageCardModel].
 *
 */
sealed class InboxMessageCardModel(
    private val id: String,
    val headline: String
) {
    class Text(
        id: String,
        headline: String,
        val imageUrl: String,
        val body: String,
        val ctaText: String,
        val ctaUrl: String
    ) : InboxMessageCardModel(id, headline)

    class Full(
        id: String,
        headline: String,
        val imageUrl: String,
        val body: String,
        val ctaText: String,
        val ctaUrl: String
    ) : InboxMessageCardModel(id, headline)

    class Banner(
        id: String,
        headline: String,
        val imageUrl: String,
        val ctaUrl: String
    ) : InboxMessageCardModel(id, headline)

    /**
     * Two cards are equal only when they are the same subclass with matching id and headline.
     * imageUrl, body and the cta fields are ignored, so a Text and a Full with the same id and
     * headline are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as InboxMessageCardModel

        if (id != other.id) return false
        if (headline != other.headline) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only id and headline, which keeps it consistent with equals.
        var result = id.hashCode()
        result = 31 * result + headline.hashCode()
        return result
    }
}

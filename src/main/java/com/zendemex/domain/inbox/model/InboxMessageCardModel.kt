/*
 * Models an inbox card as a sealed hierarchy of three layouts that share an id, a headline and CRM
 * data. Equality looks only at those shared id and headline fields and at the concrete class.
 */
package com.zendemex.domain.inbox.model

import com.zendemex.crmvendor.CrmDataModel

sealed class InboxMessageCardModel(
    val id: String,
    val headline: String,
    val crmDataModel: CrmDataModel
) {

    class Text(
        id: String,
        headline: String,
        val imageUrl: String = "",
        val body: String = "",
        val ctaText: String = "",
        val ctaUrl: String = "",
        crmDataModel: CrmDataModel
    ) : InboxMessageCardModel(id, headline, crmDataModel)

    class Banner(
        id: String,
        headline: String,
        val imageUrl: String,
        val ctaUrl: String,
        crmDataModel: CrmDataModel
    ) : InboxMessageCardModel(id, headline, crmDataModel)

    class Full(
        id: String,
        headline: String,
        val imageUrl: String,
        val body: String,
        val ctaText: String,
        val ctaUrl: String,
        crmDataModel: CrmDataModel
    ) : InboxMessageCardModel(id, headline, crmDataModel)

    companion object {}

    /**
     * Cards are equal only when they are the same subclass with equal id and headline. Body,
     * image, CTA fields and crmDataModel are ignored, so a Text and a Banner with the same id
     * never match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InboxMessageCardModel

        if (id != other.id) return false
        if (headline != other.headline) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so equal cards always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + headline.hashCode()
        return result
    }
}

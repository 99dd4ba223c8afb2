/*
 * Turns one raw inbox message into a card model. It picks the card kind from the "layout" custom
 * key and fills the text fields from other custom keys, with missing values becoming empty
 * strings.
 */
package com.zendemex.androidapp.data.inboxmessages.datasource.mapper

import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw
import com.zendemex.domain.inbox.model.InboxMessageCardModel
import com.zendemex.domain.inbox.model.InboxMessageCardModel.Banner
import com.zendemex.domain.inbox.model.InboxMessageCardModel.Full
import com.zendemex.domain.inbox.model.InboxMessageCardModel.Text

class InboxMessageCardModelMapper {

    fun apply(item: InboxMessageRaw): InboxMessageCardModel {
        // A null id or subject, or a null custom key map, falls back to empty strings, so even a
        // message with nothing set still maps, to a Text card with empty fields.
        val id = item.id ?: ""
        val subject = item.subject ?: ""
        val bodyText = item.customKeys?.get(BODY_TEXT_KEY) ?: ""
        val ctaText = item.customKeys?.get(CTA_TEXT_KEY) ?: ""
        val ctaUrl = item.customKeys?.get(CTA_URL_KEY) ?: ""
        val image = item.customKeys?.get(IMAGE_KEY) ?: ""
        val crmHeaderProperties = item.crmDataModel

        // Only "banner" and "full-card" match exactly. Any other layout, including a missing one
        // or one in different letter case, yields a Text card. A Banner leaves out the body and
        // call-to-action text and keeps only the URL.
        return when (getType(item)) {
            "banner" -> Banner(
                id,
                subject,
                image,
                ctaUrl,
                crmHeaderProperties
            )
            "full-card" -> Full(
                id,
                subject,
                image,
                bodyText,
                ctaText,
                ctaUrl,
                crmHeaderProperties
            )
            else -> Text(
                id,
                subject,
                image,
                bodyText,
                ctaText,
                ctaUrl,
                crmHeaderProperties
            )
        }
    }

    private fun getType(raw: InboxMessageRaw) = raw.customKeys?.get(LAYOUT_KEY) ?: ""

    companion object {
        private const val LAYOUT_KEY = "layout"
        private const val IMAGE_KEY = "image"
        private const val BODY_TEXT_KEY = "body_text"
        private const val CTA_TEXT_KEY = "cta_text"
        private const val CTA_URL_KEY = "cta_url"
    }
}

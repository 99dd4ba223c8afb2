/*
 * Turns a raw inbox message into one of three card models, chosen by its "layout" custom key.
 * Missing id, subject or custom key values become empty strings, so nulls never fail the mapping.
 * Banners keep only the headline, image and CTA URL, while full and text cards also carry the body
 * and CTA text.
 */
package com.zendemex.data.inboxmessages.datasource.mapper

import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw
import com.zendemex.domain.inbox.model.InboxMessageCardModel

private const val BODY_TEXT = "body_text"
private const val CTA_TEXT = "cta_text"
private const val CTA_URL = "cta_url"
private const val IMAGE = "image"
private const val LAYOUT_TYPE = "layout"

private const val TYPE_BANNER = "banner"
private const val TYPE_FULL_CARD = "full-card"

class InboxMessageCardModelMapper {

    fun apply(item: InboxMessageRaw): InboxMessageCardModel {
        val id = item.id.orEmpty()
        val subject = item.subject.orEmpty()
        val bodyText: String = item.customKeys?.get(BODY_TEXT).orEmpty()
        val ctaText: String = item.customKeys?.get(CTA_TEXT).orEmpty()
        val ctaUrl: String = item.customKeys?.get(CTA_URL).orEmpty()
        val image: String = item.customKeys?.get(IMAGE).orEmpty()
        val crmDataModel = item.crmDataModel

        // Any other layout value falls back to a text card, including a missing layout key or null
        // custom keys, which both give an empty string.
        return when (getType(item)) {
            TYPE_BANNER ->
                InboxMessageCardModel.Banner(
                    id = id,
                    headline = subject,
                    imageUrl = image,
                    ctaUrl = ctaUrl,
                    crmDataModel = crmDataModel
                )

            // Full and text cards receive the same fields; only the card type differs.
            TYPE_FULL_CARD ->
                InboxMessageCardModel.Full(
                    id = id,
                    headline = subject,
                    imageUrl = image,
                    body = bodyText,
                    ctaText = ctaText,
                    ctaUrl = ctaUrl,
                    crmDataModel = crmDataModel
                )

            else ->
                InboxMessageCardModel.Text(
                    id = id,
                    headline = subject,
                    imageUrl = image,
                    body = bodyText,
                    ctaText = ctaText,
                    ctaUrl = ctaUrl,
                    crmDataModel = crmDataModel
                )
        }
    }

    private fun getType(item: InboxMessageRaw): String = item.customKeys?.get(LAYOUT_TYPE).orEmpty()
}

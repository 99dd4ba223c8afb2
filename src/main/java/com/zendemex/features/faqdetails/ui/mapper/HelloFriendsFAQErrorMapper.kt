/*
 * Builds the fixed error screen model shown when loading the FAQ fails. It takes no input, so
 * every call produces the same content.
 */
package com.zendemex.features.faqdetails.ui.mapper

import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQErrorUiModel
import com.zendemex.features.hellofriendsfaqdetails.R
import com.zendemex.localisation.StringProvider

class HelloFriendsFAQErrorMapper(
    private val stringProvider: StringProvider
) {

    /**
     * The title, description and call-to-action text are each resolved through StringProvider at
     * call time. The poster is a drawable resource id.
     */
    fun apply() = HelloFriendsFAQErrorUiModel(
        poster = R.drawable.ic_hellofriends_faq_error_poster,
        faqErrorTitle = stringProvider.getString(HF_FAQ_ERROR_TITLE),
        faqErrorDescription = stringProvider.getString(HF_FAQ_ERROR_DESCRIPTION),
        faqErrorCtaText = stringProvider.getString(HF_FAQ_ERROR_CTA_TEXT)
    )

    companion object {
        // Keys passed to StringProvider, not display text.
        private const val HF_FAQ_ERROR_TITLE = "hellofriends.faq.error.title"
        private const val HF_FAQ_ERROR_DESCRIPTION = "hellofriends.faq.error.description"
        private const val HF_FAQ_ERROR_CTA_TEXT = "hellofriends.faq.error.ctaText"
    }
}

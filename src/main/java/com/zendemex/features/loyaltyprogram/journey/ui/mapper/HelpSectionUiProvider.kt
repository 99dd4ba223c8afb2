/*
 * Builds the journey screen's help section purely from localised strings: get pairs an FAQ block
 * with a contact block, and the FAQ block is filled by looking up numbered question and answer
 * keys. No input data is used, so the result depends only on what the string provider returns for
 * these keys.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.core.helpsection.ui.model.ContactSectionUiModel
import com.zendemex.core.helpsection.ui.model.FaqSectionUiModel
import com.zendemex.core.helpsection.ui.model.HelpSectionUiModel
import com.zendemex.localisation.StringProvider

/**
 * Each number from 1 up to this value is looked up as one FAQ entry, so changing it changes how
 * many question and answer keys are read.
 */
private const val ITEMS_COUNT = 4

internal class HelpSectionUiProvider(
    private val stringProvider: StringProvider
) {
    internal fun get() =
        HelpSectionUiModel(
            faqSection = getFaqSectionUiModel(),
            contactSection = ContactSectionUiModel(
                title = stringProvider.getString(LOYALTY_PROGRAM_JOURNEY_HELP_CONTACT_TITLE),
                description = stringProvider.getString(LOYALTY_PROGRAM_JOURNEY_HELP_CONTACT_SUBTITLE),
                contactLink = stringProvider.getString(LOYALTY_PROGRAM_JOURNEY_HELP_CONTACT_SUBTITLE_LINK_DESCRIPTION)
            )
        )

    private fun getFaqSectionUiModel(): FaqSectionUiModel {
        val title = stringProvider.getString(LOYALTY_PROGRAM_JOURNEY_HELP_FAQ_TITLE)
        // FAQ keys are numbered, e.g. "...question.1" to "...question.4"
        val items = (1..ITEMS_COUNT).map {
            FaqSectionUiModel.FaqItem(
                question = stringProvider.getString("$LOYALTY_PROGRAM_JOURNEY_HELP_FAQ_QUESTION$it"),
                key = "$LOYALTY_PROGRAM_JOURNEY_HELP_FAQ_QUESTION$it",
                answer = stringProvider.getString("$LOYALTY_PROGRAM_JOURNEY_HELP_FAQ_ANSWER$it")
            )
        }
        return FaqSectionUiModel(
            title = title,
            faqs = items
        )
    }

    private companion object {
        const val LOYALTY_PROGRAM_JOURNEY_HELP_CONTACT_TITLE = "loyaltyProgram.journey.help.contact.title"
        const val LOYALTY_PROGRAM_JOURNEY_HELP_CONTACT_SUBTITLE = "loyaltyProgram.journey.help.contact.subtitle"
        const val LOYALTY_PROGRAM_JOURNEY_HELP_CONTACT_SUBTITLE_LINK_DESCRIPTION =
            "loyaltyProgram.journey.help.contact.subtitle.link.description"
        const val LOYALTY_PROGRAM_JOURNEY_HELP_FAQ_TITLE = "loyaltyProgram.journey.help.faq.title"
        /**
         * Both prefixes end with a dot, so appending the index directly yields a complete key.
         */
        const val LOYALTY_PROGRAM_JOURNEY_HELP_FAQ_QUESTION = "loyaltyProgram.journey.help.faq.question."
        const val LOYALTY_PROGRAM_JOURNEY_HELP_FAQ_ANSWER = "loyaltyProgram.journey.help.faq.answer."
    }
}

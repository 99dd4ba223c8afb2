/*
 * Builds tag strings for UI tests: a fixed title tag and per-index benefit card tags.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.view

object JourneyMilestoneSectionTestTags {
    const val TITLE = "TAG_MILESTONE_SECTION_TITLE"

    object BenefitCards {
        /**
         * The index is appended as is, so content(2) gives TAG_BENEFIT_CARD_CONTENT_2.
         */
        fun content(benefitIndex: Int) = "TAG_BENEFIT_CARD_CONTENT_$benefitIndex"
        fun image(benefitIndex: Int) = "TAG_BENEFIT_CARD_IMAGE_$benefitIndex"
        fun button(benefitIndex: Int) = "TAG_BENEFIT_CARD_BUTTON_TEXT_$benefitIndex"
    }
}

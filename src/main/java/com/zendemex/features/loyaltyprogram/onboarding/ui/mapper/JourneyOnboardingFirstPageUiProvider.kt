/*
 * Builds the fixed first onboarding page from localised strings alone, using no domain data. apply
 * fetches the page title and subtitle, and getInformation pairs three icons with title and
 * subtitle keys built from a numbered prefix.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.mapper

import com.zendemex.features.loyaltyprogram.R
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingFirstPageUiModel
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingInformation
import com.zendemex.localisation.StringProvider

class JourneyOnboardingFirstPageUiProvider(
    private val stringProvider: StringProvider,
) {
    /**
     * Entries are matched to information rows by position: the icon at index 0 goes with info1,
     * and so on. The list must hold at least as many entries as the loop in getInformation runs.
     */
    private val icons = listOf(
        R.drawable.ic_box_closed_checkmark_outline_40,
        R.drawable.ic_box_closed_crossed_outline_40,
        R.drawable.ic_trophy_star_outline_40,
    )

    fun apply(): OnboardingFirstPageUiModel = OnboardingFirstPageUiModel(
        title = stringProvider.getString(KEY_PAGE_TITLE),
        subtitle = stringProvider.getString(KEY_PAGE_SUBTITLE),
        information = getInformation(),
    )

    private fun getInformation(): List<OnboardingInformation> = mutableListOf<OnboardingInformation>().apply {
        // The index runs 1, 2, 3 so that it matches the key numbering, and index - 1 turns it into
        // a 0-based position in icons. Adding a row means raising the bound and adding an icon
        // together, or icons[3] throws.
        for (index in 1 until 4) {
            add(OnboardingInformation(icons[index - 1], getTitle(index), getSubtitle(index)))
        }
    }

    /**
     * For index 2, this builds "loyaltyProgram.onboarding.page1.info2.title".
     */
    private fun getTitle(index: Int) = stringProvider.getString("$KEY_INFO_TITLE$index$KEY_TITLE")

    private fun getSubtitle(index: Int) = stringProvider.getString("$KEY_INFO_SUBTITLE$index$KEY_SUBTITLE")

    private companion object {
        const val KEY_PAGE_TITLE = "loyaltyProgram.onboarding.page1.title"
        const val KEY_PAGE_SUBTITLE = "loyaltyProgram.onboarding.page1.subtitle"
        const val KEY_SUBTITLE = ".subtitle"
        const val KEY_TITLE = ".title"
        const val KEY_INFO_TITLE = "loyaltyProgram.onboarding.page1.info"
        // This has the same value as KEY_INFO_TITLE, so titles and subtitles differ only by their
        // suffix.
        const val KEY_INFO_SUBTITLE = "loyaltyProgram.onboarding.page1.info"
    }
}
